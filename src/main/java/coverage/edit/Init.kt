/*
 * Parameterless edit action, also reachable as InitAction and EditAction.InitAction.
 */
package coverage.edit

data object Init : EditAction

typealias InitAction = Init
