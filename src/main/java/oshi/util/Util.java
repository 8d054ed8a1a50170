/*
 * Static helpers: a 64-bit JVM check fixed once at class load, a sleep that keeps the thread's
 * interrupt status, glob-style matching with optional negation, a null-or-empty test and a session
 * check.
 */
package oshi.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Util {
    private static boolean IS_64BIT = false;
    private static final Logger LOG = LoggerFactory.getLogger(Util.class);

    static {
        // The sun.cpu.bits property wins when present; os.arch is consulted only without it, and
        // an unlisted architecture counts as 32-bit.
        String bits = System.getProperty("sun.cpu.bits");
        if (bits != null) {
            IS_64BIT = "64".equals(bits);
        } else {
            String arch = System.getProperty("os.arch", "");
            IS_64BIT = "x86-64".equals(arch) || "x86_64".equals(arch) || "amd64".equals(arch) || "ia64".equals(arch) || "aarch64".equals(arch) || "ppc64".equals(arch) || "ppc64le".equals(arch) || "mips64".equals(arch) || "mips64el".equals(arch) || "loongarch64".equals(arch);
        }
    }

    private Util() {
    }

    public static boolean is64Bit() {
        return IS_64BIT;
    }

    public static void sleep(long ms) {
        try {
            LOG.trace("Sleeping for {} ms", ms);
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            LOG.warn("Interrupted while sleeping for {} ms", ms, e);
            // Restores the interrupt flag cleared by the caught exception, so callers can still
            // see it.
            Thread.currentThread().interrupt();
        }
    }

    public static boolean wildcardMatch(String text, String pattern) {
        // A leading '^' negates the match
        if (!pattern.isEmpty() && pattern.charAt(0) == '^') {
            return !wildcardMatch(text, pattern.substring(1));
        }
        // '?' is replaced first; doing '*' first would turn the '?' inside ".*?" into ".*.?".
        // String.matches needs the whole text to match.
        String regex = pattern.replace("?", ".?").replace("*", ".*?");
        return text.matches(regex);
    }

    public static boolean isBlank(String str) {
        // Whitespace-only strings are not blank.
        return str == null || str.isEmpty();
    }

    public static boolean isSessionValid(String sessionId, String userName, Long claimedTimeStamp) {
        // Null arguments throw NullPointerException; otherwise valid means non-empty strings and a
        // timestamp between 0 and now, inclusive.
        return (sessionId.isEmpty() || userName.isEmpty() || claimedTimeStamp.longValue() < 0 || claimedTimeStamp.longValue() > System.currentTimeMillis()) ? false : true;
    }
}
