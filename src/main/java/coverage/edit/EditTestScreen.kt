/*
 * Shows one test of a project for editing: the screen builds an EditTestScreenModel for
 * projectName and testName, sends it InitAction once, and redraws from each state its state flow
 * emits. User actions go back to the model as events through onEvent: typing the description,
 * opening or picking a tag, saving, and opening or closing a screenshot comparison. Apart from the
 * text field, which keeps its own copy, what is shown comes from the next state rather than from
 * local variables. Loading, content and error states each get their own view, and dismissing the
 * error pops the screen. Private composables draw numbered preconditions, coloured screenshot
 * cards, tag chips and the tag picker.
 */
package coverage.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.lifecycle.LifecycleEffectOnce
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.views.ProjectScaffold
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import coverage.resources.Res
import coverage.resources.add_tag
import coverage.resources.cancel
import coverage.resources.no_tags
import coverage.resources.preconditions
import coverage.resources.screenshots
import coverage.resources.select_tag
import coverage.resources.enter_description as test_description
import coverage.resources.enter_description
import coverage.resources.dialog_test_saved as test_saved
import coverage.common.tag.TagColor
import coverage.common.tag.Tag
import coverage.common.testresult.DiffType
import coverage.main.ImageInfo
import coverage.views.ErrorDialog
import coverage.views.ImageComparisonBottomSheet
import coverage.views.LoadingView
import coverage.views.SimpleDialog
import coverage.image.renderFileImage as FileImage
import coverage.settings.AppSettings
import java.io.File
import org.jetbrains.compose.resources.stringResource

/**
 * Screen for editing an existing test
 */
class EditTestScreen(
    val projectName: String,
    val testName: String
) : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow throws when this screen is composed outside a Navigator, so the screen
        // has to be pushed through Voyager navigation.
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps one model per screen instance, so recompositions reuse it
        // instead of running the factory again and losing the loaded state.
        val screenModel = rememberScreenModel<EditTestScreenModel> {
            EditTestScreenModel(projectName, testName)
        }
        
        // Initialize the screen model
        LifecycleEffectOnce {
            // LifecycleEffectOnce runs this only the first time the screen appears, so recomposing
            // or coming back to the screen does not send InitAction again.
            screenModel.onEvent(EditAction.InitAction)
        }
        
        // Back pops the navigator, and the Save button in actions only sends SaveAction; the saved
        // dialog further down is shown from the showSavedDialog state, not from the click itself.
        ProjectScaffold(
            title = testName,
            onBackClick = { navigator.pop() },
            actions = {
            // Save button
            Button(
                onClick = { screenModel.onEvent(EditAction.SaveAction) },
                modifier = Modifier.padding(start = 16.dp)
            ) {
                (EditTestScreenSingletons.getSaveButtonLambda() as @Composable RowScope.() -> Unit)()
            }
            },
        ) {
            // dismissError pops this screen, so closing the error dialog leaves the screen rather
            // than retrying the load.
            EditTestView(viewModel = screenModel, testName = testName, dismissError = { navigator.pop() })
        }
    }
}

/**
 * Draws one of three views for the model's current state and sends every user action back to the
 * model as an event through onEvent.
 */
