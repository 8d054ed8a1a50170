/*
 * Shows the saved preconditions in a Voyager screen and lets the user pick, add or delete one. On
 * first entry, the screen model is asked to load files, and the list redraws from the model's
 * state flow. Picking a row reports it through the optional callback and pops back. Adding pushes
 * CreatePreconditionScreen, whose save callback tells the model and records the new command in two
 * states held by the screen object. When this content comes back into composition, an effect reads
 * those states, reports the new command as a pick, pops, and clears them. Deleting sends a remove
 * action to the model.
 */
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
import coverage.resources.Res
import coverage.resources.preconditions
import coverage.create.Command
import coverage.views.ProjectScaffold
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.add_precondition
import coverage.views.IconTextButton

/**
 * When onPreconditionSelected is null, picking a row or saving a new precondition still pops the
 * screen but reports nothing.
 */
class PreconditionsScreen(
    private val onPreconditionSelected: ((Command) -> Unit)? =
        null
) : Screen {
    // Kept by the screen, not its composition: that ends while the create screen is shown, and
    // the save sets these there.
    private val popOnSave = mutableStateOf(false)
    /**
     * Holds the command from the last save until the pop effect consumes it; null means there is
     * nothing to report.
     */
    private val savedOne = mutableStateOf<Command?>(null)

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val screenModel =
            rememberScreenModel {
                PreconditionsScreenModel()
            }
        // The remember block returns the screen's own MutableState objects, so these delegated
        // vars read and write the fields that the save callback also sets.
        var shouldPopOnSave by remember {
            popOnSave
        }
        var saved by remember {
            savedOne
        }

        // Keyed on Unit, so it runs once each time this content enters composition.
        LaunchedEffect(Unit) {
            screenModel.handleAction(
                LoadFilesAction
            )
        }

        // The effect restarts whenever the flag changes, and it acts only when a save has left
        // both the flag set and a command stored. It waits 100 ms before reporting and popping.
        LaunchedEffect(shouldPopOnSave) {
            if (shouldPopOnSave && saved != null) {
                delay(100)
                // The precondition just created is picked for the test, as a tapped one is.
                saved?.let { onPreconditionSelected?.invoke(it) }
                navigator.pop()
                // Both are cleared so a later entry into this screen instance does not report and
                // pop again on a stale save.
                shouldPopOnSave = false
                saved = null
            }
        }

        // Remembered so the same lambda goes to the add button on every recomposition; it captures
        // the navigator and screen model from the first composition.
        val openPreconditionDetail = remember {
            {
                // In the save callback, `it` is the new command: the model is told first, then the
                // flag and command are stored for the pop effect.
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
            onBackClick = {
                navigator.pop()
            }
        ) {
            // The third argument is the pick handler: report the tapped precondition, then leave
            // this screen.
            PreconditionsView(
                screenModel,
                addClick = openPreconditionDetail,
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

/**
 * Collecting the model's state flow makes the view recompose with each new preconditions list.
 */
@Composable
fun PreconditionsView(
    viewModel: PreconditionsScreenModel,
    addClick: () -> Unit,
    onPreconditionSelected: ((Command) -> Unit)?
) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.size(16.dp))
        IconTextButton(
            onClick = addClick,
            text = stringResource(Res.string.add_precondition)
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
        Spacer(modifier = Modifier.size(16.dp))
        // Deletion goes through the screen model as an action, so the row disappears only once the
        // model publishes a new state.
        PreconditionsFilesList(
            preconditions = state.preconditions,
            onDelete = { viewModel.handleAction(RemovePreconditionAction(it)) },
            onPreconditionSelected = onPreconditionSelected
        )
    }
}

@Composable
private fun PreconditionsFilesList(
    preconditions: List<Command>,
    onDelete: (Command) -> Unit,
    onPreconditionSelected: ((Command) -> Unit)?
) {
    // Rows are laid out 8 dp apart; items is given no key, so rows are matched by position when
    // the list changes.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(preconditions) { precondition ->
            PreconditionItem(
                precondition = precondition,
                onDelete = { onDelete(precondition) },
                onPreconditionSelected = onPreconditionSelected
            )
        }
    }
}

/**
 * Both the row click and the edit button do nothing if onPreconditionSelected is null, though the
 * row stays clickable.
 */
@Composable
fun PreconditionItem(
    precondition: Command,
    onDelete: () -> Unit,
    onPreconditionSelected: ((Command) -> Unit)?
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.tertiaryContainer,
        tonalElevation = 2.dp
    ) {
        // Clicking the row and the first icon button both report the selection
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onPreconditionSelected?.invoke(precondition) }
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its accessibility description both come from the precondition's type.
            Icon(
                imageVector = precondition.type.icon,
                contentDescription = precondition.type.label,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // weight(1f) gives the text column all leftover width, so the two 36 dp buttons stay
            // at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = precondition.filename,
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onPrimaryContainer
                )
                Text(
                    text = precondition.type.label,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }
            IconButton(
                modifier = Modifier.size(36.dp),
                onClick = { onPreconditionSelected?.invoke(precondition) },
                colors = IconButtonDefaults.iconButtonColors(containerColor = MaterialTheme.colorScheme.secondary)
            ) {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
            // onDelete takes no argument, so the caller binds which command it removes.
            IconButton(
                onClick = onDelete,
                modifier = Modifier.size(36.dp),
                colors = IconButtonDefaults.iconButtonColors(containerColor = MaterialTheme.colorScheme.errorContainer)
            ) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}
