package app.membership;

/**
 * Coupon play states, each tied to a fixed int code from 1 to 4 in declaration order. The entries
 * list is built once from values() and shared by all getEntries calls.
 */
public enum CouponPlayStatus {
    PLAYABLE(1),
    COMPLETED_AND_NOT_STARTED_REAL_COUPON(2),
    COMPLETED_AND_STARTED_REAL_COUPON(3),
    NOT_COMPLETED_AND_NOT_REAL_COUPON(4);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    CouponPlayStatus(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the constructor code, for example 3 for COMPLETED_AND_STARTED_REAL_COUPON.
     */
    public final int getValue() {
        return this.value;
    }
}
