/*
 * Holds a coupon's type, game and race ids, each possibly null, plus a raw item list.
 */
package com.teldadex.bridator.mycoupons.detail;

import java.util.ArrayList;

public final class CouponSelection {
    private final Integer typeId;
    private final Integer gameId;
    private final Integer raceId;
    private final ArrayList items;

    public CouponSelection(Integer typeId, Integer gameId, Integer raceId, ArrayList items) {
        this.typeId = typeId;
        this.gameId = gameId;
        this.raceId = raceId;
        this.items = items;
    }

    public final Integer getGameId() {
        return this.gameId;
    }

    /**
     * Returns the stored list itself, so edits made by a caller show up here.
     */
    public final ArrayList getItems() {
        return this.items;
    }

    public final Integer getTypeId() {
        return this.typeId;
    }

    public final Integer getRaceId() {
        return this.raceId;
    }

    public final boolean isComplete() {
        // Items are ignored: ids 1, 5, null give false; ids 1, 5, 7 give true.
        return this.typeId != null && this.gameId != null && this.raceId != null;
    }
}
