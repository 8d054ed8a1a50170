/*
 * Function object that ignores its argument and always returns null.
 */
package coverage.main

object NullCallback : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
