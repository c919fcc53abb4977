/*
 * Names the three message tabs with pager positions 0 to 2, which MyMessagesFragment passes to
 * setCurrentItem.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyMessagesTab {
    NEW_MESSAGE(0),
    READED_MESSAGE(1),
    ANNOUNCEMENT(2);

    private static final EnumEntries $ENTRIES;
    private final int id;

    static {
        // Built once from values(), so getEntries returns the same list on every call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private MyMessagesTab(int i) {
        this.id = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
