/*
 * Reports milliseconds since device boot, counting deep sleep, so changes to the wall clock do not
 * affect it.
 */
package app.time;

import com.google.android.datatransport.runtime.time.Clock;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
