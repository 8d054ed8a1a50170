// Stand-in for obfuscated androidx.compose.foundation.lazy names (package b.f): LazyItemScope (c_2).
@file:Suppress("ClassName")

package androidx.compose.b.f

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
