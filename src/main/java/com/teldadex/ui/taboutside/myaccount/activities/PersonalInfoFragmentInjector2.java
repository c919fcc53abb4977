/*
 * Component contract for injecting dependencies into a given PersonalInfoFragment instance.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

public interface PersonalInfoFragmentInjector2 {
    void injectPersonalInfoFragment(PersonalInfoFragment fragment);
}
