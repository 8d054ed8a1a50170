/*
 * Renders the deeplink precondition form: a name field, a deeplink field and a save button, backed
 * by a DeeplinkScreenModel scoped to the given screen. Edits and the click go to the model as
 * actions. The model's state flows back to fill the fields and enable the button. Each Command on
 * its event flow is handed to onSave.
 */
package coverage.preconditions2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import coverage.resources.Res
import coverage.resources.deeplink
import coverage.resources.name
import coverage.resources.save
import coverage.create.Command
import coverage.preconditions.components.SimpleTextField
import coverage.views.IconTextButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun DeeplinkPreconditionContent(
    screen: Screen,
    onSave: (Command) -> Unit
) {
    // rememberScreenModel keeps one model for this screen across recompositions, so the typed text
    // is not reset on redraw.
    val viewModel: DeeplinkScreenModel = screen.rememberScreenModel { DeeplinkScreenModel() }
    // Keyed on Unit, collection starts once on entering composition and is cancelled on leaving;
    // the onSave captured at that moment is the one called.
    LaunchedEffect(Unit) {
        viewModel.eventFlow
            .collect(
                DeeplinkEffectCollector(onEffect = onSave)
            )
    }

    // collectAsState recomposes this function on every new state, so both fields and the button's
    // enabled flag follow the model.
    val state: DeeplinkState = viewModel.state.collectAsState().value
    // Saving needs both a name and a deeplink
    val canSave: Boolean = state.run {
        fileName.isNotEmpty() && deeplink.isNotEmpty()
    }

    SimpleTextField(
        label = stringResource(Res.string.name),
        modifier = Modifier.width(500.dp),
        value = state.fileName,
        onValueChange = { viewModel.onAction(UpdateName(it)) },
        maxLines = 3,
    )

    Spacer(Modifier.size(16.dp))

    SimpleTextField(
        label = stringResource(Res.string.deeplink),
        modifier = Modifier.width(500.dp),
        value = state.deeplink,
        onValueChange = { viewModel.onAction(UpdateDeeplink(it)) },
    )

    Spacer(Modifier.size(24.dp))

    // The click only sends Save; any resulting Command reaches onSave through the event flow, not
    // from this callback.
    IconTextButton(
        modifier = Modifier.width(500.dp),
        onClick = { viewModel.onAction(Save) },
        text = stringResource(Res.string.save),
        enabled = canSave,
        icon = DeeplinkPreconditionSingletons.content,
    )
}
