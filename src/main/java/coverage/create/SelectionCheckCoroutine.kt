/*
 * Checks connected devices before a test is created: with exactly one device its preconditions are
 * loaded, while no device or several devices show a localized error message instead.
 */
package coverage.create

import coverage.resources.Res
import coverage.resources.error_multiple_devices
import coverage.resources.error_no_devices_create
import org.jetbrains.compose.resources.getString

class SelectionCheckCoroutine(
  private val presenter: CreateScreenModel
) {


  suspend fun runSuspend() {
    val devices = coverage.device.listDevices()
    if (devices.isNotEmpty()) {
      // Several devices count as ambiguous, so none is chosen.
      if (devices.size == 1) {
        presenter.loadPrecondition(devices[0])
      } else {
        val message = getString(Res.string.error_multiple_devices)
        presenter.showMessage(message)
      }
    } else {
      val message = getString(Res.string.error_no_devices_create)
      presenter.showMessage(message)
    }
  }



}
