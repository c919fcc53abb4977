/*
 * Gson-mapped message payload holding a title, body text, an auto-message id and attached files.
 */
package com.teldadex.api.features.automessage

import com.google.gson.annotations.SerializedName

class CreateMessage {
    /**
     * This JSON key is capitalized, unlike the other three keys.
     */
    @SerializedName("UploadedFiles")
    var uploadedFiles: ArrayList<UploadedFileItem>? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("autoMessageId")
    var autoMessageId: Int? = null
}
