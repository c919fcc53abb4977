/*
 * Component contract whose inject fills the dependencies of a PasswordInfoActivity.
 */
package com.teldadex.presentation;

public interface PasswordInfoActivityComponent {
    void inject(PasswordInfoActivity passwordInfoActivity);
}
