/*
 * Stateless precondition action; as a data object it is a single instance with generated equality
 * and toString.
 */
package coverage.preconditions

data object LoadFilesAction : PreconditionAction
