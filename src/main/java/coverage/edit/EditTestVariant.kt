/*
 * Sealed marker interface with no members; every implementer must share its module and package.
 */
package coverage.edit

sealed interface EditTestVariant
