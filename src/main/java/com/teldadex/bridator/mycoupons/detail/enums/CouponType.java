/*
 * Coupon kinds, each with a fixed numeric id from 1 to 4 that equals its ordinal plus one.
 */
package com.teldadex.bridator.mycoupons.detail.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CouponType {
    COUPON(1),
    RESERVE_COUPON(2),
    SHARED_COUPON(3),
    FOB(4);

    private final int id;
    private static final EnumEntries ENTRIES;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private CouponType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    static {
        // Built once from values(), in declaration order.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
