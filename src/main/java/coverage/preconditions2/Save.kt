/*
 * Stateless DeeplinkAction with a single shared instance, printed by its name.
 */
package coverage.preconditions2

data object Save : DeeplinkAction
