/*
 * Builds a screen shell: a full-size column holding a Material3 top bar, an 8 dp gap, then the
 * caller's content. The bar shows the title on a single line, shows a back button only when
 * onBackClick is supplied, and puts the caller's action composables in its trailing slot. Toolbar
 * can also be used on its own.
 */
package coverage.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Toolbar(
    title: String,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
) {
    // The container and title use surface and onSurface colors, while the action icons use
    // onSurfaceVariant.
    TopAppBar(
        title = { toolbarTitle(title) },
        navigationIcon = { toolbarNavigation(onBackClick) },
        actions = { toolbarActions(actions) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
            titleContentColor = MaterialTheme.colorScheme.onSurface,
            actionIconContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
    )
}

@Composable
internal fun ProjectScaffold(
    title: String,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Toolbar(
            title = title,
            onBackClick = onBackClick,
            actions = actions,
        )
        // In a Column this adds the 8 dp vertical gap between the bar and the content.
        Spacer(
            modifier = Modifier.size(8.dp),
        )
        content()
    }
}

@Composable
private fun toolbarTitle(title: String) {
    // A long title is cut off with an ellipsis instead of wrapping onto a second line.
    Text(
        text = title,
        style = MaterialTheme.typography.titleLarge,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun toolbarNavigation(
    onBackClick: (() -> Unit)?,
) {
    // When the value is null the navigation slot stays empty, so no back button is drawn.
    if (onBackClick != null) {
        IconButton(
            onClick = onBackClick,
        ) {
            toolbarNavigationIcon()
        }
    }
}

/**
 * The RowScope receiver matches the bar's actions slot, but actions is a plain lambda, so it
 * cannot use RowScope modifiers such as weight.
 */
@Composable
private fun RowScope.toolbarActions(actions: @Composable () -> Unit) {
    actions()
}

/** The back arrow of the navigation slot. */
@Composable
private fun toolbarNavigationIcon() {
    (ToolbarComposables.backIconLambda as @Composable () -> Unit)()
}
