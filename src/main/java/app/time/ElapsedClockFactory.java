/*
 * Dagger factory that supplies the elapsed-time Clock through a single shared factory instance.
 */
package app.time;

import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ElapsedClockFactory implements Factory {

    /**
     * The holder class is initialized on first access, and the JVM's class initialization makes
     * that creation thread-safe.
     */
    public static ElapsedClockFactory getInstance() {
        return Holder.instance;
    }

    /**
     * Each call builds a new clock. The null check only guards the module's result and throws with
     * the given message if it is null.
     */
    public static Clock provideElapsedClock() {
        return Preconditions.checkNotNull(ClockModule.elapsedClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock get() {
        return provideElapsedClock();
    }

    private static abstract class Holder {
        private static final ElapsedClockFactory instance = new ElapsedClockFactory();
    }
}
