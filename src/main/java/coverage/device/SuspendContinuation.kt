// ContinuationImpl is internal to the standard library; this compiler-made class extends it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coverage.device

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File

/**
 * Continuation for pushScripts. The eight slots, index and step hold its state across suspension
 * points; result holds the value it resumes with.
 */
internal class SuspendContinuation(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null
    var eighth: Any? = null
    var index = 0
    var step = 0
    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of labelBits is set before pushScripts is re-entered with this object as
        // its continuation.
        labelBits = labelBits or Int.MIN_VALUE
        return pushScripts(null, null, this)
    }
}

/**
 * pushScripts in the continuation-passing form that [SuspendContinuation] calls: it runs
 * pushScripts under [continuation] and returns COROUTINE_SUSPENDED or its result. Unlike the
 * compiler's own form it takes its arguments as given, not from the continuation's slots.
 */
@JvmName("pushScriptsResumed")
internal fun pushScripts(serial: String?, dir: File?, continuation: Continuation<Any?>): Any? =
    suspend { pushScripts(serial!!, dir!!) }.startCoroutineUninterceptedOrReturn(continuation)
