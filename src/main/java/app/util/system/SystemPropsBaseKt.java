package app.util.system;

/**
 * The base half of {@link SystemPropsKt}: the processor count and the raw read of a system property.
 */
public class SystemPropsBaseKt {
    /**
     * The number of processors the runtime offers; the IO dispatcher's default parallelism is at
     * least this.
     */
    public static int nextRandomInt() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The property's value, or null when it is not set or may not be read.
     */
    public static String readProperty(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
