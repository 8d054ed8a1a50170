/*
 * Lets tests read compose string resources without a display. A JUnit launcher session listener
 * replaces the library's environment lookup with one built from the default locale, and text then
 * resolves a string by blocking on getString. The replacement happens when the launcher session
 * opens, before any test reads a string; the suppressions allow assigning the library's internal
 * getResourceEnvironment.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coverage

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ThemeQualifier
import org.jetbrains.compose.resources.getResourceEnvironment
import org.jetbrains.compose.resources.getString
import org.junit.platform.launcher.LauncherSession
import org.junit.platform.launcher.LauncherSessionListener
import java.util.Locale

/**
 * Outside a composition the resource library asks AWT for the screen's density, which a headless
 * test JVM has not: the tests give it the default locale at medium density instead.
 */
class HeadlessResources : LauncherSessionListener {
    override fun launcherSessionOpened(session: LauncherSession) {
        // It is set once per session and never restored, so every later lookup in this JVM uses
        // headlessEnvironment.
        getResourceEnvironment = ::headlessEnvironment
    }
}

/**
 * For the locale en_US this gives language en and region US with a light theme and medium density,
 * so the values-en strings are chosen.
 */
fun headlessEnvironment(): ResourceEnvironment {
    val locale = Locale.getDefault()
    return ResourceEnvironment(
        LanguageQualifier(locale.language), RegionQualifier(locale.country), ThemeQualifier.LIGHT, DensityQualifier.MDPI,
    )
}

/** The text a screen shows for [resource] in the default locale. */
fun text(resource: StringResource, vararg args: Any): String = runBlocking { getString(resource, *args) }
