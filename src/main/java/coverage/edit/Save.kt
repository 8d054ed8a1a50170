/*
 * Parameterless internal edit action, also reachable as SaveAction and EditAction.SaveAction.
 */
package coverage.edit

internal data object Save : EditAction

internal typealias SaveAction = Save
