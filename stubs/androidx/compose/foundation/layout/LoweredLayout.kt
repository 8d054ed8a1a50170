// Stand-in for the compiled (Composer-taking) form of Spacer that composables written in that form
// call; it runs the real Spacer on the caller's Composer.
@file:JvmName("LoweredLayout")

package androidx.compose.foundation.layout

import androidx.compose.material3.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Ignores changed and passes 0 instead, whereas the real compiled Spacer uses those bits to skip.
 */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) { Spacer(modifier) }
