/*
 * Component contract whose inject fills the dependencies of a PhotoFinishDialogFragment.
 */
package com.teldadex.bridator.results;

public interface ResultsFragmentComponent {
    void inject(PhotoFinishDialogFragment photoFinishDialogFragment);
}
