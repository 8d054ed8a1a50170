// Stand-in for the compiled (Composer-taking) form of stringResource(resource) that composables
// written in that form call; it runs the real compose-resources stringResource on that Composer.
@file:JvmName("LoweredStringResources")

package org.jetbrains.compose.resources

import androidx.compose.material3.runComposable
import androidx.compose.runtime.Composer

/**
 * Ignores changed and passes 0 instead, unlike the real compiled stringResource.
 */
fun stringResource(resource: StringResource, composer: Composer, changed: Int): String =
    runComposable(composer) { stringResource(resource) }
