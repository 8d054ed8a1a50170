package coverage.image2

/**
 * Простой логгер для JVM (консоль).
 */
public object Logger {
    /**
     * Writes to standard output only, with no level or timestamp.
     */
    public fun log(message: String) {
        println(message)
    }
}
