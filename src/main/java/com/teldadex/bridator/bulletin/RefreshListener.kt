/*
 * On a selection-sort refresh, rebinds the basket view from the repository, analytics and app
 * specs. It then posts refreshes to the view model's column-change and bulletin LiveData.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.bridator.bulletin.selectionsort.SelectionSortRefreshListener
import kotlin.text.m_2
import app.ext.postRefresh
class RefreshListener(
    private val fragment: HRBulletinFragment
) : SelectionSortRefreshListener {
    override fun onRefresh() {
        fragment.binding.basketView.bindBasket(
            fragment.bulletinViewModel.repository,
            fragment.analyticsUtil,
            fragment.appSpecsUtil.specs().isMelbeBexEnabled(),
            m_2.l(fragment.appSpecsUtil.specs().betBookCouponTemplate()),
        )
        fragment.bulletinViewModel.columnChangeEvent.postRefresh()
        fragment.bulletinViewModel.bulletinLiveData.postRefresh()
    }
}
