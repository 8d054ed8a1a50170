package coverage.common

import org.jetbrains.compose.resources.StringResource

/**
 * Throwable carrying a string resource and the arguments to format it with.
 */
class FormattedStringException(
    val resource: StringResource,
    val formatArgs: Array<Any> = emptyArray()
) : Throwable()
