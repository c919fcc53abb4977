/*
 * Single callback that hands an HRBetTabLayout to its implementer.
 */
package app.bet.tabs;

import com.teldadex.bridator.bulletin.tab.HRBetTabLayout;

public interface BetTabLayoutCallback {
    void onTabLayout(HRBetTabLayout betTabLayout);
}
