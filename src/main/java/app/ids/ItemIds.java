/*
 * Three int item identifiers kept as fixed constants; the values are used exactly as written.
 */
package app.ids;

public final class ItemIds {
    public static final int firstItemId = 2131361796;
    public static final int secondItemId = 2131361797;
    public static final int thirdItemId = 2131361799;
}
