/*
 * Declares the entry point that injects members into a ProgramRunDetailDialog.
 */
package com.teldadex.bridator.dialog.programdetail;

public interface ProgramDetailDialogComponent {
  void injectDialog(ProgramRunDetailDialog programDetailDialog);
}
