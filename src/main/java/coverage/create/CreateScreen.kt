/*
 * Builds the screen for creating a new test: a Voyager screen that owns a CreateScreenModel for
 * the project and renders whatever state that model publishes. User actions never change the UI
 * directly. Each one is wrapped in an event object and handed to the model through obtainEvent,
 * and the model's next state comes back through collectAsState. The screen sends Init once on
 * first entry and opens PreconditionsScreen to collect a command, which returns as
 * AddPrecondition. It pops itself on back, or when an error or exit dialog is dismissed. Loading,
 * content and error states each get their own view, and the content view is built from private
 * composables for the device card, text fields, recording buttons, preconditions, snapshots and
 * tag picker.
 */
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
import coverage.resources.new_test
import coverage.views.ProjectScaffold
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coverage.resources.*
import coverage.common.tag.Tag
import coverage.views.ErrorDialog
import coverage.views.LoadingView
import coverage.views.SimpleDialog
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material.icons.filled.Tag

/**
 * projectName reaches the screen model only when the model is first created.
 */
class CreateScreen(val projectName: String) : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one model for this screen, so the factory lambda and
        // projectName are used only on first composition.
        val screenModel = rememberScreenModel { CreateScreenModel(projectName) }

        // Remembering the opener passes the same lambda instance down on every recomposition. It
        // captures the navigator and model from the first composition.
        val openForm = remember { { onOpenScreenForm(navigator, screenModel) } }

        // Runs once for the screen's lifetime rather than on each recomposition, so Init reaches
        // the model a single time.
        LifecycleEffectOnce {
            onInit(screenModel)
        }

        ProjectScaffold(
            title = stringResource(Res.string.new_test),
            onBackClick = { onBackClick(navigator) },
        ) {
            CreateScreenContent(screenModel, navigator, openForm)
        }
    }

    /**
     * PreconditionsScreen calls this with the command the user built, and the command becomes an
     * AddPrecondition event on this screen's model.
     */
    private fun onFormSubmit(model: CreateScreenModel, command: Command) {
        model.obtainEvent(AddPrecondition(command))
    }

    /**
     * Pushes the form on top of this screen. The lambda handed to PreconditionsScreen is its only
     * link back to this model.
     */
    private fun onOpenScreenForm(navigator: Navigator, model: CreateScreenModel) =
        navigator.push(PreconditionsScreen { onFormSubmit(model, it) })

    private fun onInit(model: CreateScreenModel) = model.obtainEvent(Init)

    private fun onBackClick(navigator: Navigator) = navigator.pop()

    /**
     * Does the same as back, so dismissing an error or an exiting dialog leaves the create screen.
     */
    private fun onCloseDialog(navigator: Navigator) = navigator.pop()

    /**
     * Turns navigation into a plain callback, so CreateView never touches the navigator.
     */
    @Composable
    private fun CreateScreenContent(
        model: CreateScreenModel,
        navigator: Navigator,
        onOpenForm: () -> Unit,
    ) = CreateView(model, dismissError = { onCloseDialog(navigator) }, preconditionClick = onOpenForm)
}

val screenPadding = 36.dp

/** The size of the record, stop and screenshot icons. */
internal val iconSize = 36.dp

/**
 * Picks the view from the current model state. Every edit or click is sent to the model as an
 * event, and the view keeps no test data of its own apart from the text fields' local copies.
 */
