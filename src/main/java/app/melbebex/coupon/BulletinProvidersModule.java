/*
 * Creates a new instance of each of three bulletin selection types on every call, passing null, 0
 * or false for each plain argument; the static providers in this package call these methods.
 */
package app.melbebex.coupon;

import com.teldadex.bulletin.data.repo.HRBulletinProbableSelection;
import com.teldadex.bridator.probables_agf.repo.HRProbableAgfSelections;

import bulletin.selections.HRBulletinSelections;

public final class BulletinProvidersModule {
    public final HRBulletinProbableSelection bulletinSelection() {
        return new HRBulletinProbableSelection(null, null, null, null, 0, null, 63, null);
    }

    public final HRBulletinSelections probableBet() {
        return new HRBulletinSelections(null, null, null, null, null, 0, 0, false, null, 0, false, null, null, null, null, 32767, null);
    }

    public final HRProbableAgfSelections probableAgf() {
        return new HRProbableAgfSelections(null, null, null, null, null, 0, null, null, null, 511, null);
    }
}
