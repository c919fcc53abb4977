/*
 * Holds the state of the live video screen and loads three things from TjkService: comments for
 * the selected program, the live program list and the live video stream. Each request runs on an
 * IO thread, is observed on the main thread and posts its result into its own LiveData. Every
 * failure goes to the single errorData and is logged. The caller sets programId before calling
 * loadProgram.
 */
package com.teldadex.ui.taboutside.tv.live

import androidx.lifecycle.MutableLiveData
import app.tjk.api.TjkService
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.nesinetv.model.Coupon
import com.teldadex.api.features.nesinetv.model.LiveVideoModel
import com.teldadex.api.features.nesinetv.model.ProgramListModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.auth.biometric.MemberSession
import timber.log.Timber
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.LoadingState

class LiveVideoViewModel @Inject constructor(
    private val api: TjkService,
    private val memberManager: MemberSession,
) : BaseViewModel() {

    val streamData: MutableLiveData<BaseModel<LiveVideoModel>> = MutableLiveData()
    val programData: MutableLiveData<BaseModel<List<Coupon>>> = MutableLiveData()
    val channelData: MutableLiveData<BaseModel<List<ProgramListModel>>> = MutableLiveData()
    val errorData: MutableLiveData<Throwable> = MutableLiveData()
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    /**
     * Set by the caller. A null or -1 value means no program is selected, and loadProgram then
     * does nothing.
     */
    var programId: Int? = null
    var programTitle: String? = null
    var channelName: String? = null
    var streamUrl: String? = null

    fun loadProgram() {
        // For example, programId = 42 requests comments for 42, while -1 or null returns without a
        // request, a loading state or an error.
        programId?.takeIf { it != -1 }?.let { id ->
            api.getTjkComments(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::handleProgramResult,
                    ::handleProgramError
                )
                .addTo(clearBulletinInfo())
        }
    }

    fun loadChannels() {
        api.getLiveProgramList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                channelData::postValue,
                ::handleChannelError
            )
            .addTo(clearBulletinInfo())
    }

    fun loadStreams() {
        api.getLiveVideo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { markLoading(it) }
            .subscribe(
                streamData::postValue,
                ::handleStreamError
            )
            .addTo(clearBulletinInfo())
    }

    private fun handleProgramResult(result: BaseModel<List<Coupon>>) {
        programData.postValue(result)
    }

    private fun handleProgramError(error: Throwable) {
        errorData.postValue(error)
        Timber.d(error)
    }

    /**
     * This shares errorData with the other two error handlers, so an observer cannot tell which
     * request failed.
     */
    private fun handleChannelError(error: Throwable) {
        errorData.postValue(error)
        Timber.d(error)
    }

    private fun handleStreamError(error: Throwable) {
        errorData.postValue(error)
        Timber.d(error)
    }

    private fun markLoading(disposable: Disposable) {
        loadingState.postValue(LoadingState.LOADING)
    }
}
