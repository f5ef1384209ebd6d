/*
 * Adds every element of an iterable to a collection and returns true if the collection changed.
 */
package app.util.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Adding many elements behind {@link CollectionOpsKt}. */
public class MutableCollectionOpsKt {
    public static boolean addAllItems(Collection collection, Iterable iterable) {
        return CollectionsKt.addAll(collection, iterable);
    }
}
