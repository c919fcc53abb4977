/*
 * Answers true when the repository's hasDegree returns a non-null value.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.bulletin.data.model.TjkResponseModel

class HasGanyanResultCheck(
    private val viewModel: HRBulletinViewModel,
) {
    suspend operator fun invoke(model: TjkResponseModel): Boolean =
        viewModel.repository.hasDegree() != null
}
