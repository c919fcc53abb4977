package app.errors

/**
 * Error codes the screens compare the server's errors against.
 */
enum class ApiErrorCode(val code: String) {
    /** The password update refused the identity details (identity number, card serial, birth date). */
    UPDATE_PASSWORD_IDENTITY_ERROR("1010"),
}
