package coverage.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.lifecycle.LifecycleEffectOnce
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.preconditions.PreconditionsScreen
import coverage.resources.StringResources
import coverage.views.ProjectScaffold
import org.jetbrains.compose.resources.stringResource

class CreateScreen(val projectName: String) : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Keeps one model across recompositions; projectName is read only when it is first
        // created.
        val screenModel = rememberScreenModel { CreateScreenModel(projectName) }

        // Remembered so the callback keeps one identity across recompositions; it captures the
        // first navigator and model.
        val openForm = remember { { onOpenScreenForm(navigator, screenModel) } }

        // Runs once per screen instance, so Init is not dispatched again on recomposition.
        LifecycleEffectOnce {
            onInit(screenModel)
        }

        ProjectScaffold(
            title = stringResource(StringResources.newTest),
            onBack = { onBackClick(navigator) },
        ) {
            CreateScreenContent(screenModel, navigator, openForm)
        }
    }

    private fun onFormSubmit(model: CreateScreenModel, command: Command) {
        model.dispatchAction(AddPrecondition(command))
    }

    /**
     * The form result comes back to this screen's model as an AddPrecondition action.
     */
    private fun onOpenScreenForm(navigator: Navigator, model: CreateScreenModel) =
        navigator.push(PreconditionsScreen { onFormSubmit(model, it) })

    private fun onInit(model: CreateScreenModel) = model.dispatchAction(Init)

    private fun onBackClick(navigator: Navigator) = navigator.pop()

    /**
     * Closing the dialog pops the screen, exactly as back does.
     */
    private fun onCloseDialog(navigator: Navigator) = navigator.pop()

    @Composable
    private fun CreateScreenContent(
        model: CreateScreenModel,
        navigator: Navigator,
        onOpenForm: () -> Unit,
    ) = CreateScreen(model, onClose = { onCloseDialog(navigator) }, onOpenForm = onOpenForm)
}
