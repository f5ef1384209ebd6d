package app.util.collections;

/** The base of {@link EmptySetsKt}; its set comes from {@link SetOpsKt}. */
public class EmptySetsKt___EmptySetsKt {
}
