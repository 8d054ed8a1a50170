// Stand-in for the obfuscated StateFlow members that the decompiled coroutine bodies call:
// value (a) and, on a MutableStateFlow, setting it (b).
@file:JvmName("ObfuscatedStateFlow")
package kotlinx.coroutines.flow

/** StateFlow.value */
fun <T> StateFlow<T>.a(): T = value

/** MutableStateFlow.value = */
fun <T> MutableStateFlow<T>.b(value: T) {
    this.value = value
}
