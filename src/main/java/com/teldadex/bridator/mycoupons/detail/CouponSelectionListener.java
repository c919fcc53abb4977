/*
 * Callback taking type, game and race ids as ints, plus items.
 */
package com.teldadex.bridator.mycoupons.detail;

import java.util.ArrayList;

public interface CouponSelectionListener {
    void onCouponSelected(int typeId, int gameId, int raceId, ArrayList items);
}
