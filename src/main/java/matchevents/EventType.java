/*
 * Enumerates match event kinds, each bound to a fixed integer ID returned by getEventID.
 */
package matchevents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventType {
    GOL_EV(1029),
    GOL_IPTAL_EV(1030),
    ISABETLI_SUT_EV(1039),
    ISABETSIZ_SUT_EV(1040),
    KARSI_KARSIYA_EV(1064),
    DIREK_EV(1041),
    GOL_ONAY_EV(1065),
    ISABETLI_SUT_DEPLASMAN(2063),
    ISABETSIZ_SUT_DEPLASMAN(2064),
    DIREK_DEPLASMAN(2065),
    GOL_DEPLASMAN(2053),
    GOL_IPTAL_DEPLASMAN(2054),
    KARSI_KARSIYA_DEPLASMAN(2088),
    GOL_ONAY_DEPLASMAN(2089),
    RED_CARD_EV(1070),
    PENALTY_EV(1031),
    MISSING_PENALTY_EV(1060),
    RED_CARD_DEPLASMAN(2093),
    PENALTY_DEPLASMAN(2055),
    MISSING_PENALTY_DEPLASMAN(2084);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * IDs are neither ordinals nor in ascending order; each of the twenty IDs is distinct, so an
     * ID maps back to at most one constant.
     */
    private final int eventID;

    public static EnumEntries getEntries() {
        return entries;
    }

    EventType(int eventID) {
        this.eventID = eventID;
    }

    public final int getEventID() {
        return this.eventID;
    }
}
