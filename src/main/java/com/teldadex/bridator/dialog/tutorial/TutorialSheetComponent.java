/*
 * Declares the entry point that injects members into a FixedOddBetTutorialDialog.
 */
package com.teldadex.bridator.dialog.tutorial;

public interface TutorialSheetComponent {
  void injectTutorialSheet(FixedOddBetTutorialDialog tutorialSheetFragment);
}
