/*
 * One int layout identifier kept as a fixed constant for shared use.
 */
package app.ids;

public final class LayoutIds {
    public static final int layoutId = 2131558498;
}
