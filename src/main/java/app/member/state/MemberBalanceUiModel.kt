/*
 * Member balance holder whose amount defaults to 0.0.
 */
package app.member.state

data class MemberBalanceUiModel(
    val data: Double = 0.0
)
