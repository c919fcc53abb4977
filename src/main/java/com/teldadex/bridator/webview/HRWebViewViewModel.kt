/*
 * View model for the web view screen that adds nothing to its base class.
 */
package com.teldadex.bridator.webview

import com.teldadex.common.ui.base.BaseViewModel

class HRWebViewViewModel : BaseViewModel()
