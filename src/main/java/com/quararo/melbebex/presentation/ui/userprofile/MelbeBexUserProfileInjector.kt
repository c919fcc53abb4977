package com.quararo.melbebex.presentation.ui.userprofile

/** Injects a member profile's fields (those of the shared-coupon lists' base); the fragment component implements it. */
interface MelbeBexUserProfileInjector {
    fun inject(fragment: MelbeBexUserProfileFragment)
}
