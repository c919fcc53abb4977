/*
 * Component contract whose inject fills the dependencies of a RenleDorFragment.
 */
package com.teldadex.bridator.results;

public interface ResultsScreenComponent {
    void inject(RenleDorFragment renleDorFragment);
}
