/*
 * Internal edit action carrying a replacement description string.
 */
package coverage.edit

internal data class UpdateDescription(
    val description: String,
) : EditAction
