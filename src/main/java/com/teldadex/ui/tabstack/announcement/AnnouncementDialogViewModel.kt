/*
 * A view model that only holds the injected announcement use case.
 */
package com.teldadex.ui.tabstack.announcement

import app.base.viewmodel.BaseViewModel

class AnnouncementDialogViewModel(val announcementUseCase: AnnouncementUseCase) : BaseViewModel()
