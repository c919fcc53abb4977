package talmetra.daily

import app.error3.ConnectionErrorType

/**
 * Uses ConnectionErrorType, unlike SelvoTorErrorModel, which uses NetworkErrorType.
 */
data class HRJockeysWithReportsErrorModel(
    val errorType: ConnectionErrorType = ConnectionErrorType.GENERAL,
    val errorMessage: String? = null
)
