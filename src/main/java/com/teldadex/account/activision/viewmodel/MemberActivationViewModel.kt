/*
 * Loads the nationality list when the view model is created and exposes it, along with loading and
 * error states, as LiveData. It also fetches member permissions from a repository flow and exposes
 * the result and any error as separate LiveData. Professions are loaded into a plain field on
 * request. The nationality chosen in selectedNationality is copied into the session's member only
 * when updateNationality is called.
 */
package com.teldadex.account.activision.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.analytics.MemberInfoRepository
import app.analytics.MemberPermissionRepository
import app.auth.biometric.MemberSession
import app.base.viewmodel.LoadingState
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.network.ApiObserver
import app.result.Outcome
import analytics.events.KeyValuePairModel
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.GetMemberPermissionModel
import com.teldadex.api.features.member.model.GetMemberPermissionRequest
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.api.features.member.model.NationalityModel
import com.teldadex.common.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import member.MemberApi
import timber.log.Timber

class MemberActivationViewModel(
    private val repository: MemberPermissionRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val api: MemberApi,
    private val memberManager: MemberSession,
    private val memberInfoRepository: MemberInfoRepository,
) : BaseViewModel() {

    /**
     * Set by loadMembers: LOADING on subscribe and COMPLETE after either success or error.
     */
    val loadingState = MutableLiveData<LoadingState>()
    val errorState = MutableLiveData<RequestError>()

    private val errorLiveData = MutableLiveData<ErrorInfo>()
    val permissionError: LiveData<ErrorInfo>
        get() = errorLiveData

    private val permissionLiveData = MutableLiveData<GetMemberPermissionModel>()
    val permission: LiveData<GetMemberPermissionModel>
        get() = permissionLiveData

    /**
     * Holds a fresh copy of each nationality list received, exposed through members.
     */
    private val memberListState = MutableLiveData<List<MemberModel>>()
    val members
        get() = memberListState
    var memberList: List<KeyValuePairModel?>? = null
    var selectedItem: KeyValuePairModel? = null
    var startIndex: Int? = null
    var endIndex: Int? = null

    private val pageState = MutableLiveData<LoadingState>()
    val state
        get() = pageState

    private val loadingFlag = MutableLiveData<Boolean>()
    val loading
        get() = loadingFlag

    /**
     * Returns a new list instance, so the posted value is not the same list object as the response
     * payload.
     */
    private fun copyList(data: List<MemberModel>): MutableList<MemberModel> {
        val list = mutableListOf<MemberModel>()
        list.addAll(data)
        return list
    }

    /**
     * Each new instance requests the nationality list once, as soon as it is constructed.
     */
    init {
        loadMembers()
    }

    private fun loadMembers() {
        val disposable = api.getNationalityListSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.postValue(LoadingState.LOADING) }
            .doAfterTerminate { loadingState.postValue(LoadingState.COMPLETE) }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onSuccess(data: BaseModel<*>) {
                    memberListState.postValue(copyList((data.data as List<MemberModel>)))
                }

                override fun onError(requestError: RequestError) {
                    // Code 998 only sets loadingFlag to true and posts no error; any other code
                    // sets loadingFlag to false and posts the error to errorState.
                    when (requestError.code) {
                        998 -> loadingFlag.postValue(true)
                        else -> {
                            loadingFlag.postValue(false)
                            errorState.postValue(requestError)
                        }
                    }

                }
            })
        addDisposable(disposable)
    }

    fun loadMemberList() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // memberList stays null until getProfessions returns, so readers must handle null.
            memberList = memberInfoRepository.getProfessions()
        }
    }

    /**
     * The flow is obtained before launching and is collected on the io dispatcher. Error outcomes
     * post their exception to permissionError, success outcomes post their data to permission, and
     * loading outcomes are ignored. A null exception or null data posts nothing.
     */
    fun fetchMemberPermission(encryptedMemberId: String) {
        val request = GetMemberPermissionRequest(encryptedMemberId = encryptedMemberId)
        val data = repository.getMemberPermissions(request = request)
        // Runs when collection throws. It logs the exception and builds an error outcome of type
        // NO_CONNECTION, which is passed through the same when mapping used for collected results.
        val handler = CoroutineExceptionHandler { context, exception ->
            Timber.d(exception)
            val result: Outcome<GetMemberPermissionModel> = Outcome.ErrorOutcome(
                null,
                errorInfo = ErrorInfo(type = ErrorType.NO_CONNECTION)
            )
            // The handler runs after the failed coroutine has ended, so a new coroutine in
            // viewModelScope posts the mapped result.
            viewModelScope.launch {
                when (result) {
                    is Outcome.ErrorOutcome -> result.exception?.let { errorLiveData.postValue(it) }
                    is Outcome.LoadingOutcome -> {}
                    is Outcome.SuccessOutcome -> result.data?.let { permissionLiveData.postValue(it) }
                }
            }
        }

        viewModelScope.launch(dispatcherProvider.io() + handler) {
            data.collect { result ->
                when (result) {
                    is Outcome.ErrorOutcome -> result.exception?.let { errorLiveData.postValue(it) }
                    is Outcome.LoadingOutcome -> {}
                    is Outcome.SuccessOutcome -> result.data?.let { permissionLiveData.postValue(it) }
                }
            }
        }
    }

    private val nationalityState = MutableLiveData<NationalityModel>()
    val selectedNationality
        get() = nationalityState

    /**
     * Writes the selected nationality's id into the session member. For example, a selected id of
     * 5 sets nationalityId to 5, and no selection sets it to 0. If the session has no member,
     * nothing changes.
     */
    fun updateNationality() {
        memberManager.member?.apply {
            nationalityId = nationalityState.value?.id ?: 0
        }
    }
}
