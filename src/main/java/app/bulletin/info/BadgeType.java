/*
 * Four badge kinds, each paired with a fixed string tag that getTag returns. The entries list is
 * built once from values() when the class loads.
 */
package app.bulletin.info;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeType {
    RATIO("ratio_tag"),
    RATIO_WITH_ARROW("ratio_with_arrow_tag"),
    MAX_WINNING("max_winning_tag"),
    DEFAULT("default_tag");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String tag;

    BadgeType(String tag) {
        this.tag = tag;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTag() {
        return tag;
    }
}
