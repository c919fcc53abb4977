/*
 * HiltBottomSheetFragment casts its component to this to inject SelectionSortDialogFragment.
 */
package com.teldadex.bridator.bulletin.selectionsort;

public interface SelectionSortInjector {
    
    void inject(SelectionSortDialogFragment fragment);
}
