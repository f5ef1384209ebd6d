/*
 * Checks how the system-property readers turn a named JVM property into an int, a long or a
 * boolean. Each reader falls back to a default when the property is unset and throws
 * IllegalStateException when the value is out of bounds or not a number. Every test works on the
 * same property name, and an @After hook clears it so values never carry from one test into the
 * next.
 */
package app.util.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.channels.Channel;

import org.junit.After;
import org.junit.Test;

public class SystemPropsTest {
    /**
     * The one property every test sets and reads.
     */
    private static final String NAME = "app.test.prop";

    @After
    public void clear() {
        // Runs after each test. Without it, "12" or "500" left by one test would change what the
        // unset-property checks see in the next.
        System.clearProperty(NAME);
    }

    @Test
    public void anUnsetPropertyGivesTheDefaultAndASetOneItsValue() {
        // Arguments are name, default, lowest and highest. While the property is unset, the
        // default 64 comes back even though it is never range-checked here against 1..100.
        assertEquals(64, SystemPropsKt.parseIntProperty(NAME, 64, 1, 100));
        assertEquals("none", SystemPropsKt.getPropertyOrDefault(NAME, "none"));
        System.setProperty(NAME, "12");
        assertEquals(12, SystemPropsKt.parseIntProperty(NAME, 64, 1, 100));
        assertEquals(12L, SystemPropsKt.parseLongProperty(NAME, 64, 1, 100));
        // "12" does not read as true, so the result is false even though the default is true.
        assertFalse(SystemPropsKt.parseBooleanProperty(NAME, true));
    }

    @Test
    public void aValueOutOfRangeOrNotANumberIsRejected() {
        System.setProperty(NAME, "0");
        // 0 is below the lowest allowed value 1.
        assertThrows(IllegalStateException.class, () -> SystemPropsKt.parseIntProperty(NAME, 64, 1, 100));
        System.setProperty(NAME, "many");
        // A value that does not parse as a number is rejected the same way as one out of range.
        assertThrows(IllegalStateException.class, () -> SystemPropsKt.parseIntProperty(NAME, 64, 1, 100));
    }

    @Test
    public void theMaskReplacesTheLeftOutBounds() {
        System.setProperty(NAME, "500");
        // bit 8: the highest value is Integer.MAX_VALUE instead of the given 100.
        assertEquals(500, SystemPropsKt.parseIntPropertyOrDefault(NAME, 64, 1, 100, 8, null));
        // With mask 0 the given highest value of 100 applies, so 500 fails.
        assertThrows(IllegalStateException.class,
                () -> SystemPropsKt.parseIntPropertyOrDefault(NAME, 64, 1, 100, 0, null));
    }

    @Test
    public void theChannelBufferDefaultsTo64() {
        // The default buffer size for channels must be 64.
        assertEquals(64, Channel.Factory.getDefaultBuffer());
    }
}
