/*
 * Function object that returns null for every input, used by tagItems as its contentType.
 */
package coverage.create

object NullFunction : (Any?) -> Nothing? {
    override fun invoke(any: Any?): Nothing? = null
}