@Composable
private fun EditTestView(
    viewModel: EditTestScreenModel,
    testName: String,
    dismissError: () -> Unit
) {
    // collectAsState recomposes this view each time the model emits a new state, and the by
    // delegate unwraps it to the current value.
    val state by viewModel.state.collectAsState()

    // Binding state to uiState lets each branch smart-cast it to that state class and read its
    // fields directly.
    when (val uiState = state) {
        is LoadingUiState -> LoadingView(delay = 500)
        is EditTestContent -> {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Spacer(modifier = Modifier.size(16.dp))

                // Header: description and tag
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The description field is fixed at 700dp wide and grows to at most 10 lines
                    // before it scrolls.
                    SimpleTextField(
                        label = stringResource(Res.string.enter_description),
                        modifier = Modifier.width(700.dp),
                        text = uiState.description,
                        onValueChange = { description -> viewModel.onEvent(UpdateDescription(description)) },
                        maxLines = 10
                    )

                    // Tag
                    if (uiState.tag != null) {
                        // A chosen tag is shown as its chip, and tapping the chip reopens the
                        // picker so the tag can be changed; without a tag, a text button opens the
                        // same picker.
                        TagChip(
                            tag = uiState.tag,
                            onClick = { viewModel.onEvent(ShowTagDialog(true)) }
                        )
                    } else {
                        TextButton(onClick = { viewModel.onEvent(ShowTagDialog(true)) }) {
                            Text(stringResource(Res.string.add_tag))
                        }
                    }
                }

                Spacer(modifier = Modifier.size(16.dp))

                // Preconditions
                if (uiState.preconditions.isNotEmpty()) {
                    // The heading and list appear only for a non-empty preconditions list, so a
                    // test without preconditions shows no empty section.
                    Text(
                        text = stringResource(Res.string.preconditions),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    PreconditionsList(preconditions = uiState.preconditions)
                    Spacer(modifier = Modifier.size(16.dp))
                }

                // Description
                uiState.description?.let { description ->
                    Text(
                        text = "${stringResource(Res.string.test_description)}: $description",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                }

                // Screenshots
                if (uiState.screenshots.isNotEmpty()) {
                    // The screenshot section follows the same rule and is left out entirely when
                    // the list is empty.
                    Text(
                        text = stringResource(Res.string.screenshots),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // The dialog reads the expected image from imagePath, as the thumbnail does,
                    // in the test's own folder. The run and diff images come
                    // from runPath and diffFilePath. Dismissing the sheet sends
                    // ImageDialogShown(null), which clears imageDialogState and hides it.
                    ScreenshotsRow(
                        screenshots = uiState.screenshots,
                        onScreenshotClick = { screenshot ->
                            val imageInfo = ImageInfo(screenshot.index, screenshot.diffType)
                            val imageFile = File(screenshot.imagePath)
                            val originalFile = File(screenshot.runPath)
                            val diffFile = File(screenshot.diffFilePath)
                            viewModel.onEvent(
                                ImageDialogShown(
                                    ImageDialogState(
                                        imageInfo = imageInfo,
                                        expectedImage = imageFile,
                                        runImage = originalFile,
                                        diffImage = diffFile
                                    )
                                )
                            )
                        }
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                }

                // Tag Selection Dialog (shown when tag picker is opened)
                if (uiState.showTagDialog) {
                    // The picker stays open until the state clears showTagDialog; Cancel, a back
                    // press or an outside tap sends ShowTagDialog(false), while picking a tag only
                    // sends TagSelected.
                    TagSelectionDialog(
                        tags = uiState.tagsList,
                        onTagSelected = { tag -> viewModel.onEvent(TagSelected(tag)) },
                        onDismiss = { viewModel.onEvent(ShowTagDialog(false)) }
                    )
                }

                // Saved Dialog
                if (uiState.showSavedDialog) {
                    // Arguments are passed by position: the saved text, an empty string, a no-op
                    // lambda, and last a callback that sends HideSavedDialog(true).
                    SimpleDialog(
                        stringResource(Res.string.test_saved),
                        "",
                        {},
                        { viewModel.onEvent(HideSavedDialog(true)) }
                    )
                }

                // Image Dialog (shown when image is selected)
                uiState.imageDialogState?.let { dialogState ->
                    ImageComparisonBottomSheet(
                        imageInfo = dialogState.imageInfo,
                        expectedImage = dialogState.expectedImage,
                        actualImage = dialogState.runImage,
                        diffImage = dialogState.diffImage,
                        onDismiss = { viewModel.onEvent(ImageDialogShown(null)) }
                    )
                }
            }
        }
        is ErrorUiState -> ErrorDialog(message = uiState.message, onDismiss = dismissError)
    }
}

/**
 * The field copies text only on its first composition, because remember has no key. Later changes
 * to text from the caller, such as a reset of uiState.description, do not reach the field. Edits still go
 * out through onValueChange on every keystroke.
 */
@Composable
private fun SimpleTextField(
    label: String,
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit = {},
    maxLines: Int = 1
) {
    // Local copy of the text so typing is reflected immediately
    var textValue by remember { mutableStateOf(text) }
    // Updating textValue before calling onValueChange shows the keystroke at once, without waiting
    // for the new description to come back through the model's state.
    TextField(
        value = textValue,
        onValueChange = { newValue ->
            textValue = newValue
            onValueChange(newValue)
        },
        modifier = modifier,
        label = { Text(label) },
        maxLines = maxLines,
        shape = RoundedCornerShape(8.dp)
    )
}

/**
 * Lays the preconditions out in a plain Column rather than a lazy list, so every row is composed
 * at once however long the list is.
 */
@Composable
private fun PreconditionsList(preconditions: List<String>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // forEachIndexed gives zero-based positions, so the badge shows index + 1: three
        // preconditions are numbered 1, 2 and 3.
        preconditions.forEachIndexed { index, precondition ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Numbered circle
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "${index + 1}",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = precondition,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
private fun ScreenshotsRow(
    screenshots: List<ScreenshotItem>,
    onScreenshotClick: (ScreenshotItem) -> Unit
) {
    // LazyRow composes only the cards that are on screen and scrolls sideways; items is given no
    // key, so cards are tracked by their position in the list.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(screenshots) { screenshot ->
            ScreenshotItem(
                screenshot = screenshot,
                onClick = { onScreenshotClick(screenshot) }
            )
        }
    }
}

@Composable
internal fun ScreenshotItem(
    screenshot: ScreenshotItem,
    onClick: () -> Unit
) {
    // Maps the comparison result to one colour used for both border and card background: DIFFERENT
    // is red, SIMILAR yellow and SAME green. As a when expression it must name every DiffType
    // value.
    val borderColor = when (screenshot.diffType) {
        DiffType.DIFFERENT -> Color.Red
        DiffType.SIMILAR -> Color.Yellow
        DiffType.SAME -> Color.Green
    }

    // The card is 108dp wide with a 4dp border; because the container colour equals the border
    // colour, the whole card is tinted by the result, including the index strip below the image.
    Card(
        modifier = Modifier
            .width(108.dp)
            .clickable { onClick() }
            .border(BorderStroke(4.dp, borderColor), RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors().copy(containerColor = borderColor)
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image area is fixed at 240dp tall across the full card width, and
            // ContentScale.Fit keeps the screenshot's aspect ratio inside it.
            Box(
                modifier = Modifier
                    .height(240.dp)
                    .fillMaxWidth()
            ) {
                val file = File(screenshot.imagePath)
                // The thumbnail reads imagePath from disk; when that file does not exist, a fixed
                // placeholder text is drawn instead, and the box keeps its size.
                if (file.exists()) {
                    FileImage(
                        file = file,
                        contentDescription = "Screenshot ${screenshot.index}",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "\u041d\u0435\u0442 \u0444\u0430\u0439\u043b\u0430",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // The number under the image is the same index that appears in the image's content
            // description.
            Text(
                text = "${screenshot.index}",
                modifier = Modifier.padding(vertical = 8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
internal fun TagChip(
    tag: Tag,
    onClick: () -> Unit
) {
    // Surface with onClick makes the whole rounded chip the tap target; its background and text
    // colours come from the tag's TagColor through the extensions at the end of this file.
    Surface(
        onClick = onClick,
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(16.dp),
        color = tag.color.background
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = tag.name,
                color = tag.color.text,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Modal tag picker that never closes itself on selection: a chip tap only calls onTagSelected, so
 * whether it stays visible is left to the caller's state.
 */
@Composable
private fun TagSelectionDialog(
    tags: List<Tag>,
    onTagSelected: (Tag) -> Unit,
    onDismiss: () -> Unit,
) {
    // Dialog calls onDismiss on a back press or a tap outside, which is the same callback the
    // Cancel button uses.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(Res.string.select_tag),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                // With no tags, only the no_tags message is shown, and the list with its fixed
                // height is skipped.
                if (tags.isEmpty()) {
                    Text(
                        text = stringResource(Res.string.no_tags),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    // The list is fixed at 200dp tall and scrolls when the chips need more room
                    // than that.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(tags) { tag ->
                            TagChip(
                                tag = tag,
                                onClick = { onTagSelected(tag) }
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(Res.string.cancel))
                    }
                }
            }
        }
    }
}

/** The names the view reads the loaded tags and a tag's colours by. */
private val Content.tagsList: List<Tag> get() = availableTags

private val Tag.color: TagColor get() = tagColor

private val TagColor.background: Color get() = color

private val TagColor.text: Color get() = textColor
