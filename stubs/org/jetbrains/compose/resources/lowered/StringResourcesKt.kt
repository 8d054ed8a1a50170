// Stand-in for the Java facade of compose-resources that decompiled code calls as
// StringResourcesKt.stringResource(resource, composer, 0); Kotlin cannot import a file facade, so
// the call is served here and handed on to the real stringResource on that Composer.
package org.jetbrains.compose.resources.lowered

import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource

object StringResourcesKt {
    fun stringResource(resource: StringResource, composer: Composer, changed: Int): String =
        org.jetbrains.compose.resources.stringResource(resource, composer, changed)
}