@Composable
private fun CreateView(
    viewModel: CreateScreenModel,
    dismissError: () -> Unit,
    preconditionClick: () -> Unit,
) {
    // Each new state the model emits recomposes this function and re-selects the branch below.
    val uiState by viewModel.state.collectAsState()
    when (val state = uiState) {
        is CreateLoading -> {
            LoadingView(delay = 2500L)
        }
        is CreateContent -> {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
            ) {
                DeviceRow(
                    modifier = Modifier
                        .wrapContentWidth(),
                    deviceName = state.device,
                    resolution = state.resolution,
                    density = state.density,
                )
                Spacer(modifier = Modifier.size(16.dp))
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Disabled while recording, like the tag button and the description field, so
                    // the name cannot be edited during a recording.
                    SimpleTextField(
                        label = stringResource(Res.string.name),
                        modifier = Modifier.width(500.dp),
                        text = state.testName,
                        enabled = !state.recording,
                        onValueChange = {
                            viewModel.obtainEvent(ChangeTestName(it))
                        },
                    )
                    // A chosen tag replaces the add-tag button. Clicking the chip sends
                    // SelectTag(null), which clears the tag and brings the button back.
                    if (state.selectedTag != null) {
                        TagChip(
                            tag = state.selectedTag,
                            onClick = {
                                viewModel.obtainEvent(SelectTag(tag = null))
                            },
                        )
                    } else {
                        // The current tag list travels with the event. The matching
                        // ShowTagDialog(false) is sent when the tag dialog is dismissed.
                        Button(
                            onClick = {
                                viewModel.obtainEvent(ShowTagDialog(true, state.availableTags))
                            },
                            enabled = !state.recording,
                        ) {
                            ComposableSingletonsCreateScreenKt.addTagButtonContent(this)
                        }
                    }
                }
                Spacer(modifier = Modifier.size(16.dp))
                // Shows up to ten lines of description, and each change is sent as
                // ChangeDescription.
                SimpleTextField(
                    label = stringResource(Res.string.enter_description),
                    modifier = Modifier.width(700.dp),
                    text = state.description,
                    enabled = !state.recording,
                    onValueChange = {
                        viewModel.obtainEvent(ChangeDescription(it))
                    },
                    maxLines = 10,
                )
                Spacer(modifier = Modifier.size(16.dp))
                // Each event carries state.device as captured at this composition.
                ButtonsRow(
                    modifier = Modifier.wrapContentWidth(),
                    recordClick = {
                        viewModel.obtainEvent(Record(state.device))
                    },
                    stopRecordClick = {
                        viewModel.obtainEvent(StopRecord(state.device))
                    },
                    screenShotClick = {
                        viewModel.obtainEvent(Screenshot(state.device))
                    },
                    recording = state.recording,
                )
                Spacer(modifier = Modifier.size(16.dp))
                // preconditionClick opens PreconditionsScreen. A removal sends the zero-based list
                // index that StepsList hands back.
                PreconditionsZone(
                    modifier = Modifier.wrapContentWidth(),
                    preconditionsClick = preconditionClick,
                    preconditions = state.preconditions,
                    recording = state.recording,
                    onPreconditionRemove = {
                        viewModel.obtainEvent(RemovePrecondition(it))
                    },
                )
                // Snapshot numbers are shown only while recording.
                if (state.recording) {
                    Spacer(modifier = Modifier.size(16.dp))
                    SnapshotsRow(
                        modifier = Modifier.wrapContentWidth(),
                        snapshots = state.snapshots,
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                state.dialog?.let { dialog ->
                    SimpleDialog(
                        dialog.title,
                        dialog.subtitle,
                        {},
                        {
                            // Leaves the screen when the dialog asks for it, otherwise only closes the dialog
                            if (dialog.exitOnDissmiss) {
                                dismissError()
                            } else {
                                viewModel.obtainEvent(HideDialog)
                            }
                        },
                    )
                }
                // The dialog lists state.availableTags. Picking a tag sends only SelectTag, and
                // this view sends no ShowTagDialog(false) for that case.
                if (state.showTagDialog) {
                    TagSelectionDialog(
                        tags = state.availableTags,
                        onTagSelected = {
                            viewModel.obtainEvent(SelectTag(tag = it))
                        },
                        onDismiss = {
                            viewModel.obtainEvent(ShowTagDialog(false))
                        },
                    )
                }
            }
        }
        is CreateError -> {
            // Closing the error leaves through the same dismissError callback that an
            // exitOnDissmiss dialog uses.
            ErrorDialog(
                message = state.error,
                onDismiss = dismissError,
            )
        }
    }
}

