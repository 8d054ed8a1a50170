/*
 * Starts the desktop app: one window, whose close request ends the whole application, themed by
 * CoverageTheme and holding a Voyager navigator whose first screen is the project list.
 */
package coverage

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import cafe.adriel.voyager.navigator.Navigator
import coverage.project.ProjectSelectionScreen
import coverage.resources.Res
import coverage.resources.appIcon
import coverage.resources.app_name
import coverage.theme.CoverageTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The start: one window that opens on the project list.
 */
fun main() = application {
    // The title and icon are read from the compose resources, so the title follows the current
    // locale.
    Window(
        onCloseRequest = ::exitApplication,
        title = stringResource(Res.string.app_name),
        icon = painterResource(Res.drawable.appIcon),
    ) {
        CoverageTheme {
            // SettingsScreen returns to this stack with navigator.pop().
            Navigator(ProjectSelectionScreen())
        }
    }
}
