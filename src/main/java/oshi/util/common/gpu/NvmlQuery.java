/*
 * Queries one device by PCI slot and matches names against bus IDs by substring. The query returns
 * the fallback for an empty slot or failed init; uninit runs only after init succeeds.
 */
package oshi.util.common.gpu;

import java.util.Locale;
import java.util.Set;
import java.util.function.Function;

public final class NvmlQuery {
    public static boolean matches(String a, String b) {
        // An empty first argument never matches, even though every string contains "".
        return !a.isEmpty() && (a.contains(b) || b.contains(a));
    }

    private NvmlQuery() {
    }

    public static Object query(String pciSlot, NvmlQuery$NvmlScope scope, Function op, Object fallback) {
        if (pciSlot == null || pciSlot.isEmpty()) {
            return fallback;
        }
        if (!scope.init()) {
            return fallback;
        }
        try {
            return scope.withDevice(pciSlot, op, fallback);
        } finally {
            // Runs even if withDevice throws.
            scope.uninit();
        }
    }

    public static String matchBusId(Set<String> busIds, String bsdName) {
        if (bsdName == null || bsdName.isEmpty()) {
            return null;
        }
        // Only the name is lowercased, so bus IDs must already be lowercase; "01:00.0" matches
        // "0000:01:00.0".
        String needle = bsdName.toLowerCase(Locale.ROOT);
        String best = null;
        for (String busId : busIds) {
            // The longest match wins; on equal length the earlier one in iteration order stays.
            if (matches(busId, needle) && (best == null || busId.length() > best.length())) {
                best = busId;
            }
        }
        return best;
    }
}
