// Stand-in for composableLambdaInstance with a lambda that takes a receiver scope (RowScope.() -> Unit,
// compiled to (scope, Composer, Int)), under a name of its own that the Compose compiler does not
// look up. The runtime's lambda type implements every arity, and Kotlin's cast check reads that as
// arity 2; the one made here says 3.
@file:JvmName("ScopedComposableLambdaKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.FunctionBase

fun <S> scopedComposableLambdaInstance(key: Int, tracked: Boolean, block: (S, Composer, Int) -> Unit): (S, Composer, Int) -> Unit =
    ScopedComposableLambda(composableLambdaInstance(key, tracked, block as Any)) as (S, Composer, Int) -> Unit

private class ScopedComposableLambda(private val lambda: ComposableLambda) :
    FunctionBase<Any?>, Function3<Any?, Composer, Int, Any?> {
    override val arity: Int get() = 3
    /**
     * Only the three-argument invoke exists, so the other arities the runtime's lambda accepts are
     * unavailable through this wrapper.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(scope, composer, changed)
}
