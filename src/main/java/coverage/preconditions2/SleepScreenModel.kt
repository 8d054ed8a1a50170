/*
 * Holds the sleep form's state and turns screen events into state edits or a save. Name and time
 * events replace one field by copying the current state. A save event logs analytics and then, in
 * a coroutine, builds a SleepCommand from the file name. That command is stored with an adb sleep
 * line, and a DeeplinkEffect carrying it is emitted to collectors of effects.
 */
package coverage.preconditions2

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.create.SleepCommand
import coverage.preconditions.PreconditionFileStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Starts with a sleep time of 1 until an UpdateTimeEvent replaces it.
 */
class SleepScreenModel : StateScreenModel<SleepState>(SleepState(1, "")) {

  /**
   * Conflated: send never suspends and an unread effect is replaced by a newer one.
   */
  private val effectChannel: Channel<DeeplinkEffect> = Channel(Channel.CONFLATED)

  val effects: Flow<DeeplinkEffect> = effectChannel.receiveAsFlow()

  fun dispatch(event: ScreenEvent) {
    when (event) {
      is UpdateNameEvent -> mutableState.value = mutableState.value.copy(fileName = event.fileName)
      is UpdateTimeEvent -> mutableState.value = mutableState.value.copy(sleepTime = event.sleepTime)
      is SaveEvent -> {
        Analytics.captureEvent("Sleep Click Save")
        // State is read inside the coroutine, so edits dispatched before it runs are included in
        // the save.
        screenModelScope.launch {
          val fileName = state.value.fileName
          val subcommand = SleepCommand(fileName)
          // A sleepTime of 5 yields "adb shell sleep 5"; the number is not range-checked here.
          val shellCommand = "adb shell sleep ${state.value.sleepTime}"
          PreconditionFileStore.savePrecondition(subcommand, shellCommand)
          // Sent only after savePrecondition returns; if that call throws, no effect is emitted.
          effectChannel.send(DeeplinkEffect(subcommand))
        }
      }
    }
  }

}
