/*
 * Function object that ignores its argument and always returns null.
 */
package coverage.edit

object NullResultFunction : (Any?) -> Void? {
    fun returnNull(ignore: Any?): Void? = null

    override fun invoke(ignore: Any?): Void? = returnNull(ignore)
}
