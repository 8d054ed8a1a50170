package coverage.edit

import androidx.compose.b.e.aG
import androidx.compose.b.e.aJ
import androidx.compose.e.x_2
import androidx.compose.material3.S
import androidx.compose.material3.W
import androidx.compose.material3.bc
import coverage.resources.Res
import coverage.resources.add_tag
import coverage.resources.cancel
import coverage.resources.save as save_edit
import org.jetbrains.compose.resources.stringResource
import androidx.compose.d.*
import androidx.compose.e.b
import androidx.compose.material3.j

/**
 * Each composable lambda is created once, when the object is initialised, and the getters hand
 * back that same instance on every call.
 */
internal object EditTestScreenSingletons {
    /**
     * The suppression covers the backtick property name and the unchecked cast of j.a's result.
     * The first number passed to j.a is repeated in the guarded A.a call below, so keep the two
     * equal.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    private var `lambda-1`: Function3<aG, androidx.compose.d.s, Int, Unit> =
        androidx.compose.d.d.j.a(
            717971631,
            false,
            { scope: aG, composer: androidx.compose.d.s, changed: Int ->
                androidx.compose.d.A.a(
                    composer,
                    "C98@4369L31,99@4443L11,96@4267L267,102@4563L31,102@4551L44:EditTestScreen.kt#4k0be8",
                )
                // The body runs only when composer.a returns true; otherwise composer.o() is
                // called instead.
                if (composer.a((changed and 0x11) != 16, changed and 1)) {
                    // Every guarded A.a call is matched by a guarded A.c at the end of the same
                    // branch, so keep both in step.
                    if (androidx.compose.d.A.b()) {
                        androidx.compose.d.A.a(
                            717971631,
                            changed,
                            -1,
                            "coverage.edit.ComposableSingletons\$EditTestScreenKt.lambda\$717971631.<anonymous> (EditTestScreen.kt:96)",
                        )
                    }
                    val icon = androidx.compose.c.a.b.b_2.a(androidx.compose.c.a.a_2.a.a())
                    // The save_edit string is the icon's contentDescription and is also the first
                    // argument to bc.a.
                    val contentDescription = stringResource(Res.string.save_edit, composer, 0)
                    val tint = W.a.a(composer, W.b).j()
                    S.a(icon, contentDescription, aJ.c(x_2.b, androidx.compose.e.x.i.d(24)), tint, composer, 384, 0)
                    bc.a(
                        stringResource(Res.string.save_edit, composer, 0), null, 0L, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                    if (androidx.compose.d.A.b()) {
                        androidx.compose.d.A.c()
                    }
                } else {
                    composer.o()
                }
            },
        ) as Function3<aG, androidx.compose.d.s, Int, Unit>

    /**
     * Same layout as lambda-1 but without an icon: only the add_tag string is passed to bc.a.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    private var `lambda-2`: Function3<aG, androidx.compose.d.s, Int, Unit> =
        androidx.compose.d.d.j.a(
            1199644585,
            false,
            { scope: aG, composer: androidx.compose.d.s, changed: Int ->
                androidx.compose.d.A.a(composer, "C154@6556L34,154@6544L47:EditTestScreen.kt#4k0be8")
                if (composer.a((changed and 0x11) != 16, changed and 1)) {
                    if (androidx.compose.d.A.b()) {
                        androidx.compose.d.A.a(
                            1199644585,
                            changed,
                            -1,
                            "coverage.edit.ComposableSingletons\$EditTestScreenKt.lambda\$1199644585.<anonymous> (EditTestScreen.kt:154)",
                        )
                    }
                    bc.a(
                        stringResource(Res.string.add_tag, composer, 0), null, 0L, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                    if (androidx.compose.d.A.b()) {
                        androidx.compose.d.A.c()
                    }
                } else {
                    composer.o()
                }
            },
        ) as Function3<aG, androidx.compose.d.s, Int, Unit>

    /**
     * Same shape again, this time with the cancel string.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    private var `lambda-3`: Function3<aG, androidx.compose.d.s, Int, Unit> =
        androidx.compose.d.d.j.a(
            -1932094262,
            false,
            { scope: aG, composer: androidx.compose.d.s, changed: Int ->
                androidx.compose.d.A.a(composer, "C474@17974L33,474@17962L46:EditTestScreen.kt#4k0be8")
                if (composer.a((changed and 0x11) != 16, changed and 1)) {
                    if (androidx.compose.d.A.b()) {
                        androidx.compose.d.A.a(
                            -1932094262,
                            changed,
                            -1,
                            "coverage.edit.ComposableSingletons\$EditTestScreenKt.lambda\$-1932094262.<anonymous> (EditTestScreen.kt:474)",
                        )
                    }
                    bc.a(
                        stringResource(Res.string.cancel, composer, 0), null, 0L, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                    if (androidx.compose.d.A.b()) {
                        androidx.compose.d.A.c()
                    }
                } else {
                    composer.o()
                }
            },
        ) as Function3<aG, androidx.compose.d.s, Int, Unit>

    /**
     * The properties are private and assigned only at their declarations, so these getters always
     * return the cached lambdas.
     */
    fun getLambda_1(): Function3<aG, androidx.compose.d.s, Int, Unit> = `lambda-1`

    fun getLambda_2(): Function3<aG, androidx.compose.d.s, Int, Unit> = `lambda-2`

    fun getLambda_3(): Function3<aG, androidx.compose.d.s, Int, Unit> = `lambda-3`
}
