/*
 * Fetches the nationality list as soon as the view model is built and publishes a copy in
 * nationalities. loadDetail sends the id of the current selection to updateNationalityId and
 * publishes the response in detail. saveSelectedNationality writes that id onto the session
 * member. Both requests run on the io scheduler and deliver on the main thread. Each sets
 * loadingState to LOADING on subscribe and to COMPLETE after it ends, and registers its disposable
 * with BaseViewModel. Callers must fill selected before calling loadDetail or
 * saveSelectedNationality.
 */
package com.teldadex.ui.taboutside.login.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiObserver
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.NationalityModel
import com.teldadex.common.ui.base.BaseViewModel
import app.auth.biometric.MemberSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import member.MemberApi
import app.base.viewmodel.LoadingState

class NationalityViewModel(
    private val api: MemberApi,
    private val memberManager: MemberSession

) : BaseViewModel() {

    val nationalities = MutableLiveData<List<NationalityModel>>()
    val detail = MutableLiveData<BaseModel<*>>()
    val loading = MutableLiveData<Boolean>()
    val selected = MutableLiveData<NationalityModel>()
    val loadingState = MutableLiveData<LoadingState>()
    val requestError = MutableLiveData<RequestError>()

    /**
     * The request starts during construction, so the list can arrive before any observer attaches;
     * the LiveData keeps the latest value for them.
     */
    init {
        loadNationalities()
    }

    private fun loadNationalities() {
        val observable = api.nationalityListSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable
            .doOnSubscribe { loadingState.setValue(LoadingState.LOADING) }
            .doAfterTerminate { loadingState.setValue(LoadingState.COMPLETE) }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onSuccess(data: BaseModel<*>) {
                    // The untyped payload is read as a list of NationalityModel and passed through
                    // copyNationalities before it is published.
                    nationalities.setValue(copyNationalities(data.data as List<NationalityModel>))
                }

                override fun onError(requestError: RequestError) {
                    // Code 998 only publishes loading = true and returns without touching
                    // requestError. Any other code clears loading and publishes the error.
                    if (requestError.code == 998) {
                        loading.setValue(true)
                        return
                    }
                    loading.setValue(false)
                    this@NationalityViewModel.requestError.setValue(requestError)
                }

            })
            .also { addDisposable(it) }
    }

    /**
     * Returns a new ArrayList holding the same elements, so the published list is a different list
     * object from the response payload.
     */
    private fun copyNationalities(source: List<NationalityModel>) = ArrayList<NationalityModel>().copyList(source)

    private fun MutableList<NationalityModel>.copyList(source: List<NationalityModel>) =
        this.apply {
            addAll(source)
        }

    fun loadDetail(){
        // With no selection, or a selection whose id is null, the elvis return exits before any
        // request, and loadingState does not change.
        val observable = api.updateNationalityId(selected.getValue()?.id ?: return )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable
            .doOnSubscribe { loadingState.setValue(LoadingState.LOADING) }
            .doAfterTerminate { loadingState.setValue(LoadingState.COMPLETE) }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onSuccess(data: BaseModel<*>) {
                    detail.setValue(data)
                }

                override fun onError(requestError: RequestError) {
                    if (requestError.code == 998) {
                        loading.setValue(true)
                        return
                    }
                    loading.setValue(false)
                    this@NationalityViewModel.requestError.setValue(requestError)
                }

            })
            .also { addDisposable(it) }
    }

    fun saveSelectedNationality() {
        // With no selection, nationalityId becomes 0 rather than keeping its previous value.
        memberManager.member.nationalityId = selected.getValue()?.id ?: 0
    }
}
