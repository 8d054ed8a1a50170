/*
 * Screen event carrying a sleep time; toString prints it as UpdateTime(sleepTime=…).
 */
package coverage.preconditions2

data class UpdateTimeEvent(val sleepTime: Int) : ScreenEvent {
    override fun toString(): String = "UpdateTime(sleepTime=$sleepTime)"
}
