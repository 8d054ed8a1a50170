/*
 * Wraps a Material TextField with a fixed 800 dp width, a label and rounded corners. It keeps the
 * shown text in its own state and reports each accepted edit through onValueChange. When
 * keyboardOptions asks for a number keyboard, edits are filtered to digits before either the state
 * or the callback sees them.
 */
package coverage.preconditions.components

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
fun SimpleTextField(
    label: String,
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit = {},
    maxLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // The state is seeded from value on first composition only. Because remember has no key, later
    // values from the caller do not replace the text.
    var localText by remember { mutableStateOf(value) }
    TextField(
        value = localText,
        onValueChange = {
            if (keyboardOptions.keyboardType == KeyboardType.Number) {
                // Number fields only accept non-empty, all-digit input
                if (it.isNotEmpty() && it.all { char -> char.isDigit() }) {
                    // For example, with '12' shown, typing 'a' or deleting both digits is dropped,
                    // and '12' stays.
                    localText = it
                    onValueChange(it)
                }
            } else {
                localText = it
                onValueChange(it)
            }
        },
        modifier = modifier
            .width(800.dp),
        label = { Text(label) },
        maxLines = maxLines,
        keyboardOptions = keyboardOptions,
        shape = RoundedCornerShape(8.dp),
    )
}
