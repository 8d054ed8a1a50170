/*
 * A ProjectAction case holding an email string, compared by value.
 */
package coverage.project

data class CreateAccount(val email: String) : ProjectAction
