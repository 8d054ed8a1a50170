/*
 * Shows a Voyager screen where the user picks a precondition command type and fills in its form,
 * then passes the finished Command to a callback supplied by the caller. Content creates the
 * screen model, wraps the view in the project scaffold and sends every save through onSaveClicked.
 * onSaveClicked closes the screen only when the command has a file name. CreatePreconditionView
 * reads the selected type from the model's state and shows the matching form. Tapping a chip
 * dispatches UpdateType back into the model, which changes that state and so switches the form.
 */
package coverage.preconditions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.views.ProjectScaffold
import coverage.create.Command
import coverage.resources.Res
import coverage.resources.add_precondition
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.create.CommandType
import coverage.preconditions.components.TypeSelectionChips
import coverage.preconditions2.DeeplinkPreconditionContent
import coverage.preconditions2.EventPreconditionContent
import coverage.preconditions2.SleepPreconditionContent
import coverage.preconditions2.StopAppPreconditionContent

/**
 * onPreconditionSaved defaults to a no-op, so a screen built without a callback still closes after
 * a valid save but hands the command to no one.
 */
class CreatePreconditionScreen(
  private val onPreconditionSaved: (Command) -> Unit = { }
) : Screen {
  @Composable
  override fun Content() {
    val navigator = LocalNavigator.currentOrThrow
    // rememberScreenModel ties the model to this screen, so the selected type survives
    // recomposition.
    val screenModel = rememberScreenModel { PreconditionScreenModel() }
    // The lambda captures this composition's navigator, so the child forms only produce a Command
    // and never deal with navigation themselves.
    val onSaveClick: (Command) -> Unit = { onSaveClicked(navigator = navigator, command = it) }

    ProjectScaffold(
      title = stringResource(Res.string.add_precondition),
      onBackClick = { navigator.pop() },
      content = {
        CreatePreconditionView(
          this@CreatePreconditionScreen, viewModel = screenModel,
          onSave = onSaveClick,
        )
      },
    )
  }

  // Commands without a file name are ignored and the screen stays open
  private fun onSaveClicked(navigator: Navigator, command: Command) {
    // The callback runs before pop, so the caller receives the command while this screen is still
    // on the navigator stack.
    if (command.filename.length > 0) {
      onPreconditionSaved(command)
      navigator.pop()
    }
  }
}

@Composable
fun CreatePreconditionView(screen: Screen, viewModel: PreconditionScreenModel, onSave: (Command) -> Unit = ::ignorePrecondition) {
    // collectAsState recomposes the view whenever the model emits a new type, which swaps the form
    // shown below.
    val state by viewModel.state.collectAsState()

    Column(modifier = Modifier.padding(16.dp).fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(16.dp))

        TypeSelectionChips(
            selectedType = state,
            onTypeSelected = { viewModel.dispatch(UpdateType(it)) },
        )

        Spacer(Modifier.height(16.dp))

        // Each branch forwards onSave, but the event form reports a value whose precondition field
        // is passed on instead of the value itself.
        when (state) {
            CommandType.START_APP_DEEPLINK -> DeeplinkPreconditionContent(screen, onSave)
            // StopAppPreconditionContent is called as an extension on the screen instead of taking
            // it as an argument.
            CommandType.STOP_APP -> screen.StopAppPreconditionContent(onSave)
            CommandType.EVENT -> EventPreconditionContent(screen) { onSave(it.precondition) }
            CommandType.SLEEP -> SleepPreconditionContent(screen, onSave)
        }
    }
}

/**
 * This default drops the command, so a view used without a handler can be filled in but saves
 * nowhere.
 */
private fun ignorePrecondition(command: Command) {}
