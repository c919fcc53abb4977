/*
 * Reads the member's current security question and the list to pick from, and saves a new question
 * or password. Every method returns a Flow of Outcome, and the two saves carry no value beyond
 * success or failure.
 */
package app.finance.domain

import app.result.Outcome
import com.teldadex.api.features.member.model.SaveMemberSecurityQuestionRequestModel
import com.teldadex.api.features.member.model.SavePasswordRequestModel
import com.teldadex.domain.model.SecurityQuestionUiModel
import kotlinx.coroutines.flow.Flow

/** The member's security question and password. */
interface MemberSecurityRepository {
    fun getSecurityQuestion(): Flow<Outcome<SecurityQuestionUiModel>>

    fun getSecurityQuestionList(): Flow<Outcome<ArrayList<SecurityQuestionUiModel>>>

    fun saveMemberSecurityQuestion(saveMemberSecurityQuestionRequestModel: SaveMemberSecurityQuestionRequestModel): Flow<Outcome<Void>>

    fun savePassword(savePasswordRequestModel: SavePasswordRequestModel): Flow<Outcome<Void>>
}
