/*
 * Holds the bus IDs from the first enumeration that returns non-null; until then each get call
 * reruns the supplier and returns the empty set. Concurrent first calls may each enumerate, with
 * the last set stored.
 */
package oshi.util.common.gpu;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NvmlDeviceCache {
    private static final Logger LOG = LoggerFactory.getLogger(NvmlDeviceCache.class);
    private final AtomicReference<Set<String>> busIds = new AtomicReference<>(Collections.emptySet());
    private final String backend;
    private volatile boolean enumerated;

    public NvmlDeviceCache(String backend) {
        this.backend = backend;
    }

    public Set<String> get(Supplier<Set<String>> enumerator) {
        if (!this.enumerated) {
            Set<String> enumerated = enumerator.get();
            // A null result leaves the flag unset so the next call retries.
            if (enumerated != null) {
                this.busIds.set(enumerated);
                this.enumerated = true;
                LOG.debug("NVML ({}) enumerated {} device(s)", this.backend, enumerated.size());
            }
        }
        return this.busIds.get();
    }
}
