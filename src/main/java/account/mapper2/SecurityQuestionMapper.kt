/*
 * Turns a security question response into a UI model by passing its id and question text on
 * unchanged, in that order.
 */
package account.mapper2

import com.teldadex.api.features.member.model.SecurityQuestionResponseModel
import com.teldadex.domain.model.SecurityQuestionUiModel

class SecurityQuestionMapper {
    fun map(securityQuestionResponseModel: SecurityQuestionResponseModel): SecurityQuestionUiModel {
        return SecurityQuestionUiModel(
            securityQuestionResponseModel.id,
            securityQuestionResponseModel.questionText
        )
    }
}
