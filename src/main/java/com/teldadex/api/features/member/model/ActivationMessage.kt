/*
 * Holds the optional message text returned by an activation call; it stays null when the key is
 * absent.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class ActivationMessage(@SerializedName("message") val message: String? = null)
