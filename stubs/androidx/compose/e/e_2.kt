// Stand-in for the obfuscated Alignment of androidx.compose.ui (e_2.a = Alignment.Companion).
@file:Suppress("ClassName")

package androidx.compose.e

import androidx.compose.ui.Alignment

object e_2 {
    val a = AlignmentCompanion

    object AlignmentCompanion {
        /** CenterVertically */
        fun k(): Alignment.Vertical = Alignment.CenterVertically
    }
}
