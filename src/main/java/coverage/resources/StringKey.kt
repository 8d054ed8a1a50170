/*
 * Empty object that the error string keys used by AppSettings are attached to as extensions.
 */
package coverage.resources

object StringKey