/**
 * Outlined text field that keeps its displayed text in local state. Because remember has no key,
 * that state is seeded from text only on first composition. Each edit updates the local value
 * first, so typing shows at once, and then forwards the value to onValueChange.
 */
@Composable
private fun SimpleTextField(
    label: String,
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit = {},
    enabled: Boolean,
    maxLines: Int = 1,
) {
    val mutableState: MutableState<String> = remember { mutableStateOf(value = text) }
    var value by mutableState
    OutlinedTextField(
        value = value,
        onValueChange = {
            value = it
            onValueChange(it)
        },
        modifier = modifier,
        maxLines = maxLines,
        label = {
            Text(
                text = label,
            )
        },
        shape = RoundedCornerShape(8.dp),
        enabled = enabled,
    )
}

/**
 * Card showing the device name and resolution, each next to its own icon.
 */
@Composable
private fun DeviceRow(
    modifier: Modifier = Modifier,
    deviceName: String,
    resolution: String,
    density: String,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.primaryContainer,
        tonalElevation = 2.dp,
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(all = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconText(
                imageVector = Icons.Default.Smartphone,
                text = deviceName,
            )
            Spacer(modifier = Modifier.size(8.dp))
            IconText(
                imageVector = Icons.Default.Fullscreen,
                text = resolution,
            )
        }
    }
}

/**
 * While recording, shows stop and screenshot buttons; otherwise it shows only record. From this
 * view, StopRecord and Screenshot are sent only during a recording, and Record only outside one.
 */
@Composable
private fun ButtonsRow(
    modifier: Modifier = Modifier,
    recordClick: () -> Unit = {},
    stopRecordClick: () -> Unit = {},
    screenShotClick: () -> Unit = {},
    recording: Boolean,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.primaryContainer,
        tonalElevation = 2.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (recording) {
                RoundIconButton(
                    onClick = stopRecordClick,
                    label = stringResource(Res.string.stop_all),
                ) {
                    ComposableSingletonsCreateScreenKt.recordingAnimationIcon()
                }
                Spacer(modifier = Modifier.size(8.dp))
                RoundIconButton(
                    onClick = screenShotClick,
                    label = stringResource(Res.string.screenshot),
                ) {
                    ComposableSingletonsCreateScreenKt.screenshotIcon()
                }
            } else {
                RoundIconButton(
                    onClick = recordClick,
                    label = stringResource(Res.string.record),
                ) {
                    ComposableSingletonsCreateScreenKt.recordIcon()
                }
            }
        }
    }
}

/**
 * Card with a title, an add button that runs preconditionsClick, and the numbered list built by
 * StepsList.
 */
@Composable
private fun PreconditionsZone(
    modifier: Modifier = Modifier,
    preconditionsClick: () -> Unit = {},
    preconditions: List<Command>,
    recording: Boolean,
    onPreconditionRemove: (Int) -> Unit = {},
) {
    // While recording, an empty list hides the whole zone. In every other case the zone is shown,
    // including its add button during recording.
    if (recording && preconditions.isEmpty()) {
    } else {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.secondaryContainer,
            tonalElevation = 2.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(Res.string.preconditions_list),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    IconButton(
                        onClick = preconditionsClick,
                        modifier = Modifier.size(48.dp),
                    ) {
                        ComposableSingletonsCreateScreenKt.addPreconditionIcon()
                    }
                }
                Spacer(modifier = Modifier.size(8.dp))
                StepsList(
                    preconditions = preconditions,
                    onPreconditionRemove = onPreconditionRemove,
                )
            }
        }
    }
}

/**
 * Each Int is drawn as its decimal text in a 32dp rounded box. The row scrolls sideways once the
 * boxes are wider than the card, and an empty list leaves only the title.
 */
