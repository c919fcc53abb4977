/*
 * Lists four service regions whose int values start at their ordinals; TIMEOUT is 2 here but 3 in
 * CountryScope, so convert between the two by name, not by value.
 */
package app.model.region;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceRegion implements Serializable {
    TR(0),
    ABROAD(1),
    TIMEOUT(2),
    UNKNOWN(3);

    private static final  EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private int value;


    private ServiceRegion(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }


    /**
     * Java serializes an enum by name only, so a value changed here is not carried through
     * serialization.
     */
    public final void setValue(int i) {
        this.value = i;
    }
}
