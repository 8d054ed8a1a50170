/*
 * Drives the recording screen by turning each user event into a change of state. StartRecord picks
 * the only connected device, stores it and starts the EventMonitor session. StopRecord finishes
 * that session and builds a touch script inside a new folder named after fileName. It then saves
 * the result and emits an EventEffect. Uncaught failures in either launched job reach showError
 * through errorHandler, which puts a resolved message into the error field.
 */
package coverage.preconditions2

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.resources.Res
import coverage.resources.error_create_test_folder
import coverage.resources.error_multiple_devices
import coverage.resources.error_no_devices_create
import coverage.resources.error_unknown
import coverage.common.FormattedStringException
import coverage.create.EventsCommand
import coverage.device.EventMonitor
import coverage.gesture.TouchScriptGenerator
import coverage.device.listDevices
import coverage.device.readScreenScale
import coverage.image2.Logger
import coverage.preconditions.PreconditionFileStore.savePrecondition
import coverage.settings.AppSettings
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

class RecordScreenModel : StateScreenModel<EventState>(EventState(false, false, "")) {
    /**
     * Conflated, so if the collector lags only the newest effect is kept and an unread older one
     * is replaced.
     */
    private val eventChannel = Channel<EventEffect>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Declared before session because properties initialise in order, and session is built from
     * this handler; both launched jobs also add it to their context.
     */
    private val errorHandler = ErrorHandler(this)
    val session = EventMonitor(screenModelScope, errorHandler)

    /**
     * getString is a suspend function, so the message is resolved in a launched coroutine. A
     * FormattedStringException supplies its own resource and format args, while any other
     * throwable falls back to error_unknown with no args.
     */
    internal fun showError(e: Throwable) {
        Analytics.captureException(e, "Event")
        Logger.log(e.stackTraceToString())
        val resource = if (e is FormattedStringException)
            e.resource
        else
            Res.string.error_unknown
        val formatArgs = (e as? FormattedStringException)?.formatArgs ?: emptyArray()
        screenModelScope.launch {
            setErrorMessage(getString(resource, *formatArgs))
        }
    }

    private fun setErrorMessage(message: String) {
        mutableState.value = mutableState.value.copy(
            error = message,
        )
    }

    fun onEvent(event: RecordScreenEvent) {
        when (event) {
            is UpdateRecordingName -> {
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
                // Device listing runs on the IO dispatcher, and exceptions go to errorHandler
                // instead of staying unreported in the scope.
                screenModelScope.launch(Dispatchers.IO + errorHandler) {
                    val devices = listDevices()
                    // Exactly one device is required: none gives error_no_devices_create, and two
                    // or more give error_multiple_devices, with recording left false in both
                    // cases.
                    if (devices.isNotEmpty()) {
                        if (devices.size == 1) {
                            // currentDevice is stored because StopRecord reads it to know which
                            // device's session to finish.
                            mutableState.value = mutableState.value.copy(
                                recording = true,
                                currentDevice = devices[0],
                            )
                            session.start(devices[0])
                        } else {
                            setErrorMessage(
                                getString(Res.string.error_multiple_devices)
                            )
                        }
                    } else {
                        setErrorMessage(getString(Res.string.error_no_devices_create))
                    }
                }
            }

            StopRecord -> {
                Analytics.captureEvent("Event Click StopRecord")
                screenModelScope.launch(Dispatchers.IO + errorHandler) {
                    // With no stored device, because recording never started or was already saved,
                    // stop does nothing and loading is never set.
                    val device = mutableState.value.currentDevice
                    if (device != null) {
                        mutableState.value = mutableState.value.copy(isLoading = true)
                        // Loading ends whether the save succeeds or fails; after a failure the
                        // recording stays, so stop can save it again, e.g. under another name.
                        try {
                            val scriptDir = File(AppSettings.preconditionsFolder)

                            val events = session.finish(device)
                            val (w, h) = readScreenScale(device)

                            val screenshotsDir = File(scriptDir.absolutePath, mutableState.value.fileName)
                            // File.mkdir returns false when the folder already exists or its
                            // parent is missing. Reusing a fileName therefore aborts the save with
                            // error_create_test_folder before any script is written.
                            if (!screenshotsDir.mkdir()) throw FormattedStringException(Res.string.error_create_test_folder)
                            val script = TouchScriptGenerator(w, h, screenshotsDir).buildScript(events)
                            val data = EventsCommand(mutableState.value.fileName)
                            savePrecondition(data, script)
                            // Recording and the device are cleared only after savePrecondition
                            // returns, and then the effect hands the saved command to the
                            // collector.
                            mutableState.value = mutableState.value.copy(recording = false, currentDevice = null)
                            eventChannel.send(EventEffect(data))
                        } finally {
                            mutableState.value = mutableState.value.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }
}
