/*
 * Event carrying each new text typed into the test name field.
 */
package coverage.create

data class ChangeTestName(val testName: String) : TestDataChange
