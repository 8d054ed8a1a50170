/*
 * Empty object that drawable resource accessors are declared on as extensions.
 */
package coverage.resources

object DrawableKey
