/*
 * Renders the project-selection screen from the view model's state. It has a loading view, a
 * content view with the project list and its dialogs, and an error dialog. Every user action
 * except picking a project becomes an event passed to viewModel.onEvent, and the new state flows
 * back through viewModel.state. Picking a project goes straight to the caller's onProjectSelect.
 * Which dialogs show is decided by ContentState fields; the only state kept inside the screen is
 * the account dialog's e-mail text and error flag.
 */
package coverage.project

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coverage.resources.*
import coverage.image2.isValidEmail
import coverage.image2.sanitizeEmail
import coverage.status.Active
import coverage.status.CoverageStatus
import coverage.status.Inactive
import coverage.views.DeleteButton
import coverage.views.DeleteConfirmDialog
import coverage.views.ErrorDialog
import coverage.views.LoadingView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.compose.resources.stringResource

/**
 * Public entry point; it only hands both arguments on to ProjectView, so callers give the view
 * model and a selection callback and nothing else.
 */
@Composable
fun ProjectSelectionScreen(
    viewModel: ProjectSelectionModel,
    onProjectSelect: (ProjectItem) -> Unit
) {
    ProjectView(viewModel, onProjectSelect)
}

@Composable
private fun ProjectView(
    viewModel: ProjectSelectionModel,
    onProjectSelect: (ProjectItem) -> Unit
) {
    // Keyed on Unit, so this runs once when the view enters composition and not on each
    // recomposition: it loads the projects and the licence status.
    LaunchedEffect(Unit) {
        InitCoroutine(viewModel)
    }

    // collectAsState turns the view model's state into Compose state, so every new emission
    // recomposes this function and picks the branch below again.
    val viewState by viewModel.state.collectAsState()

    // The state is copied into a local val because a delegated property cannot be smart-cast; with
    // current, each branch can read the fields of its own state type.
    when (val current = viewState) {
        is LoadingState -> {
            LoadingView(delay = 500L)
        }

        is ContentState -> {
            Column(modifier = Modifier.fillMaxSize()) {
                // Top bar with the button that opens the create-project dialog
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The dialog does not open here directly: it appears only once the view model
                    // sets showDialog in the next ContentState.
                    TextButton(onClick = { viewModel.onEvent(ShowCreateDialog(true)) }) {
                        Text(stringResource(Res.string.create_project))
                    }
                }

                // The top bar above stays in both cases, so a project can still be created while
                // the list is empty.
                if (current.projects.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(Res.string.no_projects),
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                } else {
                    // Selecting a row calls the caller's callback directly, while delete sends
                    // only the project's name to the view model, which then drives the confirm
                    // dialog.
                    ProjectList(
                        modifier = Modifier.fillMaxSize(),
                        projects = current.projects,
                        onItemClick = onProjectSelect,
                        onDeleteClick = { viewModel.onEvent(ShowDeleteDialog(it.name)) }
                    )
                }
            }
            // The dialogs are siblings after the Column and each checks its own field, so if
            // several fields are set at once each dialog is composed, in the order written here.
            if (current.showDialog) {
                // This dialog holds no text of its own: each keystroke is sent as
                // UpdateProjectName and comes back as newProjectName, so the field shows only what
                // the view model stores.
                CreateProjectDialog(
                    projectName = current.newProjectName,
                    onProjectNameChange = { viewModel.onEvent(UpdateProjectName(it)) },
                    onDismiss = { viewModel.onEvent(ShowCreateDialog(false)) },
                    onCreate = { viewModel.onEvent(CreateProject(it)) }
                )
            }
            // Exit ends the program.
            if (current.showEmailDialog) {
                CreateAccountDialog(
                    onCreate = { viewModel.onEvent(CreateAccount(it)) },
                    onExit = { viewModel.onEvent(ExitApp) }
                )
            }
            // Inside onDismiss, it is the subscription from let, since onDismiss takes no
            // argument. So any dismissal of an Inactive dialog, including onDismissRequest, sends
            // ExitApp, while an Active one only hides it.
            current.subscription?.let {
                SubscriptionDialog(
                    subscription = it,
                    onBuy = {
                        viewModel.onEvent(OnBuy)
                    },
                    onDismiss = {
                        when (it) {
                            is Active -> viewModel.onEvent(HideSubscriptionDialog)
                            is Inactive -> viewModel.onEvent(ExitApp)
                        }
                    }
                )
            }
            // confirmDeleteProject holds the name of the project pending deletion, set from
            // ShowDeleteDialog(it.name). When it is non-null the dialog shows, and the name fills
            // the description's format argument.
            if (current.confirmDeleteProject != null) {
                // ConfirmDelete carries no name, so which project is removed rests on what the
                // view model keeps, the same name shown here through confirmDeleteProject.
                DeleteConfirmDialog(
                    title = stringResource(Res.string.delete_project_title),
                    message = stringResource(Res.string.delete_project_description, current.confirmDeleteProject),
                    warningText = stringResource(Res.string.delete_project_additional),
                    onConfirm = {
                        viewModel.onEvent(ConfirmDelete)
                    },
                    onDismiss = {
                        viewModel.onEvent(CancelDelete)
                    }
                )
            }
        }

        is ErrorState -> {
            // An error replaces the whole screen content, and retry loads the screen again through
            // the view model.
            ErrorDialog(
                message = current.error,
                onDismiss = { viewModel.onEvent(ClearError) }
            )
        }
    }
}

