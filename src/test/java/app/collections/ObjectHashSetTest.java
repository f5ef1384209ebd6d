/*
 * Tests ObjectHashSet. add returns true only for an element not yet present, and the backing table
 * grows from a small start. Removing a key from the middle of a run of colliding keys leaves the
 * keys after it still findable. stored() counts non-null slots in the array from getTable(), which
 * is how the tests see what the table really holds.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Objects;

import org.junit.Test;

public class ObjectHashSetTest {
    /** Keys that all hash alike, so every one probes past the others. */
    private static final class Clash {
        final int id;
        Clash(int id) { this.id = id; }
        /**
         * The constant hash sends all five keys to one probe run, so removing id 1 leaves a hole
         * before ids 2 to 4.
         */
        @Override public int hashCode() { return 7; }
        @Override public boolean equals(Object o) { return o instanceof Clash && ((Clash) o).id == id; }
    }

    /**
     * The count drops after a removal only if the removed slot no longer holds a non-null entry.
     */
    private static long stored(ObjectHashSet<?> set) {
        return Arrays.stream(set.getTable()).filter(Objects::nonNull).count();
    }

    @Test
    public void keepsOneCopyOfEachElementAcrossGrowth() {
        ObjectHashSet<Integer> set = new ObjectHashSet<>(4, 0.75f);
        for (int i = 0; i < 100; i++) assertTrue(set.add(i));
        for (int i = 0; i < 100; i++) assertFalse(set.add(i));
        assertEquals(100, stored(set));
        // The table starts at 4 slots, so 100 elements force it to grow. 128 is only a lower bound
        // the test checks, not an exact size.
        assertTrue(set.getTable().length >= 128);
    }

    @Test
    public void removalInAProbeChainKeepsTheLaterEntriesReachable() {
        ObjectHashSet<Clash> set = new ObjectHashSet<>();
        for (int i = 0; i < 5; i++) set.add(new Clash(i));

        assertTrue(set.remove(new Clash(1)));
        assertFalse(set.remove(new Clash(1)));
        assertEquals(4, stored(set));
        // Re-adding each survivor returns false, so every one is still found past the hole left by
        // id 1.
        for (int i : new int[] {0, 2, 3, 4}) assertFalse(set.add(new Clash(i)));
        assertTrue(set.remove(new Clash(4)));
    }
}
