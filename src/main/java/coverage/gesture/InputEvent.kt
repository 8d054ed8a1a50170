package coverage.gesture

/**
 * Sealed, so a when over its subtypes can be exhaustive without an else branch.
 */
sealed interface InputEvent

/** The name the script generator gives the recognised gestures. */
typealias Gesture = InputEvent
