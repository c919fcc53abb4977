/*
 * Declares the entry point that injects members into a HighlightTutorialDialog.
 */
package com.teldadex.bridator.dialog.tutorial;

public interface TutorialPrefsComponent {
  void injectTutorialPrefs(HighlightTutorialDialog tutorialFragment);
}
