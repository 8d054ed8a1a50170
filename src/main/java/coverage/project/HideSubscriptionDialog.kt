/*
 * A ProjectAction case with no data; its equality and toString come from data object.
 */
package coverage.project

data object HideSubscriptionDialog : ProjectAction
