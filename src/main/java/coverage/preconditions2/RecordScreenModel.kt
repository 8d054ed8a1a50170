package coverage.preconditions2

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.app.generated.resources.StringResources
import coverage.app.generated.resources.errorCreateTestFolder
import coverage.app.generated.resources.errorMultipleDevices
import coverage.app.generated.resources.errorNoDevicesCreate
import coverage.app.generated.resources.errorUnknown
import coverage.common.FormattedStringException
import coverage.create.EventsCommand
import coverage.device.EventMonitor
import coverage.gesture.TouchScriptGenerator
import coverage.device.listDevices
import coverage.device.readScreenScale
import coverage.image2.Logger
import coverage.preconditions.storage.savePrecondition
import coverage.settings.AppSettings
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

class RecordScreenModel : StateScreenModel<EventState>(EventState(false, false, "")) {
    /**
     * CONFLATED keeps only the newest unread effect; an older one not yet collected is dropped.
     */
    private val eventChannel = Channel<ScreenEvent2>(Channel.CONFLATED)
    /**
     * Each effect reaches one collector only; it is not broadcast.
     */
    val events = eventChannel.receiveAsFlow()

    private val errorHandler = ErrorHandler(this)
    /**
     * Failures inside the session's coroutines also end up in state.error through errorHandler.
     */
    val session = EventMonitor(screenModelScope, errorHandler)

    internal fun showError(e: Throwable) {
        Analytics.captureException(e, "Event")
        Logger.log(e.stackTraceToString())
        // Only FormattedStringException carries its own resource and format args; any other
        // throwable shows the unknown error with no args.
        val resource = if (e is FormattedStringException)
            e.resource
        else
            StringResources.errorUnknown
        val os = (e as? FormattedStringException)?.formatArgs ?: emptyArray()
        // getString suspends, so the message is set later, after showError has returned.
        screenModelScope.launch {
            setErrorMessage(getString(resource, *os))
        }
    }

    private fun setErrorMessage(s: String) {
        mutableState.value = mutableState.value.copy(
            error = s,
        )
    }

    fun onEvent(event: ScreenEvent2) {
        when (event) {
            is UpdateName -> {
                mutableState.value = mutableState.value.copy(
                    fileName = event.fileName,
                )
            }

            HideError -> {
                Analytics.captureEvent("Event Click HideError")
                mutableState.value = mutableState.value.copy(
                    error = null,
                )
            }

            StartRecord -> {
                Analytics.captureEvent("Event Click StartRecord")
                // Recording starts only with exactly one device; zero or several devices show an
                // error instead.
                screenModelScope.launch(Dispatchers.IO + errorHandler) {
                    val devices = listDevices()
                    if (devices.isNotEmpty()) {
                        if (devices.size == 1) {
                            // The device is kept so StopRecord finishes the same session.
                            mutableState.value = mutableState.value.copy(
                                recording = true,
                                currentDevice = devices[0],
                            )
                            session.start(devices[0])
                        } else {
                            setErrorMessage(
                                getString(StringResources.errorMultipleDevices)
                            )
                        }
                    } else {
                        val create = StringResources.errorNoDevicesCreate
                        setErrorMessage(getString(create))
                    }
                }
            }

            StopRecord -> {
                Analytics.captureEvent("Event Click StopRecord")
                screenModelScope.launch(Dispatchers.IO + errorHandler) {
                    val device = mutableState.value.currentDevice
                    // With no device stored, as when recording never started, stop does nothing.
                    if (device != null) {
                        mutableState.value = mutableState.value.copy(isLoading = true)

                        val scriptDir = File(AppSettings.preconditionsFolder)

                        val events = session.finish(device)
                        val (w, h) = readScreenScale(device)

                        // mkdir returns false if the folder already exists or its parent is
                        // missing, and then nothing is saved.
                        val screenshotsDir = File(scriptDir.absolutePath, mutableState.value.fileName)
                        if (!screenshotsDir.mkdir()) throw FormattedStringException(StringResources.errorCreateTestFolder)
                        val script = TouchScriptGenerator(w, h, screenshotsDir).buildScript(events)
                        val data = EventsCommand(mutableState.value.fileName)
                        savePrecondition(data, script)
                        // Sent only after the precondition has been saved.
                        eventChannel.send(EventEffect(data))
                    }
                }
            }
        }
    }
}
