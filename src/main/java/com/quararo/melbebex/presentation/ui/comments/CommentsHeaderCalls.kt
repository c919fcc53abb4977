package com.quararo.melbebex.presentation.ui.comments

import android.view.View
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.common.ui.base.BaseRequestFragment

/** BaseRequestFragment's header and error calls under the parameter names the comments screen passes. */
fun BaseRequestFragment.setHeaderWithTopButton(v: View, back: Int, topBarTitle: Int, topButtonTitle: Int) =
    setHeaderWithTopButton(v, back, title = topBarTitle, topButton = topButtonTitle)

fun BaseRequestFragment.handleApiError(error: TeldadexApiError?, responseCode: Int, shouldDismiss: Boolean) =
    handleApiError(error, responseCode, isDialogPage = shouldDismiss)
