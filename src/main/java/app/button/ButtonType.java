/*
 * Enumerates button display states, each paired with an integer code that getButtonType returns.
 * The codes run 0 to 4 in declaration order, so each matches its constant's ordinal. getEntries
 * exposes the constants as Kotlin EnumEntries, a list in declaration order.
 */
package app.button;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonType {

    GONE(0),

    VISIBLE(1),

    PASSIVE_FOREIGN_TALMETRA(2),

    PASSIVE_RUN_RESOLVED(3),

    CANCELLED_MOST_RUNS(4);

    private static final EnumEntries<ButtonType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int buttonType;

    ButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public static EnumEntries<ButtonType> getEntries() {
        return $ENTRIES;
    }

    public final int getButtonType() {
        return buttonType;
    }
}
