/*
 * Empty view model; all its behaviour comes from BaseViewModel.
 */
package com.quararo.melbebex.presentation.ui.home

import com.teldadex.common.ui.base.BaseViewModel

class MelbeBexHomeViewModel : BaseViewModel() {
}
