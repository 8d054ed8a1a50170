/*
 * Groups the generated resource key objects behind Res.
 */
package coverage.resources

/** Receiver of the string accessors, named as the resource getters' parameter type. */
typealias Strings = StringKey

/** Entry point of the resources: Res.string.<key> and Res.drawable.<key>. */
object Res {
    /**
     * This is the StringKey object itself, so StringKey extensions read as Res.string.key.
     */
    val string = StringKey
    val drawable = DrawableKey
}
