/*
 * Logout outcome with an optional logged-out flag and an optional ErrorModel2.
 */
package app.member.state

import app.common.error.ErrorModel2

data class MemberLogOutUiModel(
    val loggedOut: Boolean? = null,
    val errorModel: ErrorModel2? = null
)
