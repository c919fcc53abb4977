/*
 * Builds the two Clock implementations: wall-clock time and elapsed time since boot.
 */
package app.time;

import com.google.android.datatransport.runtime.time.Clock;

public abstract class ClockModule {

    /**
     * Each call returns a new instance.
     */
    static Clock wallClock() {
        return new WallClock();
    }

    static Clock elapsedClock() {
        return new ElapsedRealtimeClock();
    }
}
