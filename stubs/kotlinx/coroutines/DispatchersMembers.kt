// Stand-in for the obfuscated Dispatchers getter that the project calls.
@file:JvmName("ObfuscatedDispatchers")
package kotlinx.coroutines

/** Dispatchers.IO */
fun Dispatchers.d(): CoroutineDispatcher = Dispatchers.IO
