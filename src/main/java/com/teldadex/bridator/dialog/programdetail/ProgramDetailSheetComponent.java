/*
 * Declares the entry point that injects members into a ProgramDetailDialog.
 */
package com.teldadex.bridator.dialog.programdetail;

public interface ProgramDetailSheetComponent {
  void injectBottomSheet(ProgramDetailDialog programDetailSheet);
}
