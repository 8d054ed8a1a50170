// Stand-in for the obfuscated ComposableLambdaKt of the Compose runtime: composableLambdaInstance.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.d.d

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

object j {
    fun <T : Any> a(key: Int, tracked: Boolean, block: T): T {
        val lambda = composableLambdaInstance(key, tracked, block)
        return (if (block is Function3<*, *, *, *>) ScopedComposableLambda(lambda) else lambda) as T
    }
}

/**
 * A composable lambda with a receiver scope (RowScope.() -> Unit). The runtime's lambda type
 * implements every arity, and Kotlin's cast check reads that as arity 2; this one says 3.
 */
private class ScopedComposableLambda(private val lambda: ComposableLambda) :
    FunctionBase<Any?>, Function3<Any?, Composer, Int, Any?> {
    override val arity: Int get() = 3
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(scope, composer, changed)
}
