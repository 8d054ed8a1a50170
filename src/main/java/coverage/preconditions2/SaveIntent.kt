/*
 * StopAppIntent singleton that carries no data and compares equal only to itself.
 */
package coverage.preconditions2

data object SaveIntent : StopAppIntent
