/*
 * Holds a tracker's flags (opt-out, dry run, initialized) on top of TrackerRequestBuilder, plus
 * one class-wide list of Runnable callbacks. initialize reads a settings object from the config's
 * zzq(). If zze() is true, it copies zzc() into the dry-run flag, then marks the tracker
 * initialized. runPendingCallbacks drains the shared list under the class lock and then drops it,
 * so the callbacks run at most once for all instances.
 */
package app.analytics.tracking;

import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AnalyticsTracker extends TrackerRequestBuilder {
    /**
     * Shared by every instance; it becomes null once runPendingCallbacks has drained it.
     */
    private static List pendingCallbacks;
    private Set pendingHits;
    private boolean dryRunEnabled;
    private boolean initialized;
    /**
     * volatile, so isOptedOut on any thread sees the latest write without taking a lock.
     */
    private volatile boolean optedOut;

    static {
        AnalyticsTracker.pendingCallbacks = new ArrayList();
    }

    public AnalyticsTracker(zzbv tagManager) {
        super(tagManager);
        pendingHits = new HashSet();
    }

    // Runs the queued callbacks once; afterwards the queue is dropped.
    public static void runPendingCallbacks() {
        // The null test and the nulling both happen under the class lock, so two threads cannot
        // both run the same list.
        synchronized(AnalyticsTracker.class) {
            if (AnalyticsTracker.pendingCallbacks != null) {
                Iterator handler = AnalyticsTracker.pendingCallbacks.iterator();

                while(handler.hasNext()) {
                    ((Runnable) handler.next()).run();
                }

                // The list is set to null rather than cleared, so later calls skip the block. If a
                // callback throws, this line is not reached and the next call runs the earlier
                // callbacks again.
                AnalyticsTracker.pendingCallbacks = null;
            }
        }
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    public boolean isDryRunEnabled() {
        return dryRunEnabled;
    }

    public void setDryRunEnabled(boolean dryRunEnabled) {
        this.dryRunEnabled = dryRunEnabled;
    }

    public final boolean isInitialized() {
        if (!initialized) {
            return false;
        }

        return true;
    }

    /**
     * The dry-run flag is overwritten only when zze() is true; otherwise any value set through
     * setDryRunEnabled stays. zzf() is called before and after the read.
     */
    public final void initialize() {
        zzft settings = this.getConfig().zzq();
        settings.zzf();
        if (settings.zze()) {
            this.setDryRunEnabled(settings.zzc());
        }
        settings.zzf();
        // Set last, so isInitialized turns true only after the settings read finished without
        // throwing.
        this.initialized = true;
    }


}
