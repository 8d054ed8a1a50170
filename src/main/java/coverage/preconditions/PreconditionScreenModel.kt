/*
 * Holds the selected CommandType as screen state, starting at START_APP_DEEPLINK; each UpdateType
 * dispatched records an analytics event and then replaces the state.
 */
package coverage.preconditions

import cafe.adriel.voyager.core.model.StateScreenModel

import coverage.analytics.Analytics
import coverage.create.CommandType

class PreconditionScreenModel : StateScreenModel<CommandType>(CommandType.START_APP_DEEPLINK) {

    fun dispatch(event: PreconditionUpdate) {
        when (event) {
            is UpdateType -> {
                Analytics.captureEvent("CreatePrecondition Click UpdateType")
                mutableState.value = event.type
            }
        }
    }
}
