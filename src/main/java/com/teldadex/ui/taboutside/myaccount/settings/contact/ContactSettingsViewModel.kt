/*
 * An injectable view model with no members of its own; everything it has comes from BaseViewModel.
 */
package com.teldadex.ui.taboutside.myaccount.settings.contact

import javax.inject.Inject
import com.teldadex.common.ui.base.BaseViewModel

class ContactSettingsViewModel
@Inject
constructor() : BaseViewModel() {
}
