/*
 * Callbacks NvmlQuery.query runs in order: init, withDevice, uninit.
 */
package oshi.util.common.gpu;

import java.util.function.Function;

public interface NvmlQuery$NvmlScope {
    boolean init();

    void uninit();

    Object withDevice(String pciSlot, Function op, Object fallback);
}
