package app.util.collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * The array operations behind {@link ArrayOpsKt}, handed on to the Kotlin standard library.
 */
public class ArrayOpsKt__ArrayOpsKt {
    public static boolean contains(Object[] objArr, Object obj) {
        return ArraysKt.contains(objArr, obj);
    }

    /** The elements in lists of {@code size} elements each; the last may be shorter. */
    public static List chunked(Object[] objArr, int size) {
        return CollectionsKt.chunked(ArraysKt.asList(objArr), size);
    }

    public static List toList(Object[] objArr) {
        return ArraysKt.toList(objArr);
    }

    public static char single(char[] chars) {
        return ArraysKt.single(chars);
    }

    public static Object singleOrNull(Object[] objArr) {
        return ArraysKt.singleOrNull(objArr);
    }

    public static List filterNotNull(Object[] objArr) {
        return ArraysKt.filterNotNull(objArr);
    }

    /** The non-null elements, added to a new list. */
    public static List filterNotNullTo(Object[] objArr) {
        return (List) ArraysKt.filterNotNullTo(objArr, new ArrayList<>());
    }
}
