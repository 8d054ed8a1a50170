/*
 * Starts a project selection model by sending it the Init event.
 */
package coverage.project

internal object InitCoroutine {

    /**
     * The model is passed in, so this object holds no state.
     */
    suspend operator fun invoke(model: ProjectSelectionModel) {
        with(model) {
            // Returns once the load is launched on the model's scope; it does not wait for loading
            // to finish.
            onEvent(Init)
        }
    }

}
