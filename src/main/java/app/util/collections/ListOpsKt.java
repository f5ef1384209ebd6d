package app.util.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The list operations behind {@link CollectionOpsKt}, handed on to the Kotlin standard library.
 */
public class ListOpsKt {
    /**
     * The index of comparable in the sorted list's range [from, to), or -(insertion point) - 1. The
     * mask marks the bounds left out: bit 2 takes 0, bit 4 the list's size.
     */
    public static int binarySearch(List list, Comparable comparable, int from, int to, int mask, Object unused) {
        return CollectionsKt.binarySearch(list, comparable, (mask & 2) != 0 ? 0 : from, (mask & 4) != 0 ? list.size() : to);
    }

    public static List emptyList() {
        return CollectionsKt.emptyList();
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List listOfAll(Object[] objArr) {
        return CollectionsKt.listOf(objArr);
    }

    public static List mutableListOfAll(Object[] objArr) {
        return CollectionsKt.mutableListOf(objArr);
    }

    public static List asReversed(List list) {
        return CollectionsKt.asReversed(list);
    }

    /** Reached when an index has run past Integer.MAX_VALUE. */
    public static void checkIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
