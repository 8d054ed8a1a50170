/*
 * Renders the test-case screen for one project. MainScreen gets the navigator, keeps one
 * MainScreenModel through rememberScreenModel and puts MainView inside ProjectScaffold. MainView
 * sends Init once, then redraws from the model's state flow as a loading view, the content or an
 * error dialog. Every user action is sent to viewModel.onEvent as an event object, so the model
 * holds all state and these composables only read it. The content has a toolbar, a search field,
 * an optional tag filter row, the TestList of test cards, and dialogs for creating a tag,
 * confirming a delete and comparing images; while a test plays, an overlay blocks input to the
 * list.
 */
package coverage.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coverage.resources.Res
import coverage.resources.test_cases
import coverage.create.CreateScreen
import coverage.edit.EditTestScreen
import coverage.views.ProjectScaffold
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coverage.resources.create_new_test
import coverage.resources.add_tag
import coverage.resources.cancel
import coverage.resources.create_tag
import coverage.resources.delete_test_description
import coverage.resources.delete_test_title
import coverage.resources.completed
import coverage.resources.play_all
import coverage.resources.save
import coverage.resources.search
import coverage.resources.stop_all
import coverage.resources.enter_tag
import coverage.common.tag.Tag
import coverage.common.testresult.DiffType
import coverage.views.DeleteButton
import coverage.views.DeleteConfirmDialog
import coverage.views.ErrorDialog
import coverage.views.ImageComparisonBottomSheet
import coverage.views.LoadingView
import java.io.File

/**
 * A Voyager screen for one project; projectName goes into the model, the title and both screens
 * pushed from here.
 */
class MainScreen(
    val projectName: String
) : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // The lambda is remembered and keyed on navigator and projectName, so MainView gets the
        // same instance on each recomposition and a new one only when a key changes.
        val pushCreate = remember(navigator, projectName) { { navigator.push(CreateScreen(projectName)) } }
        // The argument is a test directory name; TestList supplies it from testDir.name when a
        // card is clicked.
        val pushEditTest = remember(navigator, projectName) { { testDirName: String -> navigator.push(EditTestScreen(projectName, testDirName)) } }
        // rememberScreenModel ties the model to this Screen, so recompositions reuse the same
        // MainScreenModel instead of building a new one.
        val screenModel = rememberScreenModel {
            MainScreenModel(projectName)
        }


        // The title joins the project name and the localized test_cases string with " / "; the
        // back action pops this screen off the navigator.
        ProjectScaffold("$projectName / ${stringResource(Res.string.test_cases)}", remember(navigator) { { navigator.pop() } }) {
            MainView(screenModel, pushCreate, pushEditTest)
        }
    }
}

