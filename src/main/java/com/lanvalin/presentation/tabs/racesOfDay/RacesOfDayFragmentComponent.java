package com.lanvalin.presentation.tabs.racesOfDay;

import app.garvanix.RacesOfDayFragment;

/**
 * Contract for a component that injects members into a RacesOfDayFragment.
 */
public interface RacesOfDayFragmentComponent {
    void inject(RacesOfDayFragment fragment);
}
