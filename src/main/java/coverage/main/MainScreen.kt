package coverage.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.composeapp.generated.resources.Res
import coverage.composeapp.generated.resources.test_cases
import coverage.create.CreateScreen
import coverage.edit.EditTestScreen
import coverage.views.ProjectScaffold
import org.jetbrains.compose.resources.stringResource

class MainScreen(
    val projectName: String
) : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Keyed on navigator and projectName so the same lambda instance survives recomposition
        // and is rebuilt only when either key changes.
        val pushCreate = remember(navigator, projectName) { { navigator.push(CreateScreen(projectName)) } }
        val pushProject = remember(navigator, projectName) { { t: String -> navigator.push(EditTestScreen(projectName, t)) } }
        // The factory runs only when no model is stored for this screen, so recomposition keeps
        // the same MainScreenModel.
        val screenModel = rememberScreenModel {
            MainScreenModel(projectName)
        }


        // The back action is remembered per navigator, so recomposition does not rebuild it.
        ProjectScaffold("$projectName / ${stringResource(Res.string.test_cases)}", remember(navigator) { { navigator.pop() } }) {
            showMainView(screenModel, pushCreate, pushProject)
        }
    }
}
