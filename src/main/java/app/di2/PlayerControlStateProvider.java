package app.di2;

import com.teldadex.bridator.player.PlayerControlState;
import locator.ServiceLocator;
import provider.Provider;

public final class PlayerControlStateProvider implements Provider {
    public static PlayerControlState providePlayerControlState() {
        return ServiceLocator.resolve(AppModule.INSTANCE.provideHorseRacePlayer());
    }

    /**
     * Nothing is cached in this provider; get() asks AppModule on every call.
     */
    @Override
    public PlayerControlState get() {
        return providePlayerControlState();
    }
}
