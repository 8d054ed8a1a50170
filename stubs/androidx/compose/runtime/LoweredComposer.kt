// Stand-in for Composer.shouldExecute, which composables compiled by a newer Compose call and
// runtime 1.7.3 lacks: the group runs when its parameters changed or the composer is not skipping.
@file:JvmName("LoweredComposer")

package androidx.compose.runtime

/**
 * Ignores flags, which the real Composer method takes into account.
 */
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping
