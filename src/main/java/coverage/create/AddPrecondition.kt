/*
 * Wraps a precondition Command as one TestDataChange variant.
 */
package coverage.create

data class AddPrecondition(
    val precondition: Command
) : TestDataChange
