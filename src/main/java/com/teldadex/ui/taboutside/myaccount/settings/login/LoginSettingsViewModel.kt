package com.teldadex.ui.taboutside.myaccount.settings.login

import javax.inject.Inject
import viewmodel.BaseViewModel

/**
 * Injectable view model that adds no state or behaviour to BaseViewModel.
 */
class LoginSettingsViewModel
@Inject
constructor() : BaseViewModel() {

}
