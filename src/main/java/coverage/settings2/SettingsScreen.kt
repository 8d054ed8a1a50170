/*
 * Renders the settings screen from the model's state flow. On first composition a LaunchedEffect
 * sends InitState through loadSettings. The screen then redraws whenever the state changes: a
 * loading text for Loading, or three read-only fields for Content. The folder button sends
 * SelectFolderState, the only event that goes back to the model.
 */
package coverage.settings2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coverage.resources.Res
import coverage.resources.email
import coverage.resources.loading
import coverage.resources.test_folder
import coverage.resources.user_id
import org.jetbrains.compose.resources.stringResource

/**
 * Public entry point; it only passes the model on to the private content composable.
 */
@Composable
fun SettingsScreen(viewModel: SettingsScreenModel) {
    SettingsScreenContent(viewModel = viewModel)
}

@Composable
private fun SettingsScreenContent(
    viewModel: SettingsScreenModel
) {
    // Keyed on Unit, so the load runs once when this composable enters composition and is not
    // restarted on recomposition; it is cancelled if the composable leaves.
    LaunchedEffect(Unit) {
        loadSettings(viewModel)
    }
    // collectAsState turns the model's state flow into Compose state, so each new value recomposes
    // the branches below.
    val uiState by viewModel.state.collectAsState()
    // Binding uiState to a local val lets the Content branch smart-cast and read its fields, which
    // a delegated property would not allow.
    when (val state = uiState) {
        is Loading -> {
            Text(text = stringResource(Res.string.loading))
        }

        is Content -> {
            // Content stacks three labelled sections, each with a bold 18 sp title and 8 dp below
            // it, separated by 16 dp spacers.
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(Res.string.email),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // readOnly stops typing from changing the value, and the handler is empty anyway,
                // so the shown email comes only from state.
                TextField(
                    value = state.email,
                    onValueChange = { onEmailChanged(it) },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(Res.string.user_id),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // Shows analyticsId under the user id label, and is read-only like the email
                // field.
                TextField(
                    value = state.analyticsId,
                    onValueChange = { onAnalyticsIdChanged(it) },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(Res.string.test_folder),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // Places the path field and the folder button side by side, centred vertically and
                // 8 dp apart.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the field all the width the button leaves, so a long path
                    // scrolls inside the field instead of pushing the button out of the row.
                    TextField(
                        value = state.fileDirPath,
                        onValueChange = { onFileDirPathChanged(it) },
                        modifier = Modifier.weight(1f),
                        readOnly = true,
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                    )
                    // The displayed path changes only when a new Content state arrives, never
                    // through this field.
                    IconButton(
                        onClick = { sendSettingsEvent(viewModel) },
                    ) {
                        // The contentDescription for screen readers is a literal string, unlike
                        // the other texts, which come from Res.string.
                        Image(
                            imageVector = Icons.Default.Folder,
                            contentDescription = "Выбрать папку с тестами",
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * The three change handlers are no-ops; with the fields read-only, no edit reaches the model.
 */
private fun onEmailChanged(email: String) {}

private fun onAnalyticsIdChanged(analyticsId: String) {}

private fun onFileDirPathChanged(fileDirPath: String) {}

/**
 * Sends SelectFolderState to the model; what happens next is decided by
 * SettingsScreenModel.onEvent.
 */
private fun sendSettingsEvent(viewModel: SettingsScreenModel) {
    viewModel.onEvent(event = SelectFolderState)
}