@Composable
private fun MainView(
    viewModel: MainScreenModel,
    createClick: () -> Unit,
    editTestClick: (String) -> Unit,
) {
    // Keyed on Unit, this effect runs once each time MainView enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.onEvent(Init)
    }
    // Each new state from the model triggers a recomposition through this delegated value.
    val screenState by viewModel.state.collectAsState()

    // The delegated value is copied into a local val because a delegated property can't be
    // smart-cast in the branches below.
    when (val state = screenState) {
        is LoadingState -> LoadingView(delay = 2500L)
        is ContentState -> with(state) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Button(onClick = createClick, modifier = Modifier.wrapContentSize()) {
                            Text(stringResource(Res.string.create_new_test))
                        }
                        Button(
                            onClick = { viewModel.onEvent(ShowCreateTagDialog(true)) },
                            modifier = Modifier.wrapContentSize(),
                        ) {
                            Text(stringResource(Res.string.add_tag))
                        }
                    }
                    // Exactly one of Stop all and Play all is shown, chosen by whether any test is
                    // currently playing.
                    if (playingItem != null) {
                        Button({ viewModel.onEvent(StopAll) }) {
                            Text(stringResource(Res.string.stop_all))
                        }
                    } else {
                        Button({ viewModel.onEvent(PlayAll) }) {
                            Text(stringResource(Res.string.play_all))
                        }
                    }
                }
                // The field is controlled: it only shows searchQuery, so typed text appears after
                // the model emits a state with the new query.
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { viewModel.onEvent(UpdateSearchQuery(it)) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                    label = { Text(stringResource(Res.string.search)) },
                    trailingIcon = {
                        if (searchQuery.isNotEmpty()) {
                            // The clear icon exists only for a non-empty query and resets it by
                            // sending an empty string.
                            IconButton(onClick = { viewModel.onEvent(UpdateSearchQuery("")) }) {
                                Icon(Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    shape = RoundedCornerShape(8.dp),
                )
                // With no tags the filter row isn't drawn at all.
                if (allTags.isNotEmpty()) {
                    // Clicking the selected tag sends null and clears the filter; clicking any
                    // other tag selects that one. For example, with A selected, clicking A gives
                    // SelectTag(null) and clicking B gives SelectTag(B).
                    TagsChipsRow(allTags, selectedTag) { tag ->
                        viewModel.onEvent(SelectTag(if (selectedTag == tag) null else tag))
                    }
                }
                // The Box stacks the input-blocking overlay on top of the list.
                Box(modifier = Modifier.fillMaxWidth().fillMaxSize()) {
                    // The list is given visibleItems, while allTags is passed so each card can
                    // look up its tag.
                    TestList(
                        modifier = Modifier.fillMaxSize(),
                        items = visibleItems,
                        playingItem = playingItem,
                        dialogState = dialogState,
                        allTags = allTags,
                        onItemClick = { editTestClick(it.testDir.name) },
                        onPlayItemClick = { viewModel.onEvent(PlayTest(it)) },
                        onRemoveItemClick = { viewModel.onEvent(ShowDeleteDialog(it)) },
                        onShowDialog = { item, image -> viewModel.onEvent(ShowImagesDialog(item, image)) },
                        onDismissDialog = { viewModel.onEvent(HideImagesDialog) },
                        onApprove = { item, index -> viewModel.onEvent(ApproveImage(item, index)) },
                    )
                    // The overlay is the Box's last child, so it is drawn above the list and is
                    // hit first by pointer input.
                    if (playingItem != null) {
                        // Swallows pointer events so the list can't be used while a test is playing
                        Box(
                            modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                                awaitPointerEventScope {
                                    // The loop has no exit; it ends only when the pointerInput
                                    // coroutine is cancelled, which happens when playingItem turns
                                    // null and the overlay leaves composition.
                                    while (true) {
                                        awaitPointerEvent().changes.forEach { it.consume() }
                                    }
                                }
                            }
                        )
                    }
                }
            }
            // Visible while showCreateTagDialog is true; dismissing sends
            // ShowCreateTagDialog(false) instead of hiding locally.
            if (showCreateTagDialog) {
                CreateTagDialog(
                    tagText = newTagText,
                    onTagTextChange = { viewModel.onEvent(UpdateTagText(it)) },
                    onDismiss = { viewModel.onEvent(ShowCreateTagDialog(false)) },
                    onSave = { viewModel.onEvent(SaveTag(it)) },
                )
            }
            // The description string is formatted with the test name of the item waiting to be
            // deleted; confirm and cancel both go back to the model.
            if (confirmDeleteTestItem != null) {
                DeleteConfirmDialog(
                    stringResource(Res.string.delete_test_title),
                    stringResource(Res.string.delete_test_description, confirmDeleteTestItem.testName),
                    onConfirm = { viewModel.onEvent(ConfirmDelete) },
                    onDismiss = { viewModel.onEvent(CancelDelete) },
                )
            }
        }

        is ErrorState -> ErrorDialog(state.error, onDismiss = { viewModel.onEvent(DismissError) })
    }
}

/**
 * Draws one card per item and, when dialogState is set, an image comparison sheet for the chosen
 * image.
 */
