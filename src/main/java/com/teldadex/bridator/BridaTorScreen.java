/*
 * Lists the screens that NavigationHandler.navigateByMenuItemType can be asked to open, from the
 * bulletin through the TV and game entries.
 */
package com.teldadex.bridator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BridaTorScreen {
    BULLETIN,
    MELBEBEX,
    FIXED_ODD_BET_BULLETIN,
    PROBABILITIES_AND_AGF,
    SHARED_COUPONS,
    STATISTICS,
    PROGRAM,

    RECORD,
    RESULT,

    CAMPAIGNS,

    TJK_TV,
    TJK_TV_FROM_ABROAD,
    TJK_EDITOR_TV,
    DAILY_INFO,
    GAME_OF_CHANCES,
    VIRTUAL_BETS,
    EDITORS,
    NUMERICAL_GAMES,
    KAZI_KAZAN;

    /**
     * Built once, in declaration order, so entry positions follow the constants above.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
