package app.util.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The empty set behind {@link EmptySetsKt}. */
public class SetOpsKt {
    public static Set emptySet() {
        return SetsKt.emptySet();
    }
}
