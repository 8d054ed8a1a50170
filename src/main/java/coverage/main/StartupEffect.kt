package coverage.main

import androidx.compose.e.j.d.H
import androidx.compose.e.j.d.N
import androidx.compose.e.j.d.*

/**
 * The private constructor limits instances to the shared one in the companion.
 */
internal class StartupEffect private constructor() :
    H {

    override suspend fun a(scope: N) {
        // Each call passes a newly created ScopeBlock.
        scope.a(ScopeBlock())
    }

    companion object {
        val instance = StartupEffect()
    }

}
