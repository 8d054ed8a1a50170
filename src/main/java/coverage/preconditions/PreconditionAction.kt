/*
 * Sealed, so every action type must be declared in this module and package.
 */
package coverage.preconditions

sealed interface PreconditionAction
