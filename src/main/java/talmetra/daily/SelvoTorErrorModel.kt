/*
 * Error state that uses NetworkErrorType, GENERAL by default, with an optional message.
 */
package talmetra.daily

import app.error3.NetworkErrorType

data class SelvoTorErrorModel(
    val errorType: NetworkErrorType = NetworkErrorType.GENERAL,
    val errorMessage: String? = null
)
