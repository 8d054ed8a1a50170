/*
 * Records one test through CreateScreenModel's events in the order the create screen needs. It
 * returns the model once its save dialog is up, so callers can inspect the state and the files.
 */
package coverage.create

import coverage.await
import coverage.common.tag.Tag
import coverage.device.StandIn

/** Records a test on the phone's stand-in as a user does on the create screen: a tap, a screenshot, stop. */
fun recordTest(project: String, name: String, description: String = "", tag: Tag? = null): CreateScreenModel {
    val model = CreateScreenModel(project)
    model.obtainEvent(Init)
    await { model.state.value as? CreateContent }
    model.obtainEvent(ChangeTestName(name))
    model.obtainEvent(ChangeDescription(description))
    tag?.let { model.obtainEvent(SelectTag(it)) }
    model.obtainEvent(Record(StandIn.SERIAL))
    // getStartedAt stays null until the recording has its first event. Waiting on it makes sure
    // the tap is being captured before the screenshot and stop are sent.
    await { model.commandRunner.getStartedAt() }
    Thread.sleep(500) // the rest of the tap reaches the monitor
    model.obtainEvent(Screenshot(StandIn.SERIAL))
    model.obtainEvent(StopRecord(StandIn.SERIAL))
    // StopRecord saves the test, and the dialog appearing marks that the save finished.
    await { (model.state.value as? CreateContent)?.dialog }
    return model
}
