package app.time;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {

    @Override
    public long now() {
        // Milliseconds since boot, including deep sleep, and unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
}
