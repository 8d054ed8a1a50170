/*
 * A Voyager screen that wraps the settings content in the project scaffold, with a back arrow that
 * pops the navigator, and keeps a SettingsScreenModel for the screen's lifetime.
 */
package coverage.settings2

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.resources.Res
import coverage.resources.settings
import coverage.views.ProjectScaffold
import org.jetbrains.compose.resources.stringResource

/**
 * The settings screen that the project list opens, with its toolbar and back arrow.
 */
class SettingsScreen : Screen {

    @Composable
    override fun Content() {
        // currentOrThrow throws when no Navigator encloses this composition.
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one model across recompositions while the screen stays on the
        // stack.
        val screenModel = rememberScreenModel { SettingsScreenModel() }
        ProjectScaffold(stringResource(Res.string.settings), onBackClick = { navigator.pop() }) {
            // The class has no constructor that takes an argument, so this call goes to the
            // composable function of the same name.
            SettingsScreen(screenModel)
        }
    }
}
