/*
 * Builds and fills TrackerHit objects from a zzbv config supplied at construction; TrackerBase
 * receives that config's zzd() and zzr(). createHit binds a new hit to the parent, adds two params
 * taken from the config, then passes it to prepareHit. populateHit fills only blank fields of the
 * hit's zzbe entry, adding two values from zze() when includeAdsId is on. setReferrer keeps at
 * most one referrer per parsed URI in the parent's referrer list.
 */
package app.analytics.tracking;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzbe;
import com.google.android.gms.internal.gtm.zzbi;
import com.google.android.gms.internal.gtm.zzbv;

import java.util.ListIterator;

public class TrackerRequestBuilder extends TrackerBase {
    private final zzbv config;
    private boolean includeAdsId;

    public TrackerRequestBuilder(zzbv tagManager) {
        super(tagManager.zzd(), tagManager.zzr());
        config = tagManager;
    }

    @Override
    protected final void populateHit(TrackerHit hit) {
        zzbe fields = (zzbe)hit.getField(zzbe.class);
        // Filled only when empty, so a value already on the hit takes precedence over the
        // config's.
        if(TextUtils.isEmpty(fields.zze())) {
            fields.zzj(config.zzi().zzb());
        }

        // Needs both the flag and an empty zzd(); with the flag off, neither field is touched.
        if((includeAdsId) && (TextUtils.isEmpty(fields.zzd()))) {
            zzbi info = config.zze();
            fields.zzi(info.zza());
            fields.zzh(info.zzb());
        }
    }

    public final TrackerHit createHit() {
        TrackerHit hit = new TrackerHit(super.parent);
        hit.setParam(config.zzh().zza());
        hit.setParam(config.zzk().zza());
        this.prepareHit(hit);
        return hit;
    }

    final zzbv getConfig() {
        return config;
    }

    public final void setIncludeAdsId(boolean includeAdsId) {
        this.includeAdsId = includeAdsId;
    }

    // Replaces any referrer entry for the same URI with the given one.
    public final void setReferrer(String referrer) {
        // A null or empty referrer raises an exception before any list entry is removed.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(referrer);
        Uri referrerParsed = ReferrerHit.parseReferrer(referrer);
        // ListIterator.remove drops entries during the walk without a
        // ConcurrentModificationException, and every entry whose URI equals the new one goes, not
        // just the first.
        ListIterator i = super.parent.getReferrers().listIterator();
        while(i.hasNext()) {
            if(referrerParsed.equals(((TrackedHit) i.next()).getUri())) {
                i.remove();
            }
        }

        // Appended after the old matches are removed: [A(u1), B(u2)] given a referrer for u1
        // becomes [B(u2), new(u1)].
        super.parent.getReferrers().add(new ReferrerHit(config, referrer));
    }
}
