/*
 * Wraps system-property helpers as static methods. readProperty and nextRandomInt forward to
 * SystemPropsBaseKt and every other method forwards to SystemPropsParsingKt, each passing its
 * arguments unchanged and returning the target's result.
 */
package app.util.system;

public final class SystemPropsKt {
    public static final int nextRandomInt() {
        return SystemPropsBaseKt.nextRandomInt();
    }

    /**
     * The three ints after the name are handed over in order; their meaning and any range checks
     * live in SystemPropsParsingKt.
     */
    public static final int parseIntProperty(String str, int i, int i2, int i3) {
        return SystemPropsParsingKt.parseIntProperty(str, i, i2, i3);
    }

    public static final long parseLongProperty(String str, long j, long j2, long j3) {
        return SystemPropsParsingKt.parseLongProperty(str, j, j2, j3);
    }

    public static final String readProperty(String str) {
        return SystemPropsBaseKt.readProperty(str);
    }

    public static final String getPropertyOrDefault(String str, String str2) {
        return SystemPropsParsingKt.getPropertyOrDefault(str, str2);
    }

    public static final boolean parseBooleanProperty(String str, boolean z) {
        return SystemPropsParsingKt.parseBooleanProperty(str, z);
    }

    /**
     * Like parseIntProperty, but with an extra int and Object that are passed straight through.
     */
    public static int parseIntPropertyOrDefault(String str, int i, int i2, int i3, int i4, Object obj) {
        return SystemPropsParsingKt.parseIntPropertyOrDefault(str, i, i2, i3, i4, obj);
    }

    public static long parseLongPropertyOrDefault(String str, long j, long j2, long j3, int i, Object obj) {
        return SystemPropsParsingKt.parseLongPropertyOrDefault(str, j, j2, j3, i, obj);
    }
}