/**
 * Draws each project as a clickable card with a folder icon, name, last-modified time and a delete
 * button; it keeps no state and only forwards clicks with the row's item.
 */
@Composable
private fun ProjectList(
    modifier: Modifier,
    projects: List<ProjectItem>,
    onItemClick: (ProjectItem) -> Unit,
    onDeleteClick: (ProjectItem) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The items are counted by size with no key, so each row is tied to its index, and an item
        // read here is the one at that position in this composition.
        items(projects.size) { index ->
            val item = projects[index]
            // The whole card is the click target for selecting the project; the delete button sits
            // inside the same card.
            Card(
                modifier = Modifier.fillMaxWidth().clickable(onClick = { onItemClick(item) })
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this inner row all width left after the delete button, so a
                    // long name shrinks this part and the button keeps its place at the end.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.Folder,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Spacer(modifier = Modifier.size(12.dp))
                        Column(
                            verticalArrangement = Arrangement.Top,
                        ) {
                            Text(
                                text = item.name,
                                style = MaterialTheme.typography.bodyLarge,
                                fontWeight = FontWeight.SemiBold
                            )

                            // The time is read from the path each time the row composes, not
                            // cached, so it follows the path's current modification time.
                            Text(
                                text = formatTimestamp(item.path.lastModified()),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                    DeleteButton(onDeleteClick = { onDeleteClick(item) })
                }
            }
        }
    }
}

/**
 * Formats a millisecond epoch time with the default locale and time zone as day.month.year
 * hour:minute. HH is the 24-hour clock, so five past nine in the evening shows as 21:05.
 */
private fun formatTimestamp(timestamp: Long): String {
    // A new formatter is built on every call, so no SimpleDateFormat instance, which is not
    // thread-safe, is shared between calls.
    return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(timestamp))
}

