/*
 * Top-level composable lambdas, each showing a localized string from the generated Res resources,
 * some preceded by a Material outlined icon. Lambdas without a receiver fit plain @Composable ()
 * -> Unit slots. Those with a RowScope receiver fit Row-based content slots, so their children are
 * laid out side by side. Since they are top-level vals, each lambda is created once and shared by
 * every caller. Being internal, they are visible only within this module.
 */
package coverage.project

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.Res
import coverage.resources.cancel
import coverage.resources.close
import coverage.resources.create_new_test
import coverage.resources.enter_email
import coverage.resources.enter_project_name
import coverage.resources.exit
import coverage.resources.ok
import coverage.resources.settings
import org.jetbrains.compose.resources.stringResource

// Content lambdas used by the project selection screen.

internal val iconLabelContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Settings,
        contentDescription = stringResource(Res.string.settings),
    )
}

/**
 * The icon gets a null contentDescription, so accessibility services skip it and read the
 * following text; the layout is an 18 dp icon, a 4 dp gap, then the label.
 */
internal val iconRowContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Edit,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.size(4.dp))
    Text(stringResource(Res.string.create_new_test))
}

/**
 * It has no RowScope receiver, so it fits plain composable slots rather than Row content.
 */
internal val textLabelContent: @Composable () -> Unit = {
    Text(stringResource(Res.string.enter_project_name))
}

/**
 * It has a RowScope receiver, so it can be passed directly as a Row-based content slot.
 */
internal val buttonLabelContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}

/**
 * It uses the same 18 dp icon and 4 dp spacer layout as iconRowContent, with a play-circle icon.
 */
internal val iconButtonLabelContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.PlayCircle,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.size(4.dp))
    Text(stringResource(Res.string.close))
}

/**
 * Shows the enter_email string in a plain composable slot.
 */
internal val emailLabelContent: @Composable () -> Unit = {
    Text(stringResource(Res.string.enter_email))
}

/**
 * Shows the exit string as Row-scoped content.
 */
internal val exitLabelContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.exit))
}

/**
 * Shows the same close text as iconButtonLabelContent, without the icon.
 */
internal val closeLabelContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.close))
}

/**
 * Shows the ok string as Row-scoped content.
 */
internal val okLabelContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.ok))
}
