/*
 * Component contract whose inject fills the dependencies of a MainPasswordInfoFragment.
 */
package com.teldadex.presentation;

public interface MainPasswordInfoFragmentComponent {
    void inject(MainPasswordInfoFragment mainPasswordInfoFragment);
}
