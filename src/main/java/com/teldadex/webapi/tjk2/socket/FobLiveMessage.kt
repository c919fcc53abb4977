/*
 * Wraps one live socket message: a MessageType tag under MT and a list of status updates under M.
 */
package com.teldadex.webapi.tjk2.socket

import com.teldadex.api.features.livescore.model.enumerations.MessageType
import com.google.gson.annotations.SerializedName

class FobLiveMessage(
    @SerializedName("MT")
    var messageType: MessageType,
    @SerializedName("M")
    var data: List<FobStatusLiveMessage>
)
