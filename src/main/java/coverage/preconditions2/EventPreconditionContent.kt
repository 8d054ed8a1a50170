/*
 * Draws the event-recording precondition form: a name field, one button that starts or stops a
 * recording, and an error dialog. A RecordScreenModel scoped to the screen receives every user
 * action through onEvent. The form redraws from the model's state flow, and each effect on
 * eventFlow is passed to onSave. Both buttons stay disabled while the file name is empty.
 */
package coverage.preconditions2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import coverage.resources.Res
import coverage.resources.enter_name
import coverage.resources.record
import coverage.resources.save
import coverage.preconditions.components.SimpleTextField
import coverage.views.ErrorDialog
import coverage.views.IconTextButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun EventPreconditionContent(
    screen: Screen,
    onSave: (EventEffect) -> Unit,
) {
    val model = screen.rememberScreenModel { RecordScreenModel() }
    // Keyed on Unit, so collection starts once when the form enters composition, is not restarted
    // on recomposition, and is cancelled when the form leaves.
    LaunchedEffect(Unit) {
        model.eventFlow.collect {
            onSave(it)
        }
    }
    val state by model.state.collectAsState()

    SimpleTextField(
        stringResource(Res.string.enter_name),
        Modifier.width(500.dp),
        state.fileName,
        { model.onEvent(UpdateRecordingName(it)) },
        5,
    )
    // Button depends on whether a recording is running
    Spacer(Modifier.height(24.dp))

    // Only one button exists at a time, so the same space holds Record before a recording and Save
    // while it runs.
    if (state.recording) {
        // Stop Button
        IconTextButton(
            Modifier.width(500.dp),
            onClick = { model.onEvent(StopRecord) },
            text = stringResource(Res.string.save),
            enabled = state.fileName.isNotEmpty(),
            icon = { Icon(Icons.Default.Close, contentDescription = null) },
        )
    } else {
        // Record Button
        IconTextButton(
            Modifier.width(500.dp),
            onClick = { model.onEvent(StartRecord) },
            text = stringResource(Res.string.record),
            enabled = state.fileName.isNotEmpty(),
            icon = { Icon(Icons.Default.PlayArrow, contentDescription = null) },
        )
    }

    // The dialog is shown only while error is non-null, and dismissing it sends HideError.
    state.error?.let {
        ErrorDialog(it, onDismiss = { model.onEvent(HideError) })
    }
}
