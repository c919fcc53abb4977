/*
 * One attached file as Gson maps it: its data as a string and its file name.
 */
package com.teldadex.api.features.automessage

import com.google.gson.annotations.SerializedName

class UploadedFileItem {
    @SerializedName("UploadedFileData")
    var uploadedFileData: String? = null

    @SerializedName("UploadedFileName")
    var uploadedFileName: String? = null
}
