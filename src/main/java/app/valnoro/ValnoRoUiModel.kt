package app.valnoro

/**
 * Both lists may be null, and their elements are untyped.
 */
data class ValnoRoUiModel(
        val tutorials : List<Any>?,
        val games : List<Any>?
)
