package coverage.create

import coverage.composeapp.generated.resources.StringResources
import coverage.composeapp.generated.resources.infoFlingSubtitle
import coverage.composeapp.generated.resources.infoFlingTitle
import org.jetbrains.compose.resources.getString

private class StateUpdateLambda(
    private val owner: CreateScreenModel,
) {
    suspend fun runSuspend() {
        // Only a ReadyUiState gets the infoFling card; other states stay unchanged.
        val current = callGetMutableStateOf(owner).value as? ReadyUiState ?: return
        callGetMutableStateOf(owner).value = current.copy(
            infoFling = DeviceInfo(
                title = getString(StringResources.infoFlingTitle),
                subtitle = getString(StringResources.infoFlingSubtitle),
                false,
            ),
        )
    }
}
