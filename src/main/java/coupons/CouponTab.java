/*
 * Enumerates two coupon tabs, each tied to a fixed tab index that equals its declaration order.
 */
package coupons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CouponTab {
    PREPARED_COUPONS(0),
    COMMENTS(1);

    /**
     * Kotlin entries list built from values(), in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int tabIndex;

    public static EnumEntries getEntries() {
        return entries;
    }

    CouponTab(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }
}
