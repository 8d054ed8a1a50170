/*
 * Declares a stateless singleton InputEvent; as a data object, its toString gives its name.
 */
package coverage.gesture

data object Unknown : InputEvent
