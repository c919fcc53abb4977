/*
 * Declares the entry point that injects members into a ProbablesTutorialDialog.
 */
package com.teldadex.bridator.dialog.tutorial;

public interface TutorialDialogComponent {
  void injectTutorialDialog(ProbablesTutorialDialog tutorialFragment);
}
