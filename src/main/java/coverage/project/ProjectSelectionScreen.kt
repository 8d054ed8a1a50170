/*
 * Hosts the project selection screen in Voyager. It builds the model once, frames the listing in a
 * scaffold titled with the projects string, and turns the settings button and a project pick into
 * pushes on the current navigator. Settings opens SettingsScreen, and a chosen project opens
 * MainScreen by name.
 */
package coverage.project

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.main.MainScreen
import coverage.network.ApiClient
import coverage.resources.Res
import coverage.resources.projects
import coverage.settings2.SettingsScreen
import coverage.views.ProjectScaffold
import org.jetbrains.compose.resources.stringResource

class ProjectSelectionScreen : Screen {

    /**
     * Created with the screen object and handed to the model, so one client serves the model for
     * this screen's life.
     */
    private val apiClient = ApiClient()

    @Composable
    override fun Content() {
        // Throws when no Navigator is provided above this composable.
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one model across recompositions, so its state and running
        // coroutines survive redraws.
        val screenModel = rememberScreenModel { ProjectSelectionModel(apiClient) }
        ProjectScaffold(
            title = stringResource(Res.string.projects),
            actions = {
                renderSettingsButton {
                    pushSettingsScreen(navigator)
                }
            },
            content = {
                renderProjectList(screenModel, navigator)
            }
        )
    }

    @Composable
    private fun renderSettingsButton(pushSettingsScreen: () -> Unit) {
        IconButton(
            onClick = pushSettingsScreen,
            content = {
                Icon(
                    imageVector = Icons.Default.Settings,
                    contentDescription = null
                )
            }
        )
    }

    @Composable
    private fun renderProjectList(screenModel: ProjectSelectionModel, navigator: Navigator) {
        ProjectSelectionScreen(
            viewModel = screenModel,
            onProjectSelect = { project ->
                pushProjectDetail(navigator, project)
            }
        )
    }

    private fun pushSettingsScreen(navigator: Navigator) {
        navigator.push(SettingsScreen())
    }

    private fun pushProjectDetail(navigator: Navigator, projectItem: ProjectItem) {
        // Only the project name is passed on, not the directory held in the ProjectItem.
        navigator.push(MainScreen(projectItem.name))
    }

}
