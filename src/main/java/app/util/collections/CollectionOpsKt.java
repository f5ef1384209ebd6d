/*
 * Collects collection and list helpers under one static class. Each method only forwards its
 * arguments, unchanged and in order, to one of six classes and returns what that class returns.
 * None of them adds checks, copies or state, so null handling, exceptions, and whether results are
 * new or shared all come from the target.
 */
package app.util.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CollectionOpsKt extends CollectionOpsKt___CollectionsKt {
    public static List plusElement(Collection collection, Object obj) {
        return CollectionOpsKt___CollectionsKt.plusElement(collection, obj);
    }

    public static Object firstOrNullOf(Iterable iterable) {
        return CollectionOpsKt___CollectionsKt.firstOrNullOf(iterable);
    }

    public static List toListOf(Iterable iterable) {
        return CollectionOpsKt___CollectionsKt.toListOf(iterable);
    }

    public static Set toSetOf(Iterable iterable) {
        return CollectionOpsKt___CollectionsKt.toSetOf(iterable);
    }

    public static List union(Iterable iterable, Iterable iterable2) {
        return CollectionOpsKt___CollectionsKt.union(iterable, iterable2);
    }

    public static List listOfOne(Object obj) {
        return CollectionOpsJvmKt.listOfOne(obj);
    }

    /**
     * binarySearch through checkIndexOverflow all forward to ListOpsKt; the extra int and Object
     * on binarySearch pass through untouched.
     */
    public static int binarySearch(List list, Comparable comparable, int i, int i2, int i3, Object obj) {
        return ListOpsKt.binarySearch(list, comparable, i, i2, i3, obj);
    }

    public static List emptyList() {
        return ListOpsKt.emptyList();
    }

    public static int lastIndex(List list) {
        return ListOpsKt.lastIndex(list);
    }

    /**
     * The varargs array is handed on as a single Object[], not spread again.
     */
    public static List listOfAll(Object... objArr) {
        return ListOpsKt.listOfAll(objArr);
    }

    public static List mutableListOfAll(Object... objArr) {
        return ListOpsKt.mutableListOfAll(objArr);
    }

    public static List asReversed(List list) {
        return ListOpsKt.asReversed(list);
    }

    /**
     * Takes and returns nothing, so its only observable effect can be an exception or side effect
     * inside ListOpsKt.
     */
    public static void checkIndexOverflow() {
        ListOpsKt.checkIndexOverflow();
    }

    public static int elementAt(Iterable iterable, int i) {
        return IterableOpsKt.elementAt(iterable, i);
    }

    /**
     * Both sort helpers return nothing, so a caller sees any result only through the list it
     * passed.
     */
    public static void sortList(List list) {
        SortingOpsKt.sortList(list);
    }

    public static void sortListWith(List list, Comparator comparator) {
        SortingOpsKt.sortListWith(list, comparator);
    }

    public static boolean addAllItems(Collection collection, Iterable iterable) {
        return MutableCollectionOpsKt.addAllItems(collection, iterable);
    }

    /**
     * The remaining methods return to the parent class CollectionOpsKt___CollectionsKt.
     */
    public static boolean containsItem(Iterable iterable, Object obj) {
        return CollectionOpsKt___CollectionsKt.containsItem(iterable, obj);
    }

    public static Object singleItem(Iterable iterable) {
        return CollectionOpsKt___CollectionsKt.singleItem(iterable);
    }

    /**
     * All ten parameters, including the Function1 and the trailing int and Object, are forwarded
     * in the same order; joinTo returns whatever Appendable the target returns.
     */
    public static Appendable joinTo(Iterable iterable, Appendable appendable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1 transformFunction, int i2, Object obj) {
        return CollectionOpsKt___CollectionsKt.joinTo(iterable, appendable, charSequence, charSequence2, charSequence3, i, charSequence4, transformFunction, i2, obj);
    }

    /**
     * Takes the same arguments as joinTo minus the Appendable, and yields a String instead.
     */
    public static String joinToString(Iterable iterable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1 transformFunction, int i2, Object obj) {
        return CollectionOpsKt___CollectionsKt.joinToString(iterable, charSequence, charSequence2, charSequence3, i, charSequence4, transformFunction, i2, obj);
    }

    public static Comparable maxItem(Iterable iterable) {
        return CollectionOpsKt___CollectionsKt.maxItem(iterable);
    }

    public static List minus(Collection collection, Iterable iterable) {
        return CollectionOpsKt___CollectionsKt.minus(collection, iterable);
    }
}
