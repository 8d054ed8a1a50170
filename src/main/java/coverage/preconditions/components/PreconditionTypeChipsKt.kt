/*
 * Renders a horizontal row of filter chips, one for each CommandType entry, spaced 8 dp apart. The
 * row holds no selection state. The caller passes the selected type and gets clicks through
 * onTypeSelected, so the highlight moves only when the caller recomposes with a new value.
 */
package coverage.preconditions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.create.CommandType

@Composable
fun TypeSelectionChips(
    selectedType: CommandType,
    onTypeSelected: (CommandType) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chips appear in the declaration order of the CommandType entries.
        CommandType.entries.forEach { type ->
            FilterChip(
                selected = selectedType == type,
                onClick = { onTypeSelected(type) },
                label = { Text(text = type.label) },
                leadingIcon = if (selectedType == type) {
                    {
                        Icon(
                            imageVector = type.icon,
                            contentDescription = type.label,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                } else {
                    // Only the selected chip shows its type icon. Every other chip gets no leading
                    // icon.
                    null
                },
            )
        }
    }
}
