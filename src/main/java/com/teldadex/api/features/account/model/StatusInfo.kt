/*
 * Plain holder for a status number, a code and a message, defaulting to 0 and empty strings so no
 * field is ever null.
 */
package com.teldadex.api.features.account.model

data class StatusInfo(
    val status: Int = 0,
    val code: String = "",
    val message: String = ""
)
{
    override fun toString(): String {
        return "AddOrUpdateUiModel(data=$status, code=$code, message=$message)"
    }

}
