package coverage.create

/**
 * Event sent when a dialog without exitOnDissmiss is dismissed.
 */
data object HideDialog : TestDataChange
