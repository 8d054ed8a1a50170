/*
 * Screen model for the precondition list. Each action starts an IO coroutine, records an analytics
 * event and then updates the state through the file store. Loading and saving both reread every
 * precondition from storage, while removal deletes the stored file and then drops the item from
 * the state in memory.
 */
package coverage.preconditions

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreconditionsScreenModel() : StateScreenModel<PreconditionsState>(
  initialState = PreconditionsState()
) {
  fun handleAction(action: PreconditionAction) {
    when (action) {
      is LoadFilesAction -> screenModelScope.launch(context = Dispatchers.IO) {
        Analytics.captureEvent("Preconditions Click LoadFiles")

        val preconditions = PreconditionFileStore.loadPreconditions()
        mutableState.value = PreconditionsState(preconditions)
      }
      is RemovePreconditionAction -> screenModelScope.launch(context = Dispatchers.IO) {
        Analytics.captureEvent("Preconditions Click RemovePrecondition")

        PreconditionFileStore.deletePrecondition(action.precondition)

        val state = mutableState.value
        // The new state is a copy with the removed item taken out, so nothing is reread from
        // storage after a delete.
        mutableState.value = state.copy(preconditions = state.preconditions - action.precondition)
      }
      is PreconditionSavedAction -> screenModelScope.launch(context = Dispatchers.IO) {
        Analytics.captureEvent("Preconditions Click PreconditionSaved")

        // A newly saved precondition is picked up by reloading everything, the same way
        // LoadFilesAction does.
        val preconditions = PreconditionFileStore.loadPreconditions()
        mutableState.value = PreconditionsState(preconditions)
      }
    }
  }
}
