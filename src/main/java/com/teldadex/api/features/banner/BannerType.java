/*
 * Lists the banner kinds that arrive as integer codes; each constant keeps its code in intValue
 * and carries the same code as its Gson serialized name. fromKey turns a raw code back into a
 * constant, and BannerTypeDeseriliazer calls it, so a JSON number with no matching constant
 * becomes NOT_SET.
 */
package com.teldadex.api.features.banner;

import com.google.gson.annotations.SerializedName;

public enum BannerType {
    @SerializedName("0")
    NOT_SET(0),
    @SerializedName("1")
    ANNOUNCMENT(1),
    @SerializedName("2")
    RADIO(2),
    @SerializedName("3")
    SHARING(3),
    @SerializedName("4")
    IMAGE(4),
    @SerializedName("5")
    CAMPAIGN(5),
    @SerializedName("6")
    GENERIC(6),
    @SerializedName("7")
    BETS(7),
    @SerializedName("8")
    FOOTBALL_BETS(8),
    @SerializedName("9")
    BASKETBALL_BETS(9),
    @SerializedName("10")
    POPULAR_BETS(10),
    @SerializedName("11")
    LIVE_BROADCAST(11),
    @SerializedName("12")
    TENNIS_BETS(12),
    @SerializedName("13")
    VOLLEYBALL_BETS(13),
    @SerializedName("14")
    HANDBALL_BETS(14),
    @SerializedName("15")
    SNOOKER_BETS(15),
    @SerializedName("16")
    PIYANGO(16),
    @SerializedName("17")
    LIVE_BETS(17),
    @SerializedName("18")
    TELDADEX_TV(18),
    @SerializedName("19")
    TABLE_TENNIS_BETS(19),
    @SerializedName("20")
    ICE_HOCKEY_BETS(20),
    @SerializedName("21")
    MMA_BETS(21),
    @SerializedName("22")
    MPI_SUPER_PIYANGO(22),
    @SerializedName("23")
    CSGO(23),
    @SerializedName("24")
    LOL(24),
    @SerializedName("25")
    DOTA2(25),
    @SerializedName("26")
    STARCRAFT2(26),
    @SerializedName("27")
    CALLOFDUTY(27),
    @SerializedName("28")
    HEARTHSTONE(28),
    @SerializedName("29")
    OVERWATCH(29),
    @SerializedName("30")
    GAMES_OF_CHANCE(30),
    @SerializedName("31")
    SAYISAL_LOTO(31),
    @SerializedName("32")
    SUPER_LOTO(32),
    @SerializedName("33")
    ON_NUMARA(33),
    @SerializedName("34")
    SANS_TOPU(34),
    @SerializedName("35")
    ESYA_PIYANGOSU(35),
    /**
     * Codes are not contiguous: 36 to 40, 48, 50, 51 and 56 to 60, among others, have no constant
     * and resolve to NOT_SET.
     */
    @SerializedName("41")
    TJK(41),
    @SerializedName("42")
    WIN_NOW(42),
    @SerializedName("43")
    ZEPLIN(43),
    @SerializedName("44")
    MAYIN_TARLASI(44),
    @SerializedName("45")
    PLINKO(45),
    @SerializedName("46")
    SUPER_TOMBALA(46),
    @SerializedName("47")
    GENERIC_CAMPAIGNS(47),
    @SerializedName("49")
    SPORTOTO(49),
    @SerializedName("52")
    SUPER_PENALTI(52),
    @SerializedName("53")
    SUPER10LU(53),
    @SerializedName("54")
    ASAGI_YUKARI(54),
    @SerializedName("55")
    HIZLI_TOMBALA(55),
    /**
     * Declared ahead of VIRTUAL_GAMES despite its larger code; fromKey matches by value, so
     * declaration order does not change lookup.
     */
    @SerializedName("101")
    TOURNAMENT_FIFA(101),
    @SerializedName("61")
    VIRTUAL_GAMES(61);

    private int intValue;

    BannerType(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Scans every constant in declaration order and returns the first whose intValue equals key,
     * which is the only match while codes stay unique. For example fromKey(44) returns
     * MAYIN_TARLASI, while fromKey(36) finds nothing and returns NOT_SET.
     */
    public static BannerType fromKey(int key) {
        for (BannerType b : BannerType.values()) {
            if (b.getIntValue() == key)
                return b;
        }

        return NOT_SET;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Changes the code on the single shared constant, so later fromKey calls anywhere in the
     * process see the new value, while the serialized names stay as annotated.
     */
    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }
}
