/*
 * Turns SMC sensor readings into fan RPM and volts and filters out implausibly low voltages.
 */
package oshi.util.common.platform.mac;

public final class SmcSensorValues {
    private static final String DATATYPE_FPE2 = "fpe2";
    public static final double MIN_PLAUSIBLE_VOLTAGE = 0.2d;

    private SmcSensorValues() {
    }

    public static int toRpm(double reading) {
        if (Double.isNaN(reading) || reading <= 0.0d) {
            return 0;
        }
        // Rounds and caps, so 1234.6 becomes 1235.
        return (int) Math.min(Integer.MAX_VALUE, Math.round(reading));
    }

    public static boolean isPlausibleVoltage(double scaledVolts) {
        // Exactly 0.2 volts counts as plausible.
        return scaledVolts >= MIN_PLAUSIBLE_VOLTAGE;
    }

    public static double scaleVoltage(double value, String dataType) {
        // fpe2 values are divided by 1000, so 1200 becomes 1.2.
        return DATATYPE_FPE2.equals(dataType) ? value / 1000.0d : value;
    }
}