@Composable
private fun TestList(
    modifier: Modifier,
    items: List<TestItem>,
    playingItem: TestItem?,
    dialogState: DialogState?,
    allTags: List<Tag>,
    onItemClick: (TestItem) -> Unit,
    onPlayItemClick: (TestItem) -> Unit,
    onRemoveItemClick: (TestItem) -> Unit,
    onShowDialog: (TestItem, ImageInfo) -> Unit,
    onDismissDialog: () -> Unit,
    onApprove: (TestItem, Int) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Rows are produced by index, so each row is identified by its position in items.
        items(items.size) { index ->
            val item = items[index]
            // Clicking anywhere on the card opens the edit screen for that test.
            Card(modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the name and description all width left over by the tag
                        // chip row.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(item.testName, style = MaterialTheme.typography.titleLarge)
                            // A missing description draws nothing; a long one is cut at two lines.
                            item.description?.let {
                                Text(
                                    it,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    maxLines = 2,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        Row(
                            modifier = Modifier.padding(start = 30.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // A tag is shown only if an equal tag is found in allTags, and the
                            // chip draws that allTags instance; its click does nothing.
                            item.tag?.let { tag ->
                                allTags.firstOrNull { it == tag }?.let {
                                    TagChip(it, onClick = {})
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.size(4.dp))
                    // The spinner is chosen by comparing testName with the playing item, so any
                    // item sharing that name is also shown as playing.
                    TestResultRow(
                        result = item.testResult,
                        deviceId = item.deviceId,
                        playing = playingItem?.testName == item.testName,
                        onPlayClick = { onPlayItemClick(item) },
                        onDeleteClick = { onRemoveItemClick(item) },
                        onImageClick = { onShowDialog(item, it) },
                    )
                }
            }
        }
    }
    // File names come from the image index; for index 3 the sheet gets 3.png, run_3.png and
    // diff_3.png inside the test's directory.
    dialogState?.let { dialog ->
        val directory = dialog.testItem.testDir
        val expectedFile = File(directory, "${dialog.imageInfo.index}.png")
        val runFile = File(directory, "run_${dialog.imageInfo.index}.png")
        val diffFile = File(directory, "diff_${dialog.imageInfo.index}.png")
        // Approving sends the test item and image index to onApprove.
        ImageComparisonBottomSheet(dialog.imageInfo, expectedFile, runFile, diffFile, onDismissDialog) {
            onApprove(dialog.testItem, dialog.imageInfo.index)
        }
    }
}

/**
 * The dialog keeps no text state; each keystroke goes out through onTagTextChange and returns as
 * tagText.
 */
@Composable
private fun CreateTagDialog(
    tagText: String,
    onTagTextChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = MaterialTheme.shapes.large,
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    stringResource(Res.string.create_tag),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                OutlinedTextField(
                    value = tagText,
                    onValueChange = onTagTextChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(Res.string.enter_tag)) },
                    singleLine = true,
                    shape = MaterialTheme.shapes.small,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    Button(onClick = onDismiss) {
                        Text(stringResource(Res.string.cancel))
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    // Save is disabled for empty or whitespace-only text, but onSave gets tagText
                    // untrimmed, so "  x " is passed with its spaces.
                    Button(
                        onClick = { onSave(tagText) },
                        enabled = tagText.trim().isNotEmpty(),
                    ) {
                        Text(stringResource(Res.string.save))
                    }
                }
            }
        }
    }
}

/**
 * Shows one test's play control, device, completion date and a colored square per compared image,
 * with a delete button at the right edge.
 */
