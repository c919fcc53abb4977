/*
 * Wraps an untyped socket payload that Gson reads from key M, and toString prints it.
 */
package com.teldadex.api.features.services.socket.model

import com.google.gson.annotations.SerializedName

class LiveMessage(@SerializedName("M") var data: Any) {
    override fun toString(): String {
        return "LiveMessage{" +
                ", data=" + data +
                '}'
    }
}
