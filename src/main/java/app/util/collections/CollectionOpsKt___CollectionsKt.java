package app.util.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The iterable operations behind {@link CollectionOpsKt}, handed on to the Kotlin standard library.
 */
public class CollectionOpsKt___CollectionsKt {
    public static List plusElement(Collection collection, Object obj) {
        return CollectionsKt.plus(collection, obj);
    }

    public static Object firstOrNullOf(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static List toListOf(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSetOf(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The distinct elements of both, the first's in its order and then the second's new ones. */
    public static List union(Iterable iterable, Iterable other) {
        return CollectionsKt.toList(CollectionsKt.union(iterable, other));
    }

    public static boolean containsItem(Iterable iterable, Object obj) {
        return CollectionsKt.contains(iterable, obj);
    }

    public static Object singleItem(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    /**
     * Appends the elements to buffer between prefix and postfix. The mask marks the arguments left
     * out, which take their usual values: bit 2 separator ", ", bit 4 prefix "", bit 8 postfix "",
     * bit 16 limit -1 (all), bit 32 truncated "...", bit 64 no transform.
     */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object unused) {
        return CollectionsKt.joinTo(iterable, buffer,
                (mask & 2) != 0 ? ", " : separator,
                (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix,
                (mask & 16) != 0 ? -1 : limit,
                (mask & 32) != 0 ? "..." : truncated,
                (mask & 64) != 0 ? null : transform);
    }

    /** joinTo into a new string; here the mask's bits start at 1 for the separator. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object unused) {
        return joinTo(iterable, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform,
                mask << 1, unused).toString();
    }

    /** The largest element in natural order, or null for none. */
    public static Comparable maxItem(Iterable iterable) {
        return (Comparable) CollectionsKt.maxWithOrNull(iterable, Comparator.naturalOrder());
    }

    public static List minus(Collection collection, Iterable iterable) {
        return CollectionsKt.minus(collection, iterable);
    }
}