// region Dialogs
@Composable
private fun CreateProjectDialog(
    projectName: String,
    onProjectNameChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onCreate: (String) -> Unit
) {
    // A tap outside or Back also calls onDismiss, which sends the same ShowCreateDialog(false) as
    // the Exit button.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = MaterialTheme.shapes.large
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Title
                Text(
                    text = stringResource(Res.string.create_project),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold
                )
                // Description
                Text(
                    text = stringResource(Res.string.create_project_description),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // Name Input
                OutlinedTextField(
                    value = projectName,
                    onValueChange = onProjectNameChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(Res.string.enter_project_name)) },
                    singleLine = true,
                    shape = MaterialTheme.shapes.small
                )
                // Button Section
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(
                        onClick = onDismiss,
                    ) {
                        Text(
                            stringResource(Res.string.exit),
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    // The button is enabled only when the name has a non-blank character, but the
                    // name is passed as typed: "   " keeps it disabled, while " a " enables it and
                    // is sent with its spaces.
                    TextButton(
                        onClick = { onCreate(projectName) },
                        enabled = projectName.trim().isNotEmpty()
                    ) {
                        Text(
                            stringResource(Res.string.ok),
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Asks for an e-mail before the app can go on, with only two outcomes: Exit, or a valid address
 * passed to onCreate.
 */
@Composable
private fun CreateAccountDialog(
    onCreate: (String) -> Unit,
    onExit: () -> Unit
) {
    // Unlike the project dialog, the text lives here in remembered state, so it is lost when the
    // dialog leaves composition and starts empty the next time it shows.
    var email by remember { mutableStateOf("") }
    // Cleared on every edit, so the error mark stays only until the next keystroke after a failed
    // OK.
    var isError by remember { mutableStateOf(false) }
    // The no-op onDismissRequest and both disabled dismiss properties mean Back and outside taps
    // do nothing; only the two buttons close the dialog.
    Dialog(
        onDismissRequest = { /* Do nothing - user must make a choice */ },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = MaterialTheme.shapes.large
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Title
                Text(
                    text = stringResource(Res.string.create_account),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold
                )
                // E-mail Input
                OutlinedTextField(
                    value = email,
                    onValueChange = {
                        email = it.sanitizeEmail()
                        isError = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(Res.string.email)) },
                    isError = isError,
                    singleLine = true,
                    shape = MaterialTheme.shapes.small
                )
                // Button Section
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(
                        onClick = onExit,
                    ) {
                        Text(
                            stringResource(Res.string.exit),
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    // OK is always enabled and checks only when pressed: the text is trimmed
                    // first, so "  x  " is tested as "x". A valid value is sent trimmed, and an
                    // invalid one only sets isError.
                    TextButton(
                        onClick = {
                            val trimmed = email.trim()
                            if (trimmed.isValidEmail())
                                onCreate(trimmed)
                            else
                                isError = true
                        },
                    ) {
                        Text(
                            stringResource(Res.string.ok),
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
}

/**
 * The when on the title is used as a value with no else branch, so it compiles only because Active
 * and Inactive cover every CoverageStatus. Adding a status type means adding a branch there and in
 * the confirm button.
 */
@Composable
private fun SubscriptionDialog(
    subscription: CoverageStatus,
    onBuy: () -> Unit,
    onDismiss: () -> Unit
) {
    // When the status is Active there is no exit button, so the dialog closes only through
    // onDismissRequest. An Inactive status adds an Exit button that calls the same onDismiss.
    // Either way the prolong button asks to buy.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            when (subscription) {
                is Active -> Unit
                is Inactive -> TextButton(
                    onClick = onDismiss,
                ) {
                    Text(
                        text = stringResource(Res.string.exit),
                        style = MaterialTheme.typography.labelLarge,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onBuy) {
                // The prolong button is in the dismiss slot but never dismisses: it only sends
                // OnBuy, so the dialog stays until the view model changes subscription.
                Text(
                    text = stringResource(Res.string.prolong),
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.Medium
                )
            }
        },
        title = {
            Text(
                text = when (subscription) {
                    is Active -> stringResource(Res.string.subscription_active)
                    is Inactive -> stringResource(Res.string.subscription_expired)
                },
                fontWeight = FontWeight.Bold
            )
        },
        text = {
            if (subscription is Active) {
                // The smart cast from the check above gives access to lastDate, which fills the
                // format argument. An Inactive status has no body text, only the expired title.
                Text(
                    text = stringResource(Res.string.subscription_active_until, subscription.lastDate)
                )
            }
        }
    )
}
// endregion
