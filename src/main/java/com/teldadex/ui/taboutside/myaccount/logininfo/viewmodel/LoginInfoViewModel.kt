/*
 * Fetches the member's login attempts off the main thread and publishes them as one flat,
 * mixed-type list on the main thread. loadLoginInfo starts the request, and a successful result
 * goes through buildLoginInfo into createLoginInfoList before landing in loginInfoLiveData.
 * doOnSubscribe and doAfterTerminate set sessionExpiredEvent to LOADING and then COMPLETE around
 * the request. The subscription is handed to addDisposable.
 */
package com.teldadex.ui.taboutside.myaccount.logininfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.LoginAttemptsModel
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.base.viewmodel.LoadingState
import app.login2.LoginInfoStatus
import member.MemberApi
import app.network.ApiObserver

class LoginInfoViewModel(private val api: MemberApi) :
    BaseViewModel() {

    /**
     * Items are LoginInfoStatus markers, header strings and raw entries from failedLogins and
     * successfulLogins, so an observer has to check each item's type.
     */
    val loginInfoLiveData = MutableLiveData<List<Any>>()


    private fun createLoginInfoList(
        data: LoginAttemptsModel?
    ): ArrayList<Any> {

        val context = TeldadexApplication.getContext().applicationContext
        val loginInfoList = ArrayList<Any>()

        loginInfoList.add(LoginInfoStatus.LOGIN_INFO_MESSAGE)

        loginInfoList.add(context.getString(R.string.last_failed_login))

        // Null data, or a null or empty failedLogins, puts the LOGIN_FAILED_LOGIN_EMPTY marker
        // here instead. For example, null data gives [message marker, failed header, empty marker,
        // success header]. Successful logins get no such marker.
        if (data?.failedLogins.isNullOrEmpty()) {
            loginInfoList.add(LoginInfoStatus.LOGIN_FAILED_LOGIN_EMPTY)
        }else{
            data?.failedLogins?.map { loginInfoList.add(it) }
        }

        loginInfoList.add(context.getString(R.string.last_successfull_login))

        data?.successfulLogins?.map { loginInfoList.add(it) }

        return loginInfoList
    }


    private fun buildLoginInfo(
        model: LoginInfoViewModel,
        data: LoginAttemptsModel?
    ): ArrayList<Any> {
        return model.createLoginInfoList(data)

    }

    private val showLoading: (LoginInfoViewModel, Disposable) -> Unit = { model, _ ->
        model.sessionExpiredEvent.value = LoadingState.LOADING


    }

    private val hideLoading: (LoginInfoViewModel) -> Unit = { model ->
        model.sessionExpiredEvent.value = LoadingState.COMPLETE

    }

    fun loadLoginInfo() {
        api.loginAttempts
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(this, it) }
            .doAfterTerminate({ hideLoading(this) })
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onSuccess(data: BaseModel<*>) {
                    loginInfoLiveData.value = buildLoginInfo(this@LoginInfoViewModel, data.data as LoginAttemptsModel?)
                }

                override fun onError(requestError: RequestError) {
                }
            }).also {
                addDisposable(it)
            }
    }
}
