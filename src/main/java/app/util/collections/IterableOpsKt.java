package app.util.collections;

import kotlin.collections.CollectionsKt;

/** Positional access behind {@link CollectionOpsKt}, for iterables of ints. */
public class IterableOpsKt {
    public static int elementAt(Iterable iterable, int index) {
        return (Integer) CollectionsKt.elementAt(iterable, index);
    }
}
