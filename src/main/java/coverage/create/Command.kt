/*
 * Common shape of every scenario step: its file name, the script path and the step kind.
 */
package coverage.create

sealed interface Command {
    val filename: String
    val path: String
    val type: CommandType
}
