/*
 * Maps each data-binding variable name to an int id, which binding classes use instead of the name
 * when they set or notify a variable. The table holds 69 constants with distinct ids from 0 to 68,
 * so no two names share an id. Most names run in alphabetical order; the four listed above sit
 * where their fixed ids put them.
 */
package com.teldadex;

/**
 * The data-binding variable ids that the Android build generates for this package; one table for
 * the whole app, so every package's BR gives a name the same id. value, showSuccess, money and
 * title keep the ids that the binding classes notify by number.
 */
public class BR {
    /**
     * Id 0 is data binding's id for all properties: notifying with _all refreshes every bound
     * expression instead of one variable.
     */
    public static final int _all = 0;
    public static final int badgeCount = 1;
    public static final int banner = 2;
    public static final int basket = 3;
    public static final int basketModel = 4;
    public static final int bonusAmount = 5;
    public static final int bonusHighlighted = 6;
    public static final int bulletin = 7;
    public static final int category = 8;
    public static final int checked = 9;
    public static final int checkedFlag = 10;
    public static final int coupon = 11;
    public static final int couponDetail = 12;
    public static final int couponType = 13;
    public static final int description = 14;
    public static final int detail = 15;
    public static final int detailItem = 16;
    public static final int drawResponse = 17;
    public static final int empty = 18;
    public static final int enabled = 19;
    public static final int expanded = 20;
    public static final int expandedFlag = 21;
    public static final int favorite = 22;
    public static final int firstToggle = 23;
    public static final int flag = 24;
    public static final int highlight = 25;
    public static final int highlighted = 26;
    public static final int horse = 27;
    public static final int isSelected = 28;
    public static final int item = 29;
    public static final int leg = 30;
    public static final int listener = 31;
    public static final int loading = 32;
    public static final int loginInfo = 33;
    public static final int lottery = 34;
    public static final int matchData = 35;
    /**
     * value is placed at 36 rather than in alphabetical order. Renumbering any entry changes which
     * variable that number means to every binding class compiled against this table.
     */
    public static final int value = 36;
    public static final int showSuccess = 37;
    public static final int menuItem = 38;
    public static final int model = 39;
    public static final int playable = 40;
    public static final int position = 41;
    public static final int prize = 42;
    public static final int probable = 43;
    public static final int programBonusAmount = 44;
    public static final int programBonusHighlighted = 45;
    public static final int money = 46;
    public static final int refreshing = 47;
    public static final int result = 48;
    public static final int resultLabel = 49;
    /**
     * title holds 50 and secondToggle follows at 51. Ids must stay unique, so a new name needs an
     * unused number, such as 69.
     */
    public static final int title = 50;
    public static final int secondToggle = 51;
    public static final int selected = 52;
    public static final int selectedFlag = 53;
    public static final int selection = 54;
    public static final int setting = 55;
    public static final int showDivider = 56;
    public static final int showEmptyState = 57;
    public static final int showLoading = 58;
    public static final int subtitle = 59;
    public static final int text = 60;
    public static final int textFormatter = 61;
    public static final int thirdToggle = 62;
    public static final int ticket = 63;
    public static final int utils = 64;
    public static final int viewModel = 65;
    public static final int visible = 66;
    public static final int winner = 67;
    public static final int winningNumber = 68;
}
