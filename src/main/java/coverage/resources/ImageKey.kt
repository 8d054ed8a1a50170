/*
 * Empty object with no members that can act as a receiver for extensions.
 */
package coverage.resources

object ImageKey
