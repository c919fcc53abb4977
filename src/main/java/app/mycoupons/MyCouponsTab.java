/*
 * Enumerates seven coupon tabs, each with an int id equal to its declaration position, 0 through
 * 6. getEntries returns an entries list built once from values().
 */
package app.mycoupons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyCouponsTab {

    WAITING(0),

    WIN(1),

    LOSE(2),

    RESERVED(3),

    SHARED(4),

    SAVED(5),

    OLD(6);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int id;

    MyCouponsTab(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }
}
