package com.teldadex.bridator.player;

import app.ext.LiveDataExtensionsKt;
import app.ext.SharedViewModel;
import app.ext.SingleEvent;

public final class PlayerControlState {
    /**
     * All three holders are created eagerly, so the getters never return null.
     */
    private SharedViewModel fullscreen = new SharedViewModel();
    private SharedViewModel audioEnabled = new SharedViewModel();
    private SharedViewModel controlsVisible = new SharedViewModel();
    private SharedViewModel<SingleEvent<String>> openPlayer = new SharedViewModel<>();
    private boolean playRequested;

    /**
     * Forwards the value to audioEnabled only while fullscreen holds true
     */
    public final void updateAudioIfFullscreen(boolean enabled) {
        SingleEvent fullscreenEvent = (SingleEvent) this.fullscreen.getValue();
        // Before the first setFullscreen call the value is null, and that counts as not
        // fullscreen.
        boolean isFullscreen = (fullscreenEvent != null) && ((Boolean) fullscreenEvent.peekContent());
        // Outside fullscreen the request is dropped, not queued for later.
        if (isFullscreen) {
            LiveDataExtensionsKt.setEventValue(this.audioEnabled, enabled);
        }
    }

    public final SharedViewModel getAudioEnabled() {
        return this.audioEnabled;
    }

    public final SharedViewModel getControlsVisible() {
        return this.controlsVisible;
    }

    public final SharedViewModel getFullscreen() {
        return this.fullscreen;
    }

    public final void setFullscreen(boolean value) {
        // Wrapped as an event; updateAudioIfFullscreen reads this value back.
        LiveDataExtensionsKt.setEventValue(this.fullscreen, value);
    }

    /** A screen asked for the race TV to start playing when it opens. */
    public final void setPlayRequested(boolean playRequested) {
        this.playRequested = playRequested;
    }

    /** Carries the address of a stream to open in the full-screen player. */
    public final SharedViewModel<SingleEvent<String>> openPlayerEvent() {
        return this.openPlayer;
    }
}
