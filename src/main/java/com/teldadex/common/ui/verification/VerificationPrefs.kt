/*
 * Stores whether the contact verification dialog was shown as one boolean under a fixed key. It
 * reads false when the key is absent.
 */
package com.teldadex.common.ui.verification

import android.content.SharedPreferences
import preferences.PreferencesHelper

/**
 * Preferences for contact verification dialog
 */
class VerificationPrefs {
    companion object {
        private const val PREF_VERIFICATION_DIALOG_SHOWN = "is_contact_verification_dialog_showed"

        fun isVerificationDialogShown(sharedPreferences: SharedPreferences): Boolean {
            return PreferencesHelper.getBoolean(sharedPreferences, PREF_VERIFICATION_DIALOG_SHOWN, false)
        }

        /**
         * Reads and writes only round-trip when they are given the same SharedPreferences
         * instance.
         */
        fun setVerificationDialogShown(sharedPreferences: SharedPreferences, shown: Boolean) {
            PreferencesHelper.putBoolean(sharedPreferences, PREF_VERIFICATION_DIALOG_SHOWN, shown)
        }
    }
}
