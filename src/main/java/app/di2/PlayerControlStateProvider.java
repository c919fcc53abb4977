/*
 * Exposes the PlayerControlState from AppModule.provideHorseRacePlayer as a static factory and
 * through Provider.get, both with a null check.
 */
package app.di2;

import com.teldadex.bridator.player.PlayerControlState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerControlStateProvider implements Provider {
    public static PlayerControlState providePlayerControlState() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHorseRacePlayer());
    }

    /**
     * Repeats the module call on each get().
     */
    @Override
    public PlayerControlState get() {
        return providePlayerControlState();
    }
}
