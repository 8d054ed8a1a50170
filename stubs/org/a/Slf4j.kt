// Stand-in for the obfuscated SLF4J names that the oshi copies call (org.a.d = LoggerFactory,
// org.a.c_2 = Logger); it hands every call on to the real slf4j-api.
package org.a

class c_2(private val logger: org.slf4j.Logger) {
    fun a(format: String, arg: Any?) = logger.trace(format, arg)
    fun b(format: String, arg1: Any?, arg2: Any?) = logger.debug(format, arg1, arg2)
    fun c(format: String, arg1: Any?, arg2: Any?) = logger.warn(format, arg1, arg2)
}

object d {
    @JvmStatic
    fun a(type: Class<*>): c_2 = c_2(org.slf4j.LoggerFactory.getLogger(type))
}
