/*
 * Sealed marker for deeplink screen actions; implementers must share its module and package.
 */
package coverage.preconditions2

sealed interface DeeplinkAction
