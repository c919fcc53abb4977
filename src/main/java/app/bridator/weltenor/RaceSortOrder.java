/*
 * Lists four orderings, by race time and by coupon amount, each with a display title read through
 * getTitle. getEntries returns a Kotlin EnumEntries list built once from values(), in declaration
 * order: earliest, latest, increasing, decreasing.
 */
package app.bridator.weltenor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RaceSortOrder {

    EARLIEST_RACE_TIME("Koşu Saati (En Erken)"),
    LATEST_RACE_TIME("Koşu Saati (En Geç)"),
    INCREASING_COUPON_AMOUNT("Kupon Tutarı (Artan)"),
    DECREASING_COUPON_AMOUNT("Kupon Tutarı (Azalan)");

    private final String title;

    private static final EnumEntries<RaceSortOrder> entries = EnumEntriesKt.enumEntries(values());

    RaceSortOrder(String title) {
        this.title = title;
    }

    public static EnumEntries<RaceSortOrder> getEntries() {
        return entries;
    }

    public final String getTitle() {
        return title;
    }
}
