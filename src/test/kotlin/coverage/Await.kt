/*
 * A polling helper for tests that wait on work running on other threads.
 */
package coverage

/** Waits for a screen model's background work: polls until [value] gives non-null. */
fun <T : Any> await(timeoutMs: Long = 30_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        value()?.let { return it }
        // The check comes after each call, so value runs at least once even with a zero timeout.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Polls every 20 ms and blocks the calling thread while it waits.
        Thread.sleep(20)
    }
}
