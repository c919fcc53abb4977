package app.analytics

/**
 * Checks a QR promotion code with its hash: the bonus text on success, the server's message on
 * failure.
 */
interface QrPromotionRepository {
    fun validate(
        code: String,
        hash: String,
        successCallback: (String) -> Unit,
        failCallback: (String?) -> Unit,
    )
}
