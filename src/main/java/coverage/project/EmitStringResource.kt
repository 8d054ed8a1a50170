/*
 * Resolves a string resource and replaces the whole screen state with an error that shows the
 * resolved text.
 */
package coverage.project

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

internal class EmitStringResource(
    private val viewModel: ProjectSelectionModel,
    private val resource: StringResource
) {
    suspend operator fun invoke() {
        viewModel.state.value = ErrorState(getString(resource))
    }
}
