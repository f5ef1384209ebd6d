/*
 * Tests SmallSortedMap through FieldSortedMap. Entries split between a fixed-size array and an
 * overflow must still iterate in key order, and removing through the entry iterator must work. An
 * immutable map must refuse every change. MapFieldSchema.merge must copy when its destination is
 * immutable. The keys() helper collects the keys in iteration order.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.MapFieldLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SmallSortedMapTest {
    private static List<Object> keys(SmallSortedMap map) {
        List<Object> keys = new ArrayList<>();
        for (Object entry : map.entrySet()) keys.add(((Map.Entry) entry).getKey());
        return keys;
    }

    @Test
    public void entriesIterateInKeyOrderAcrossTheArrayAndTheOverflow() {
        SmallSortedMap map = new FieldSortedMap(2);
        // With room for 2 in the array, the four keys 5, 1, 4, 2 fill the array and spill into the
        // overflow. The test expects 2 array entries and the iteration order 1, 2, 4, 5.
        for (int key : new int[] {5, 1, 4, 2}) map.putEntry(key, "v" + key);
        assertEquals(2, map.getNumArrayEntries());
        assertEquals(List.of(1, 2, 4, 5), keys(map));
        assertEquals("v4", map.get(4));

        // Removing through the iterator drops the entry, wherever it is kept.
        Iterator iterator = map.entrySet().iterator();
        iterator.next();
        // The first next() returns key 1, and remove() drops it.
        iterator.remove();
        assertEquals(List.of(2, 4, 5), keys(map));
        // Entry (5, "v4") has a key that is present but the wrong value, so contains must compare
        // values as well as keys.
        assertFalse(map.entrySet().contains(Map.entry(5, "v4")));
        assertEquals(3, map.entrySet().size());
    }

    @Test
    public void anImmutableMapRefusesEveryChange() {
        SmallSortedMap map = new FieldSortedMap(4);
        map.putEntry(1, "one");
        // After this, a put, a setValue on an array entry and an iterator remove all throw
        // UnsupportedOperationException.
        map.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> map.putEntry(2, "two"));
        assertThrows(UnsupportedOperationException.class, () -> ((Map.Entry) map.getArrayEntryAt(0)).setValue("uno"));
        Iterator iterator = map.entrySet().iterator();
        iterator.next();
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void mergingMapFieldsCopiesAnImmutableDestination() {
        // emptyMapField() is immutable, and mutableCopy() gives a map that can be written to.
        MapFieldLite<String, Integer> destination = MapFieldLite.<String, Integer>emptyMapField();
        MapFieldLite<String, Integer> source = MapFieldLite.<String, Integer>emptyMapField().mutableCopy();
        source.put("a", 1);
        // Merging into an immutable destination returns a new map holding the source's entries and
        // leaves the destination empty. A mutable destination is returned itself, as the check
        // below shows.
        Object merged = MapFieldSchema.merge(destination, source);
        assertEquals(Map.of("a", 1), merged);
        assertEquals(0, destination.size());
        MapFieldLite<String, Integer> mutable = MapFieldLite.<String, Integer>emptyMapField().mutableCopy();
        assertSame(mutable, MapFieldSchema.merge(mutable, source));
    }
}