@Composable
private fun TestResultRow(
    result: ExecutionResults?,
    deviceId: String?,
    playing: Boolean = false,
    onPlayClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onImageClick: (ImageInfo) -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            PlayButton(playing = playing, onPlayClick = onPlayClick)
            Spacer(modifier = Modifier.width(20.dp))
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(24.dp))
                    .padding(start = 12.dp, top = 8.dp, bottom = 8.dp, end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The phone label appears only when deviceId isn't null.
                deviceId?.let {
                    Text(
                        "📱 $it",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The date is shown as the localized completed string plus a space and
                // executionDate, only when both result and date exist.
                result?.executionDate?.let {
                    Text(
                        stringResource(Res.string.completed) + " " + it,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Without a result no squares are shown; otherwise there is one square per entry
                // in successImages.
                result?.let {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        result.successImages.forEach { image ->
                            val diffType = if (image.alwaysSuccess) DiffType.SAME else image.diffType
                            // DIFFERENT maps to red, SIMILAR to yellow and SAME to green.
                            val color = when (diffType) {
                                DiffType.DIFFERENT -> Color.Red
                                DiffType.SIMILAR -> Color.Yellow
                                DiffType.SAME -> Color.Green
                            }
                            // Clicking a square passes that ImageInfo up, which leads to the
                            // comparison sheet in TestList.
                            Box(
                                modifier = Modifier
                                    .size(24.dp)
                                    .background(color, RectangleShape)
                                    .clickable { onImageClick(image) },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    image.index.toString(),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
            }
        }
        // The delete button is aligned to the Box's end, apart from the Row, so it stays at the
        // right edge however wide the Row is.
        DeleteButton(Modifier.size(36.dp).align(Alignment.CenterEnd), onDeleteClick)
    }
}

/**
 * The fixed 48×36 box keeps the same size whether it holds the spinner or the button, so the row
 * doesn't shift when playback starts.
 */
@Composable
private fun PlayButton(modifier: Modifier = Modifier, playing: Boolean, onPlayClick: () -> Unit) {
    Box(modifier = modifier.size(48.dp, 36.dp)) {
        // While playing, the spinner replaces the button, so that test can't be started again from
        // here.
        if (playing) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp).align(Alignment.Center),
                color = MaterialTheme.colorScheme.tertiary,
                strokeWidth = 3.dp,
            )
        } else
            Button(
                onClick = onPlayClick,
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            ) {
                Icon(Icons.Default.PlayArrow, contentDescription = null)
            }
    }
}

/**
 * A horizontally scrolling row of filter chips; clicks are passed up with the clicked tag.
 */
@Composable
private fun TagsChipsRow(tags: List<Tag>, selectedTag: Tag?, onTagClick: (Tag) -> Unit) {
    LazyRow(
        modifier = Modifier.padding(16.dp, 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each chip is told whether it is the selected tag and whether any tag is selected, which
        // controls its dimming.
        items(tags) { tag ->
            FilterChip(tag, tag == selectedTag, selectedTag != null) { onTagClick(tag) }
        }
    }
}

/**
 * The selected chip uses the primary color, bold text and a check icon; when some other tag is
 * selected, this chip is drawn at 30% opacity, and with no selection every chip is fully opaque.
 */
@Composable
private fun FilterChip(tag: Tag, selected: Boolean, hasSelection: Boolean, onClick: () -> Unit) {
    // Modifier.then with an empty Modifier leaves the chip unchanged when no dimming applies.
    Surface(
        onClick = onClick,
        modifier = Modifier.then(if (!selected && hasSelection) Modifier.alpha(0.3f) else Modifier),
        shape = RoundedCornerShape(16.dp),
        color = if (selected) MaterialTheme.colorScheme.primary else tag.tagColor.color,
    ) {
        Row(
            modifier = Modifier.padding(12.dp, 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (selected) {
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }
            Text(
                tag.name,
                color = if (selected) MaterialTheme.colorScheme.onPrimary else tag.tagColor.textColor,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * A compact chip in the tag's own colors with no selected state; cards use it to show their tag.
 */
@Composable
private fun TagChip(tag: Tag, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        color = tag.tagColor.color,
    ) {
        Row(
            modifier = Modifier.padding(8.dp, 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                tag.name,
                color = tag.tagColor.textColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The tag filter chip in the Composer-taking call form that TagItemContent uses.
 */
internal fun TagFilterChip(tag: Tag, selected: Boolean, hasSelection: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val chip: @Composable () -> Unit = { FilterChip(tag, selected, hasSelection, onClick) }
    (chip as (Composer, Int) -> Unit)(composer, 0)
}
