/*
 * Reports the current wall-clock time in milliseconds since the Unix epoch.
 */
package app.time;

import com.google.android.datatransport.runtime.time.Clock;

public class WallClock implements Clock {

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
