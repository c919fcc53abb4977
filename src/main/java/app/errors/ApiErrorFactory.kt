/*
 * Builds a StatusInfo from a numeric status, a code string and a message.
 */
package app.errors

import com.teldadex.api.features.account.model.StatusInfo

class ApiErrorFactory {

    fun create(status: Int, code: String, message: String): StatusInfo {
        return StatusInfo(status, code, message)
    }
}
