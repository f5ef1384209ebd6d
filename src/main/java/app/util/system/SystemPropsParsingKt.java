package app.util.system;

/**
 * The parsing half of {@link SystemPropsKt}: a property that is not set gives the default; one that
 * is set must parse and lie within the bounds, or an IllegalStateException names it.
 */
public class SystemPropsParsingKt {
    public static int parseIntProperty(String name, int defaultValue, int minValue, int maxValue) {
        return (int) parseLongProperty(name, defaultValue, minValue, maxValue);
    }

    public static long parseLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value = SystemPropsBaseKt.readProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range "
                    + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    public static String getPropertyOrDefault(String name, String defaultValue) {
        String value = SystemPropsBaseKt.readProperty(name);
        return value == null ? defaultValue : value;
    }

    public static boolean parseBooleanProperty(String name, boolean defaultValue) {
        String value = SystemPropsBaseKt.readProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    /**
     * parseIntProperty where the mask marks the bounds the caller left out: bit 4 takes 1 as the
     * lowest value, bit 8 takes Integer.MAX_VALUE as the highest.
     */
    public static int parseIntPropertyOrDefault(String name, int defaultValue, int minValue, int maxValue, int mask, Object unused) {
        return parseIntProperty(name, defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static long parseLongPropertyOrDefault(String name, long defaultValue, long minValue, long maxValue, int mask, Object unused) {
        return parseLongProperty(name, defaultValue, (mask & 4) != 0 ? 1 : minValue,
                (mask & 8) != 0 ? Long.MAX_VALUE : maxValue);
    }
}
