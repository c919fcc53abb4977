/*
 * Drives phone verification by first requesting an activation code for a number and then checking
 * the code the user enters. Both requests run on the io scheduler and deliver results on the main
 * thread. Each sets loadingState to LOADING on subscribe and to COMPLETE after it ends, and its
 * disposable is added to clearBulletinInfo(). Successful results go out through setEventValue on
 * the SharedViewModel fields, and errors go to errorLiveData. For referrer contact verification, a
 * successful send also fires sendContactVerification, which is a separate Retrofit call.
 */
package com.teldadex.common.ui.verification.phone

import androidx.lifecycle.MutableLiveData
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.ActivationMessage
import com.teldadex.api.features.member.model.CheckActivationCode
import com.teldadex.api.features.member.model.ActivationMessageRequest
import com.teldadex.api.features.member.model.CheckActivationCodeRequest
import com.teldadex.api.features.member.model.ContactVerificationRequest
import com.teldadex.api.features.member.model.VerificationType
import app.ext.SharedViewModel
import app.ext.setEventValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import member.MemberApi
import app.network.ApiCallback
import app.network.ApiObserver
import retrofit2.Call
import retrofit2.Response
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.LoadingState

class PhoneRetrievalViewModel(
  private val memberApi: MemberApi
) : BaseViewModel() {
  val activationResult = SharedViewModel<ActivationMessage>()
  val verificationResult = SharedViewModel<CheckActivationCode>()
  /**
   * Only the two Rx requests update this; the Retrofit contact verification call never does.
   */
  val loadingState = MutableLiveData<LoadingState>()
  val errorLiveData = MutableLiveData<RequestError>()

  fun requestActivationCode(
    phoneNumber: String,
    isReferrerContactVerification: Boolean
  ) {
    var finalPhone = phoneNumber
    // An 11-character number starting with "0" is sent without the leading zero
    if (finalPhone.length > 0 && finalPhone.length == 11) {
      val firstletter = finalPhone.substring(startIndex = 0, endIndex = 1)
      if (firstletter == "0") {
        finalPhone = finalPhone.substring(startIndex = 1)
      }
    }
    // Observing on the main thread is what allows the callbacks to use setValue, which LiveData
    // only accepts on that thread.
    memberApi.sendActivationCodeSingle(ActivationMessageRequest(finalPhone))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingState.setValue(LoadingState.LOADING) }
        .doAfterTerminate { loadingState.setValue(LoadingState.COMPLETE) }
        .subscribeWith(SendCodeCallback(isReferrerContactVerification, this))
        .addTo(clearBulletinInfo())
  }

  fun sendContactVerification(
    contactVerificationRequest: ContactVerificationRequest,
    onSuccess: (() -> Unit)? = null
  ) {
    // enqueue runs asynchronously outside the disposable container, so clearing it does not cancel
    // this call.
    memberApi.updateContactVerification(contactVerificationRequest)
        .enqueue(ContactCallback(onSuccess))
  }

  fun checkActivationCode(
    confirmationCode: String,
    phoneNumber: String,
    verificationType: VerificationType?
  ) {
    var finalPhone = phoneNumber
    // Uses the same normalization as requestActivationCode. An 11-character input starting with
    // "0" is sent as 10 characters, and any other length is sent as given.
    if (finalPhone.length > 0 && finalPhone.length == 11) {
      val firstletter = finalPhone.substring(startIndex = 0, endIndex = 1)
      if (firstletter == "0") {
        finalPhone = finalPhone.substring(startIndex = 1)
      }
    }

    // email is always null and referrer is a fixed literal. isUndefinedMobilePhone is true only
    // for UNDEFINED_MOBILE_PHONE, so a null verificationType gives false.
    val request = CheckActivationCodeRequest(
        activationCode = confirmationCode,
        mobilePhone = finalPhone,
        email = null,
        referrer = "üye-ol",
        isUndefinedMobilePhone = verificationType == VerificationType.UNDEFINED_MOBILE_PHONE
    )
    memberApi.checkActivationCode(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingState.setValue(LoadingState.LOADING) }
        .doAfterTerminate { loadingState.setValue(LoadingState.COMPLETE) }
        .subscribeWith(object : ApiObserver<BaseModel<CheckActivationCode>>(handleErrors = true) {
          override fun onSuccess(data: BaseModel<CheckActivationCode>) {
            verificationResult.setEventValue(data.data)
          }

          fun onFailure(requestError: RequestError) {
            errorLiveData.setValue(requestError)
          }

          override fun onError(requestError: RequestError) {
            errorLiveData.setValue(requestError)
          }
        })
        .addTo(clearBulletinInfo())
  }

  /**
   * Holds a reference to the view model so it can publish results into the view model's fields.
   */
  class SendCodeCallback(
    private val isReferrerContactVerification: Boolean,
    private val model: PhoneRetrievalViewModel
  ) : ApiObserver<BaseModel<ActivationMessage>>(handleErrors = true) {
    override fun onSuccess(data: BaseModel<ActivationMessage>) {
      // The contact verification is started before the activation result is published, and it is
      // passed no onSuccess action.
      if (isReferrerContactVerification) {
        model.sendContactVerification(
            ContactVerificationRequest(
                type = VerificationType.PHONE,
                activationCodeSent = true
            )
        )
      }
      model.activationResult.setEventValue(data.data)
    }

    fun onFailure(error: RequestError) {
      model.errorLiveData.setValue(error)
    }

    override fun onError(error: RequestError) {
      model.errorLiveData.setValue(error)
    }
  }

  /**
   * Only the success path is overridden here. The response body is ignored, and the optional
   * action runs with no arguments.
   */
  class ContactCallback(
    private val action: (() -> Unit)?
  ) : ApiCallback<String>() {
    override fun onSuccess(
      call: Call<BaseModel<String>>,
      response: Response<BaseModel<String>>
    ) {
      action?.invoke()
    }
  }
}
