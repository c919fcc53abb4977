/*
 * Gson-mapped share-member response carrying one email, read from key "em".
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

data class RaffleShareMemberResponseModel (

	@SerializedName("em") var email : String = ""
)
