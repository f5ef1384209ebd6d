/*
 * Checks which kotlin.random.Random each factory hands out. SdkAwareRandom gives a PlatformRandom
 * under the Robolectric SDK, and ThrowableHelper's createRandom gives a RandomImpl. Both
 * generators must keep nextInt within its half-open range. A second test checks that
 * ThrowableHelper.addSuppressed attaches the later throwable to the first one.
 */
package app.random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import app.util.ThrowableHelper;

import kotlin.random.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platformrandom.PlatformRandom;
import random.RandomImpl;

@RunWith(RobolectricTestRunner.class)
public class SdkAwareRandomTest {
    /**
     * Each of 200 draws from nextInt(3, 9) must lie in 3..8, because the upper bound is exclusive.
     * The failure message is the value that fell outside.
     */
    private static void assertDrawsInRange(Random random) {
        for (int i = 0; i < 200; i++) {
            int value = random.nextInt(3, 9);
            assertTrue(String.valueOf(value), value >= 3 && value < 9);
        }
    }

    @Test
    public void theAppsPlatformGetsThePlatformGeneratorAndTheBaseHelperTheDefaultOne() {
        Random platform = new SdkAwareRandom().createRandom();
        assertTrue(platform instanceof PlatformRandom);
        Random fallback = new ThrowableHelper().createRandom();
        assertTrue(fallback instanceof RandomImpl);
        assertDrawsInRange(platform);
        assertDrawsInRange(fallback);
    }

    @Test
    public void aSuppressedExceptionIsAddedToItsCause() {
        Throwable cause = new IllegalStateException("first");
        Throwable later = new IllegalArgumentException("second");
        new ThrowableHelper().addSuppressed(cause, later);
        // The cause ends up with exactly one suppressed throwable, the one added.
        assertArrayEquals(new Throwable[] {later}, cause.getSuppressed());
    }
}
