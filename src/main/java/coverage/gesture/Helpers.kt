/*
 * Declares an empty class whose private constructor keeps other code from creating instances.
 */
package coverage.gesture

class Helpers private constructor()
