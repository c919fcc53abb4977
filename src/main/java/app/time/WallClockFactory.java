/*
 * Dagger factory that supplies the wall-clock Clock through a single shared factory instance.
 */
package app.time;

import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WallClockFactory implements Factory {

    /**
     * The lazily initialized holder gives one instance without explicit locking.
     */
    public static WallClockFactory getInstance() {
        return Holder.instance;
    }

    /**
     * Each call returns a new WallClock. The null check throws only if the module returns null.
     */
    public static Clock provideWallClock() {
        return Preconditions.checkNotNull(ClockModule.wallClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock get() {
        return provideWallClock();
    }

    private static abstract class Holder {
        private static final WallClockFactory instance = new WallClockFactory();
    }
}
