package coverage.preconditions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen

import coverage.create.Command
import coverage.create.CommandType
import coverage.preconditions.components.TypeSelectionChips
import coverage.preconditions2.DeeplinkPreconditionContent
import coverage.preconditions2.EventPreconditionContent
import coverage.preconditions2.SleepPreconditionContent
import coverage.preconditions2.StopAppPreconditionContent

@Composable
fun CreatePreconditionView(screen: Screen, viewModel: PreconditionScreenModel, onSave: (Command) -> Unit = ::ignorePrecondition) {
    // state is the selected CommandType and picks both the highlighted chip and the form below.
    val state by viewModel.state.collectAsState()

    Column(modifier = Modifier.padding(16.dp).fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(16.dp))

        TypeSelectionChips(
            selectedType = state,
            onTypeSelected = { viewModel.dispatch(UpdateType(it)) },
        )

        Spacer(Modifier.height(16.dp))

        // This when has no else branch, so every CommandType needs its own content branch here.
        when (state) {
            CommandType.START_APP_DEEPLINK -> DeeplinkPreconditionContent(screen, onSave)
            CommandType.STOP_APP -> StopAppPreconditionContent(screen, onSave)
            CommandType.EVENT -> EventPreconditionContent(screen, onSave)
            CommandType.SLEEP -> SleepPreconditionContent(screen, onSave)
        }
    }
}

private fun ignorePrecondition(command: Command) {}
