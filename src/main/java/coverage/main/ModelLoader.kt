package coverage.main

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends the initial event to the model.
 */
internal class ModelLoader(
    private val model: MainScreenModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each invocation sends another Init event.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.onEvent(Init)
    }
}
