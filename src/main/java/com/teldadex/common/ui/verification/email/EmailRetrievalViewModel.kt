/*
 * Sends an e-mail activation code and checks a code the user enters, publishing each result
 * through LiveData for a screen to observe. Both Rx requests run on the io scheduler and deliver
 * on the main thread. They set state to LOADING when subscribed and to COMPLETE after they
 * terminate, and they pass any failure to errors. When the e-mail is a referrer's contact, a
 * successful send also starts a separate Retrofit request that marks the contact e-mail as
 * verified. The Rx subscriptions are added to the container returned by clearBulletinInfo().
 */
package com.teldadex.common.ui.verification.email

import androidx.lifecycle.MutableLiveData
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.ActivationMessage
import com.teldadex.api.features.member.model.ActivationMessageRequest
import com.teldadex.api.features.member.model.CheckActivationCode
import com.teldadex.api.features.member.model.CheckActivationCodeRequest
import com.teldadex.api.features.member.model.ContactVerificationRequest
import com.teldadex.api.features.member.model.VerificationType
import io.reactivex.rxkotlin.addTo
import member.MemberApi
import app.network.ApiCallback
import app.network.ApiObserver
import retrofit2.Call
import retrofit2.Response
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.LoadingState

class EmailRetrievalViewModel(private val memberApi: MemberApi) : BaseViewModel() {
    /**
     * Holds the payload of the last successful send, which is null when the response carries no
     * data.
     */
    val activationData = MutableLiveData<ActivationMessage?>()
    val checkCodeData = MutableLiveData<CheckActivationCode?>()
    /**
     * doAfterTerminate runs after the observer's onSuccess or onError, so COMPLETE is set after
     * activationData, checkCodeData or errors.
     */
    val state = MutableLiveData<LoadingState>()
    val errors = MutableLiveData<RequestError>()

    fun sendActivationEmail(
        email: String,
        isReferrerContactVerification: Boolean
    ) {
        memberApi.sendActivationCodeSingle(ActivationMessageRequest(Email = email))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { state.setValue(LoadingState.LOADING) }
            .doAfterTerminate { state.setValue(LoadingState.COMPLETE) }
            .subscribeWith(
                ActivationCallback(
                    isReferrerContactVerification,
                    this
                )
            )
            .addTo(clearBulletinInfo())
    }

    fun checkActivationCode(
        confirmationCode: String,
        email: String,
    ) {
        // The arguments are the typed code, a null second field, the e-mail and a fixed string
        // constant.
        memberApi.checkActivationCode(
            CheckActivationCodeRequest(
                confirmationCode,
                null,
                email,
                "\u00fcye-ol"
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { state.setValue(LoadingState.LOADING) }
            .doAfterTerminate { state.setValue(LoadingState.COMPLETE) }
            .subscribeWith(object : ApiObserver<BaseModel<CheckActivationCode>>(handleErrors = true) {
                // Both failure paths report the same way, so observers of errors cannot tell them
                // apart.
                override fun onRequestError(requestError: RequestError) {
                    errors.setValue(requestError)
                }

                override fun onError(requestError: RequestError) {
                    errors.setValue(requestError)
                }

                override fun onSuccess(data: BaseModel<CheckActivationCode>) {
                    checkCodeData.setValue(data.data)
                }
            }).addTo(clearBulletinInfo())
    }

    /**
     * A nested, not inner, class, so it reaches the view model's LiveData through the model it is
     * given.
     */
    class ActivationCallback(
        private val isReferrerContactVerification: Boolean,
        private val model: EmailRetrievalViewModel
    ) : ApiObserver<BaseModel<ActivationMessage>>(handleErrors = true) {
        override fun onRequestError(requestError: RequestError) {
            model.errors.setValue(requestError)
        }

        override fun onError(requestError: RequestError) {
            model.errors.setValue(requestError)
        }

        override fun onSuccess(data: BaseModel<ActivationMessage>) {
            // A referrer's contact also gets its e-mail marked as approved
            if (isReferrerContactVerification) {
                model.sendContactVerification(
                    ContactVerificationRequest(
                        type = VerificationType.EMAIL,
                        isVerified = true
                    )
                )
            }

            // This runs right after the verification request is enqueued, not after that request
            // finishes.
            model.activationData.setValue(data.data)
        }
    }

    /**
     * Unlike the Rx calls, this enqueued Call is not added to the subscription container and does
     * not change state or errors.
     */
    fun sendContactVerification(
        contactVerificationRequest: ContactVerificationRequest,
        onSuccess: (() -> Unit)? = null
    ) {
        memberApi.updateContactVerification(contactVerificationRequest)
            .enqueue(ContactVerificationCallback(onSuccess))
    }

    class ContactVerificationCallback(
        private val onSuccess: (() -> Unit)?
    ) : ApiCallback<String>() {
        override fun onSuccess(
            call: Call<BaseModel<String>>,
            response: Response<BaseModel<String>>
        ) {
            // ActivationCallback passes no callback, so on that path a successful update has no
            // further effect.
            onSuccess?.invoke()
        }
    }
}
