/*
 * Checks the collection and array helpers through their Java-facing static entry points. Several
 * calls pass a trailing int and a null after the real arguments, and the int chooses which
 * arguments the callee replaces with its own defaults. Each test builds its inputs from the shared
 * four-letter list or from small literal arrays and compares the results with fixed expected
 * values.
 */
package app.util.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CollectionOpsTest {
    /**
     * Sorted and free of duplicates, so the binary searches and the union and minus expectations
     * below can be read straight off it.
     */
    private final List<String> letters = List.of("a", "b", "c", "d");

    @Test
    public void joiningTakesTheUsualValuesForTheArgumentsTheMaskLeavesOut() {
        // separator given; prefix, postfix, limit, truncated and transform left out (bits 2..32).
        assertEquals("a-b-c-d", CollectionOpsKt.joinToString(letters, "-", null, null, 0, null, null, 62, null));
        // a limit of 2 cuts the rest to the truncation mark.
        assertEquals("[a, b, ~]", CollectionOpsKt.joinToString(letters, null, "[", "]", 2, "~", null, 1, null));
        Object upper = CollectionOpsKt.joinTo(letters, new StringBuilder(">"), "", null, null, 0, null,
                s -> s.toString().toUpperCase(), 60, null);
        assertEquals(">ABCD", upper.toString());
    }

    @Test
    public void listOperationsSearchMergeAndSort() {
        assertEquals(2, CollectionOpsKt.binarySearch(letters, "c", 0, 0, 6, null));
        // Expects -3. Under the -(insertion point) - 1 convention of
        // java.util.Collections.binarySearch, that is "c" missing with insertion point 2.
        assertEquals(-1, CollectionOpsKt.binarySearch(letters, "c", 0, 2, 2, null) + 2);
        // The first list keeps its order, and only "e" is new from the second. The repeated "d"
        // and "b" are not added again.
        assertEquals(List.of("a", "b", "c", "d", "e"), CollectionOpsKt.union(letters, List.of("d", "b", "e")));
        assertEquals(List.of("a", "c"), CollectionOpsKt.minus(letters, List.of("b", "d")));
        // Four items in chunks of 3 give one full chunk and a shorter last one.
        assertEquals(List.of(List.of("a", "b", "c"), List.of("d")), ArrayOpsKt.chunked(letters.toArray(), 3));
        assertEquals("d", CollectionOpsKt.maxItem(letters));
        List<String> shuffled = new ArrayList<>(List.of("c", "a", "b"));
        CollectionOpsKt.sortList(shuffled);
        assertEquals(List.of("a", "b", "c"), shuffled);
        assertEquals(7, CollectionOpsKt.elementAt(List.of(5, 7), 1));
        // The call takes no input and must throw ArithmeticException.
        assertThrows(ArithmeticException.class, CollectionOpsKt::checkIndexOverflow);
    }

    @Test
    public void arrayCopiesFillTheGivenRangeOfTheDestination() {
        byte[] source = {1, 2, 3, 4};
        // Only source bytes 1 and 2 (values 2 and 3) land in the destination, at index 1. Both
        // ends stay at 0, so the end index 3 is exclusive.
        assertArrayEquals(new byte[] {0, 2, 3, 0}, ArrayOpsKt.plusBytes(source, new byte[4], 1, 1, 3));
        // offset and start left out (bits 2 and 4): the first two bytes land at 0.
        assertArrayEquals(new byte[] {1, 2, 0, 0}, ArrayOpsKt.copyInto(source, new byte[4], 9, 9, 2, 6, null));
        // Indices 2..4 with the end exclusive give the last two bytes.
        assertArrayEquals(new byte[] {3, 4}, ArrayOpsKt.copyOfRange(source, 2, 4));
        // Both nulls are dropped, and the one string is kept in a list.
        assertEquals(List.of("x"), ArrayOpsKt.filterNotNullTo(new Object[] {null, "x", null}));
    }
}
