package coverage.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.lifecycle.LifecycleEffectOnce
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.views.ProjectScaffold

/**
 * Screen for editing an existing test
 */
class EditTestScreen(
    val projectName: String,
    val testName: String
) : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one EditTestScreenModel per screen instance, so recomposition
        // reuses it instead of building a new one.
        val screenModel = rememberScreenModel<EditTestScreenModel> {
            EditTestScreenModel(projectName, testName)
        }
        
        // Initialize the screen model
        LifecycleEffectOnce {
            // LifecycleEffectOnce runs this once for the screen, so InitAction is not sent again
            // on recomposition.
            screenModel.onEvent(EditAction.InitAction)
        }
        
        ProjectScaffold.scaffold(
            projectName = testName,
            onNavigateBack = { navigator.pop() }
        ) {
            // Save button
            Button(
                onClick = { screenModel.onEvent(EditAction.SaveAction) },
                modifier = Modifier.padding(start = 16.dp)
            ) {
                Text("Save")
            }

            showEditTestView(screenModel = screenModel, projectName = testName, onNavigateToProjects = { navigator.pop() })
        }
    }
}
