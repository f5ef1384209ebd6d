package app.util.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The single-element list behind {@link CollectionOpsKt}. */
public class CollectionOpsJvmKt {
    public static List listOfOne(Object obj) {
        return CollectionsKt.listOf(obj);
    }
}
