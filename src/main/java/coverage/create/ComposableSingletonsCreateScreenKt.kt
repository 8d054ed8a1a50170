/*
 * Holds composable lambdas as object properties, so the create screen reuses the same instances
 * for icon slots and button content rather than building new lambdas. The icon lambdas sized by
 * iconSize share one dimension, while the add and delete icons keep Icon's default size. Labels
 * and content descriptions come from stringResource, so they resolve during composition.
 */
package coverage.create

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Screenshot
import androidx.compose.material.icons.filled.Tag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.Res
import coverage.resources.add_precondition
import coverage.resources.add_tag
import coverage.resources.back
import coverage.resources.delete
import coverage.resources.record
import coverage.resources.screenshot
import coverage.views.recordingAnimation
import org.jetbrains.compose.resources.stringResource

// Composable lambdas shared by the create screen
object ComposableSingletonsCreateScreenKt {

    // Icon, spacer and label of the add-tag button
    val addTagButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Tag, null, Modifier.size(18.dp))
        Spacer(Modifier.size(4.dp))
        Text(stringResource(Res.string.add_tag))
    }

    /**
     * Wraps recordingAnimation at iconSize so it can fill the same slot as the static icons below.
     */
    val recordingAnimationIcon: @Composable () -> Unit = {
        recordingAnimation(Modifier.size(iconSize))
    }

    /**
     * The content description gives screen readers a localized label for the screenshot action.
     */
    val screenshotIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(iconSize),
            imageVector = Icons.Default.Screenshot,
            contentDescription = stringResource(Res.string.screenshot)
        )
    }

    /**
     * Tinted with the theme's tertiaryContainer colour instead of the default content colour.
     */
    val recordIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(iconSize),
            imageVector = Icons.Default.PlayArrow,
            contentDescription = stringResource(Res.string.record),
            tint = MaterialTheme.colorScheme.tertiaryContainer
        )
    }

    /**
     * No size modifier, so Icon's default size applies here and in the delete icon.
     */
    val addPreconditionIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, stringResource(Res.string.add_precondition))
    }

    val deleteIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Remove, stringResource(Res.string.delete))
    }

    /**
     * Text only, with no icon or spacer, unlike the add-tag content.
     */
    val backButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.back))
    }
}
