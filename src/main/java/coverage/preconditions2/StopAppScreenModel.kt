/*
 * Holds the stop-app form state and handles its intents. Each update intent replaces one field
 * through copy on the state flow. SaveIntent records an analytics event, then in a coroutine
 * builds a StopAppCommand from the file name and saves it with a force-stop shell command. It then
 * emits an effect through a buffered channel for the screen to forward.
 */
package coverage.preconditions2

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.create.StopAppCommand
import coverage.preconditions.PreconditionFileStore.savePrecondition
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StopAppScreenModel : StateScreenModel<StopAppState>(
    StopAppState(
        appPackage = "",
        fileName = "",
    ),
) {
    /**
     * Buffered, so send can complete before the screen collects, and receiveAsFlow hands each
     * effect to a single collector.
     */
    private val eventChannel = Channel<StopAppEffect>(Channel.BUFFERED)

    val eventFlow: Flow<StopAppEffect> = eventChannel.receiveAsFlow()

    fun dispatch(intent: StopAppIntent) {
        when (intent) {
            is UpdatePackageIntent -> {
                mutableState.value = mutableState.value.copy(
                    appPackage = intent.appPackage,
                )
            }
            is UpdateNameIntent -> {
                mutableState.value = mutableState.value.copy(
                    fileName = intent.fileName,
                )
            }
            is SaveIntent -> {
                Analytics.captureEvent("StopApp Click Save")
                screenModelScope.launch {
                    val newPrecondition = StopAppCommand(
                        filename = state.value.fileName,
                    )
                    val command = "adb shell am force-stop \"${state.value.appPackage}\""
                    savePrecondition(newPrecondition, command)
                    // Sent only after savePrecondition returns, so a save that throws emits
                    // nothing.
                    eventChannel.send(StopAppEffect(newPrecondition))
                }
            }
        }
    }
}
