package app.analytics

import analytics.events.KeyValuePairModel
import app.member.state.MemberBalanceUiModel
import app.member.state.MemberLogOutUiModel
import app.result.Outcome
import com.teldadex.api.features.member.model.LogoutRequest
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.common.model.memberinfo.MemberInfoUiModel

/**
 * The signed-in member's data: profile, balance, professions, logout, and the mapping between the
 * service's member model and the screens' one.
 */
interface MemberInfoRepository {

    suspend fun getProfessions(): List<KeyValuePairModel>

    suspend fun getBalance(): Outcome<MemberBalanceUiModel?>

    fun toMemberModel(ui: MemberInfoUiModel?): MemberModel?

    suspend fun logout(request: LogoutRequest?): MemberLogOutUiModel?

    suspend fun saveProfession(professionId: Int): Outcome<*>

    fun toMemberInfo(model: MemberModel?): MemberInfoUiModel?

    suspend fun getMember(isSynchronizedTicketRequest: (() -> Unit)?): MemberInfoUiModel?
}