@Composable
private fun SnapshotsRow(
    modifier: Modifier = Modifier,
    snapshots: List<Int>,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
        tonalElevation = 2.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
        ) {
            Text(
                text = stringResource(resource = Res.string.screenshots),
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(modifier = Modifier.size(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                snapshots.forEach {
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "$it",
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Steps are numbered from one for display, but removal still uses the zero-based index: the third
 * item shows 3 and calls onPreconditionRemove(2). A 4dp gap comes before every item, the first
 * included.
 */
@Composable
private fun StepsList(
    preconditions: List<Command>,
    onPreconditionRemove: (Int) -> Unit = {},
) {
    preconditions.forEachIndexed { index: Int, item: Command ->
        Spacer(modifier = Modifier.size(4.dp))
        PreconditionItem(
            precondition = item,
            stepIndex = 1 + index,
            onRemove = {
                onPreconditionRemove(index)
            },
        )
    }
}

/**
 * Row for one command: a circular step number, the command type's icon, the filename above the
 * type label, and a delete button that calls onRemove.
 */
@Composable
private fun PreconditionItem(
    precondition: Command,
    stepIndex: Int,
    onRemove: () -> Unit = {},
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.tertiaryContainer,
        tonalElevation = 2.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(MaterialTheme.colorScheme.background, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stepIndex.toString(),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Icon(
                imageVector = precondition.type.icon,
                contentDescription = precondition.type.label,
                modifier = Modifier
                    .size(size = 32.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            // weight(1f) gives the text column all leftover width, which pushes the delete button
            // to the end of the row.
            Column(
                modifier = Modifier
                    .weight(weight = 1f),
            ) {
                Text(
                    text = precondition.filename,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = precondition.type.label,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(
                onClick = onRemove,
                modifier = Modifier.size(size = 36.dp),
                colors = IconButtonDefaults.iconButtonColors(containerColor = MaterialTheme.colorScheme.errorContainer),
            ) {
                ComposableSingletonsCreateScreenKt.deleteIcon()
            }
        }
    }
}

/**
 * Emits the icon and the text as two separate children of the caller's layout, so the caller's Row
 * spacing applies between them.
 */
@Composable
private fun IconText(imageVector: ImageVector, text: String) {
    Icon(
        imageVector = imageVector,
        tint = MaterialTheme.colorScheme.primary,
        modifier = Modifier
            .size(size = 32.dp),
        contentDescription = "",
    )
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Clickable chip filled with the tag's color, with its icon and name drawn in the matching text
 * color. tagItems uses it as well.
 */
@Composable
internal fun TagChip(
    tag: Tag,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = Modifier.wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        color = tag.tagColor.color,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Default.Tag,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = tag.tagColor.textColor,
            )
            Text(
                text = tag.name,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Normal,
                color = tag.tagColor.textColor,
            )
        }
    }
}

/**
 * A dismiss request from the dialog window and the close button both call onDismiss.
 */
@Composable
private fun TagSelectionDialog(tags: List<Tag>, onTagSelected: (Tag) -> Unit, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = stringResource(Res.string.select_tag),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Medium,
                )

                // An empty tag list shows a no-tags message in place of the list.
                if (tags.isEmpty()) {
                    Text(
                        text = stringResource(Res.string.no_tags),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                } else {
                    // The height is fixed at 200dp, so longer tag lists scroll inside it.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        items(tags) { tag ->
                            TagChip(
                                tag = tag,
                                onClick = { onTagSelected(tag) },
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    Button(
                        onClick = onDismiss,
                    ) {
                        Text(
                            text = stringResource(Res.string.close),
                        )
                    }
                }
            }
        }
    }
}

/**
 * A round icon button with its caption under it.
 */
@Composable
private fun RoundIconButton(onClick: () -> Unit, label: String, icon: @Composable () -> Unit) {
    // A 56dp button on the surface color, with its caption 4dp below it.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(56.dp),
            colors = IconButtonDefaults.iconButtonColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            icon()
        }
        Text(text = label, style = MaterialTheme.typography.labelLarge)
    }
}
