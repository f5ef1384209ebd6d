/*
 * Tests three things: the static flag holder's starting values, a ConfigMessage that is built,
 * written out and parsed back through the protobuf wire format, and the memoizing supplier. Each
 * test builds its own objects and checks them only through public methods and assertions.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ConfigFlagsTest {
    @Test
    public void theFlagsStartAtTheirDefaultsWithTheDefaultConfigMessage() {
        assertFalse(ConfigFlags.isEnabled());
        ConfigMessage config = ConfigFlags.getConfig();
        assertSame(ConfigMessage.DEFAULT_INSTANCE, config);
        assertTrue(config.getItems().isEmpty());
        assertTrue(config.isInitialized());
        assertSame(config, config.getDefaultInstanceForType());
        // A builder is made through the message's dynamic method and starts from the default instance.
        ConfigMessageBuilder builder = (ConfigMessageBuilder) config.newBuilderForType();
        assertSame(config, builder.getDefaultInstanceForType());
        ConfigFlags flags = new ConfigFlags();
        // Two calls to get() return the same object, so the default flags are made once and then
        // reused.
        assertTrue(flags.get() instanceof DefaultConfigFlags);
        assertSame(flags.get(), flags.get());
    }

    @Test
    public void aBuiltConfigMessageIsWrittenAndParsedBack() throws Exception {
        // Field 1 twice, a string each: "on" and "x".
        byte[] items = {0x0a, 2, 'o', 'n', 0x0a, 1, 'x'};
        // The test expects the merged message to write out exactly the input bytes, so both values
        // of the repeated field are kept in their order.
        ConfigMessage built = ((ConfigMessageBuilder) ConfigMessage.DEFAULT_INSTANCE.newBuilderForType()).mergeFrom(items).build();
        assertArrayEquals(items, built.toByteArray());
        ConfigMessage parsed = ConfigMessage.parseFrom(built.toByteArray());
        assertEquals(Arrays.asList("on", "x"), parsed.getItems());
        // built and parsed are separate objects, so this checks that they are equal by value.
        assertEquals(built, parsed);
    }

    @Test
    public void aMemoizedSupplierAsksItsDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        // The delegate returns the new count on each call, so get() returning 1 twice while calls
        // stays at 1 shows the delegate ran only once.
        ValueSupplier memoized = Suppliers.memoize(calls::incrementAndGet);
        assertEquals(1, memoized.get());
        assertEquals(1, memoized.get());
        assertEquals(1, calls.get());
        // A memoizer is not wrapped again, and a serializable delegate gets a serializable memoizer.
        assertSame(memoized, Suppliers.memoize(memoized));
        assertTrue(Suppliers.memoize(Suppliers.ofInstance("flag")) instanceof Serializable);
        // A separate memoizer over the same instance supplier, to check that the value passes
        // through unchanged.
        assertEquals("flag", Suppliers.memoize(Suppliers.ofInstance("flag")).get());
    }
}
