/*
 * Lists five country scopes whose int values start equal to their ordinals, TR at 0 through
 * UNDEFINED at 4.
 */
package app.model.region;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CountryScope {
    TR(0),
    ABROAD(1),
    KKTC(2),
    TIMEOUT(3),
    UNDEFINED(4);

    private static final  EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private int value;



    private CountryScope( int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }


    /**
     * Enum constants are shared singletons, so a change here is seen by every user and getValue
     * may stop matching the ordinal.
     */
    public final void setValue(int i) {
        this.value = i;
    }
}
