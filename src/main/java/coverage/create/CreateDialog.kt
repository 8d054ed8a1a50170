/*
 * Describes a dialog's title, subtitle and exitOnDissmiss flag, printed under the short name
 * Dialog.
 */
package coverage.create

data class CreateDialog(
    val title: String,
    val subtitle: String,
    val exitOnDissmiss: Boolean
) {
    override fun toString(): String =
        "Dialog(title=$title, subtitle=$subtitle, exitOnDissmiss=$exitOnDissmiss)"
}
