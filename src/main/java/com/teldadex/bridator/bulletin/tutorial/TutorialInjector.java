/*
 * HiltTutorialFragment casts its component to this to inject SharedPlayTutorialDialog.
 */
package com.teldadex.bridator.bulletin.tutorial;

public interface TutorialInjector {
    void inject(SharedPlayTutorialDialog dialog);
}
