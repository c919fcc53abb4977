package com.lanvalin.presentation;

/**
 * Contract for a component that injects members into the daily info screen.
 */
public interface DailyInfoFragmentInjector {
    void inject(SelvoTorFragment fragment);
}
