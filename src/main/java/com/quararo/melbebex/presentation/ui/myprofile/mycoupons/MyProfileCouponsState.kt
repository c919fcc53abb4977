/*
 * Sealed coupons-screen state whose only case, None, is the view model's starting value.
 */
package com.quararo.melbebex.presentation.ui.myprofile.mycoupons

sealed class MyProfileCouponsState {
    internal data object None : MyProfileCouponsState()

}
