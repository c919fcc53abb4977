/*
 * Declares the entry point that injects members into a WithdrawTutorialDialog.
 */
package com.teldadex.bridator.dialog.tutorial;

public interface TutorialSheetPrefsComponent {
  void injectTutorialSheetPrefs(WithdrawTutorialDialog tutorialSheetFragment);
}
