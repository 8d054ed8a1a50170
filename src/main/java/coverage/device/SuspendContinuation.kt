package coverage.device

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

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
