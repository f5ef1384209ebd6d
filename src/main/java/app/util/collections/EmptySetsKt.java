/*
 * Forwards emptySet to SetOpsKt so that callers can reach it from this class.
 */
package app.util.collections;

import java.util.Set;

public final class EmptySetsKt extends EmptySetsKt___EmptySetsKt {
    public static Set emptySet() {
        return SetOpsKt.emptySet();
    }
}
