/*
 * Wraps a description string as one TestDataChange variant.
 */
package coverage.create

data class ChangeDescription(
    val description: String
) : TestDataChange
