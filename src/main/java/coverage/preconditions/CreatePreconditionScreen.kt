package coverage.preconditions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.views.ProjectScaffold
import coverage.create.Command
import coverage.generated.resources.strings.Strings
import coverage.generated.resources.strings.createPrecondition
import org.jetbrains.compose.resources.stringResource

/**
 * onPreconditionSaved defaults to a no-op, so the screen needs no listener.
 */
class CreatePreconditionScreen(
  private val onPreconditionSaved: (Command) -> Unit = { }
) : Screen {
  @Composable
  override fun Content() {
    val navigator = LocalNavigator.currentOrThrow
    // rememberScreenModel keeps one model across recompositions of this screen.
    val screenModel = rememberScreenModel { PreconditionScreenModel() }
    // Captures the navigator read from composition for use in the click handler.
    val onSaveClick: (Command) -> Unit = { onSaveClicked(navigator = navigator, command = it) }

    ProjectScaffold(
      title = stringResource(Strings.createPrecondition),
      onBackClick = { navigator.pop() },
      content = {
        CreatePreconditionContent(
          screenModel = screenModel,
          onSaveClick = onSaveClick,
        )
      },
    )
  }

  // Commands without a file name are ignored and the screen stays open
  private fun onSaveClicked(navigator: Navigator, command: Command) {
    if (command.filename.length > 0) {
      // The callback runs before pop, while this screen is still on the stack.
      onPreconditionSaved(command)
      navigator.pop()
    }
  }
}
