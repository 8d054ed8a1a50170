/*
 * Renders the stop-app precondition form: a name field and an app-package field, plus a save
 * button that is enabled only when both are filled. Each edit is dispatched as an intent to
 * StopAppScreenModel, which updates its state flow. The collected state then drives recomposition.
 * Pressing save dispatches SaveIntent. The model writes the precondition and emits an effect, and
 * the LaunchedEffect collector forwards that effect to onSave.
 */
package coverage.preconditions2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import coverage.resources.Res
import coverage.resources.app_package
import coverage.resources.name
import coverage.resources.save
import coverage.create.Command
import coverage.preconditions.components.SimpleTextField
import coverage.views.IconTextButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun Screen.StopAppPreconditionContent(
    onSave: (Command) -> Unit,
) {
    // Remembered per Screen, so the model and the typed values survive recomposition.
    val screenModel = rememberScreenModel { StopAppScreenModel() }
    // Hands every saved precondition back to the caller.
    LaunchedEffect(Unit) {
        screenModel.eventFlow.collect { onSave(it.precondition) }
    }
    val state by screenModel.state.collectAsState()
    // Only emptiness is checked, so a name of a single space still enables save.
    val isValid = state.fileName.isNotEmpty() && state.appPackage.isNotEmpty()
    SimpleTextField(
        label = stringResource(Res.string.name),
        modifier = Modifier.width(500.dp),
        value = state.fileName,
        onValueChange = { screenModel.dispatch(UpdateNameIntent(it)) },
        3,
    )
    Spacer(modifier = Modifier.height(16.dp))
    SimpleTextField(
        label = stringResource(Res.string.app_package),
        modifier = Modifier.width(500.dp),
        value = state.appPackage,
        onValueChange = { screenModel.dispatch(UpdatePackageIntent(it)) },
    )
    Spacer(Modifier.height(24.dp))
    // The button is disabled while isValid is false, so it never dispatches SaveIntent while
    // either field is empty.
    IconTextButton(
        modifier = Modifier.width(500.dp),
        onClick = { screenModel.dispatch(SaveIntent) },
        text = stringResource(Res.string.save),
        enabled = isValid,
        icon = {
            Icon(
                imageVector = Icons.Default.Save,
                contentDescription = stringResource(Res.string.save),
                modifier = Modifier.height(24.dp),
                tint = MaterialTheme.colorScheme.secondary,
            )
        },
    )
}
