/*
 * Renders the sleep precondition form: a name field, a seconds field and a Save button. Every edit
 * becomes an event dispatched to SleepScreenModel, and its state flow decides what the fields
 * show. Save sends SaveEvent, and the model replies through its effects flow, whose commands this
 * form hands to onSave. Whether Save is enabled is worked out here from the current state.
 */
package coverage.preconditions2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import coverage.resources.Res
import coverage.resources.name
import coverage.resources.save
import coverage.resources.seconds
import coverage.create.Command
import coverage.preconditions.components.SimpleTextField
import coverage.views.IconTextButton
import org.jetbrains.compose.resources.stringResource

/**
 * Form for a sleep precondition. Each saved command is passed to onSave once the model emits it.
 */
@Composable
fun SleepPreconditionContent(
  screen: Screen,
  onSave: (Command) -> Unit
) {
  // Tied to the screen, so the model and its typed values outlive recomposition.
  val screenModel = screen.rememberScreenModel { SleepScreenModel() }
  // Keyed on Unit, so collection starts once and is not restarted on recomposition.
  LaunchedEffect(Unit) {
    // collect suspends for as long as the form is composed; leaving it cancels the effect, so
    // later commands are not forwarded.
    screenModel.effects.collect {
      onSave(it.precondition)
    }
  }
  // collectAsState recomposes the form on each new state, and value is the latest one.
  val state = screenModel.state.collectAsState().value
  // Save stays disabled while the name is empty or the time is zero or negative. The initial state
  // (1, "") starts disabled until a name is typed.
  val isValidCommand: Boolean = state.run { fileName.isNotEmpty() && sleepTime > 0 }
  // The field shows the model's fileName, so typed text appears only after the model has updated
  // its state.
  SimpleTextField(
    label = stringResource(Res.string.name),
    modifier = Modifier.width(500.dp),
    value = state.fileName,
    onValueChange = { screenModel.dispatch(UpdateNameEvent(it)) },
    3
  )
  // Clearing the seconds field below dispatches 0, which the field then shows as "0", so that
  // field never stays empty.
  Spacer(modifier = Modifier.height(16.dp))
  // The time is shown as its decimal text and every edit is parsed back to an Int before dispatch;
  // a number too large for an Int counts as 0, so Save stays disabled.
  SimpleTextField(stringResource(Res.string.seconds), Modifier.width(500.dp), state.sleepTime.toString(), { text ->
    screenModel.dispatch(UpdateTimeEvent(text.toIntOrNull() ?: 0))
  }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
  Spacer(modifier = Modifier.height(24.dp))
  // Save only dispatches an event; the command reaches onSave later through effects, so this form
  // does not learn whether saving succeeded.
  IconTextButton(Modifier.width(500.dp), { screenModel.dispatch(SaveEvent) }, stringResource(Res.string.save), enabled = isValidCommand, { Icon(Icons.Default.Done, contentDescription = null) })
}
