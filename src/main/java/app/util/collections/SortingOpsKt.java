/*
 * Sorts a mutable list in place, by natural order or by a given comparator, through the Kotlin
 * standard library.
 */
package app.util.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** In-place sorting behind {@link CollectionOpsKt}. */
public class SortingOpsKt {
    public static void sortList(List list) {
        CollectionsKt.sort(list);
    }

    public static void sortListWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
