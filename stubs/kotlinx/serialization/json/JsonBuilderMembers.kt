// Stand-in for the obfuscated JsonBuilder setters that the project calls; they set the real
// kotlinx.serialization switches.
@file:JvmName("ObfuscatedJsonBuilder")
package kotlinx.serialization.json

/** ignoreUnknownKeys */
fun JsonBuilder.a(value: Boolean) {
    ignoreUnknownKeys = value
}

/** prettyPrint */
fun JsonBuilder.b(value: Boolean) {
    prettyPrint = value
}
