// Stand-in for the lowered form of stringResource(resource) that the decompiled composables call
// with an explicit Composer; it runs the real compose-resources stringResource on that Composer.
@file:JvmName("LoweredStringResources")

package org.jetbrains.compose.resources

import androidx.compose.material3.runComposable
import androidx.compose.runtime.Composer

fun stringResource(resource: StringResource, composer: Composer, changed: Int): String =
    runComposable(composer) { stringResource(resource) }
