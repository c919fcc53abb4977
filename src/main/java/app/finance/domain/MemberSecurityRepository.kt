package app.finance.domain

import app.result.Outcome
import com.teldadex.api.features.member.model.SaveMemberSecurityQuestionRequestModel
import com.teldadex.api.features.member.model.SavePasswordRequestModel
import kotlinx.coroutines.flow.Flow

/** The member's security question (SecurityQuestionUiModel), the questions to pick from, and the password. */
interface MemberSecurityRepository {
    fun getSecurityQuestion(): Flow<Outcome>

    fun getSecurityQuestionList(): Flow<Outcome>

    fun saveMemberSecurityQuestion(saveMemberSecurityQuestionRequestModel: SaveMemberSecurityQuestionRequestModel): Flow<Outcome>

    fun savePassword(savePasswordRequestModel: SavePasswordRequestModel): Flow<Outcome>
}
