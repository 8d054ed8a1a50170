package coverage.preconditions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.app.generated.resources.Res
import coverage.app.generated.resources.preconditions
import coverage.create.Command
import coverage.views.ProjectScaffold
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

class PreconditionsScreen(
    private val onPreconditionSelected: ((Command) -> Unit)? =
        null
) : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val screenModel =
            rememberScreenModel {
                PreconditionsScreenModel()
            }
        var shouldPopOnSave by remember {
            mutableStateOf(false)
        }
        var saved by remember {
            mutableStateOf<Command?>(null)
        }

        // Loads files once per entry into composition.
        LaunchedEffect(Unit) {
            screenModel.handleAction(
                LoadFilesAction
            )
        }

        // Keyed on the flag, so this reruns when a save sets it true. Both values are reset after
        // popping so the next save changes the key again.
        LaunchedEffect(shouldPopOnSave) {
            if (shouldPopOnSave && saved != null) {
                // Waits 100 ms after the flag changes before popping.
                delay(100)
                navigator.pop()
                shouldPopOnSave = false
                saved = null
            }
        }

        // Remembered once, so this keeps the navigator and screen model from the first
        // composition.
        val openPreconditionDetail = remember {
            {
                navigator.push(
                    CreatePreconditionScreen {
                        screenModel
                            .handleAction(
                                PreconditionSavedAction(
                                    it
                                )
                            )
                        shouldPopOnSave =
                            true
                        saved = it
                    }
                )
            }
        }

        ProjectScaffold(
            stringResource(Res.string.preconditions),
            goBack = {
                navigator.pop()
            }
        ) {
            // If onPreconditionSelected is null, choosing an item just pops the screen.
            PreconditionsView(
                screenModel,
                openPreconditionDetail = openPreconditionDetail,
                { precondition ->
                    onPreconditionSelected?.invoke(
                        precondition
                    )
                    navigator.pop()
                }
            )
        }
    }
}
