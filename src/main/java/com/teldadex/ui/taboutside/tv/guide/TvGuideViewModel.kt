/*
 * Fetches the live program list from TjkService on an IO thread and exposes the response through
 * data, or the failure through error, for the guide screen to observe.
 */
package com.teldadex.ui.taboutside.tv.guide

import androidx.lifecycle.MutableLiveData
import app.tjk.api.TjkService
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.nesinetv.model.ProgramListModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import app.base.viewmodel.BaseViewModel

class TvGuideViewModel @Inject constructor(
    private val api: TjkService
) : BaseViewModel() {

    val data: MutableLiveData<BaseModel<List<ProgramListModel>>> = MutableLiveData()
    val error: MutableLiveData<Throwable> = MutableLiveData()

    /**
     * Each call starts a new request and adds its subscription to the container from
     * clearBulletinInfo(), so repeated calls run side by side.
     */
    fun loadChannels() {
        api.getLiveProgramList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data.postValue(it) },
                ::handleError
            )
            .addTo(clearBulletinInfo())
    }

    private fun handleError(e: Throwable) {
        error.postValue(e)
        Timber.d(e)
    }
}
