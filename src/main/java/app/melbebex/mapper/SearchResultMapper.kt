/*
 * Maps search results to UI models holding only the user name and member id, with each null made
 * empty.
 */
package app.melbebex.mapper

import com.quararo.melbebex.data.model.response.MelbeBexSearchResponse
import com.quararo.melbebex.domain.model.MelbeBexSearchUIModel

class SearchResultMapper {
    fun toUiModels(response: List<MelbeBexSearchResponse>):  List<MelbeBexSearchUIModel> {
        return response.map {
            MelbeBexSearchUIModel(
                userName = it.userName.orEmpty(),
                encryptedMemberId = it.encryptedMemberId.orEmpty()
            )
        }
    }
}
