/*
 * Keeps the deeplink form's two text fields in state and turns them into a saved precondition.
 * Each update action replaces one field through copy. Save builds an adb am start command from the
 * current state, stores it through PreconditionFileStore, then emits a DeeplinkEffect on
 * eventFlow.
 */
package coverage.preconditions2

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.create.DeeplinkCommand
import coverage.preconditions.PreconditionFileStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeeplinkScreenModel : StateScreenModel<DeeplinkState>(
    DeeplinkState("", "")
) {
    /**
     * Conflated, so send never suspends, and an effect that has not been read yet is replaced by a
     * newer one.
     */
    private val eventChannel = Channel<DeeplinkEffect>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    fun onAction(event: DeeplinkAction) {
        when (event) {
            is UpdateDeeplink -> {
                val current = mutableState.value
                mutableState.value = current.copy(deeplink = event.deeplink)
            }

            is UpdateName -> {
                val current = mutableState.value
                mutableState.value = current.copy(fileName = event.fileName)
            }

            is Save -> {
                Analytics.captureEvent("Deeplink Click Save")
                screenModelScope.launch {
                    val precondition =
                        DeeplinkCommand(state.value.fileName)
                    val deeplink = "adb shell" +
                            " am start -a android.intent.action.VIEW" +
                            " -d \"${escapeForDoubleQuotes(state.value.deeplink)}\""
                    // The command is stored before the effect is sent, so a listener reacting to
                    // the effect finds the file already written.
                    PreconditionFileStore.savePrecondition(precondition, deeplink)
                    eventChannel.send(DeeplinkEffect(precondition))
                }
            }
        }
    }

    /**
     * Puts a backslash before each character a shell still interprets inside double quotes, so
     * a"b$c becomes a\"b\$c.
     */
    private fun escapeForDoubleQuotes(value: String): String {
        val builder = StringBuilder(value.length)
        for (c in value) {
            if (c == '\\' || c == '"' || c == '$' || c == '`') {
                builder.append('\\')
            }
            builder.append(c)
        }
        return builder.toString()
    }
}
