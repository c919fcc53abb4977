/*
 * Injection entry point that TutorialHiltBaseFragment casts its generated component to.
 */
package com.quararo.melbebex.presentation.ui.main.tutorial;

public interface TutorialInjector {
  void inject(TutorialFragment tutorialFragment);
}
