/*
 * Sealed, so its implementations must share this module and package.
 */
package coverage.create

sealed interface TestDataChange
