package coverage.main

import androidx.compose.e.j.d.a_2
import androidx.compose.e.j.d.p
import androidx.compose.e.j.d.*

// Awaits events in the initial pass forever and consumes every change they carry.
internal class ItemsRefresher {
    suspend fun a_2.collect() {
        // Only an exception, such as coroutine cancellation, ends this loop, so the call never
        // returns normally.
        while (true) {
            a(p.Initial).a().forEach {
                it.m()
            }
        }
    }
}

/** The block that StartupEffect runs in the await scope: ItemsRefresher's loop. */
internal fun ScopeBlock(): suspend a_2.() -> Unit = { with(ItemsRefresher()) { collect() } }
