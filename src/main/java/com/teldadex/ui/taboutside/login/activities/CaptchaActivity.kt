/*
 * The activity shows a captcha image, takes a five-character answer and sends it with credentials
 * passed in by the caller, either to an account activation call or to a captcha login. The
 * companion's factory methods put the login name, password, login type and, for activation,
 * profile fields into intent extras, and onSubmitClicked reads them back under the same keys.
 * Every onResume wires the views and loads a captcha, and each load stores the returned value hash
 * in captchaText, which every submit sends along with the typed answer. A failed submit shows the
 * error and loads a fresh captcha, unless the code is "1015", which ends the screen with result
 * 500.
 */
package com.teldadex.ui.taboutside.login.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import app.bulletin.util.Base64Codec
import com.teldadex.R
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.member.model.ActivateUserRequestModel
import com.teldadex.api.features.member.model.CaptchaModel
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.util.DateFormatUtils
import app.ui.binding.BaseFormBinding
import app.ui.helper.Instrumentation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.analytics.LoginManager
import member.MemberApi
import app.network.ApiCallback
import app.network.ApiObserver
import app.network.AppNavigator
import retrofit2.Call
import retrofit2.Response
import app.defaults.StringUtils

class CaptchaActivity : CaptchaActivityBase() {
    /**
     * Assigned in onCreate. setupViews and loadCaptcha first run from onResume, after onCreate, so
     * the binding is set by the time they use it.
     */
    private lateinit var mBinding: BaseFormBinding
    /**
     * Kept so that setupViews, which runs on every resume, can remove the old watcher before
     * adding a new one. Without it, each resume would stack one more listener on the input.
     */
    private var inputWatcher: TextWatcher? = null
    /**
     * Holds the activation subscription. It is cleared in onDestroy so that a late response is
     * disposed rather than delivered to a finished activity.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        @JvmStatic
        fun buildLoginIntent(context: Context, loginName: String, password: String, loginType: LoginType): Intent {
            val intent = Intent(context, CaptchaActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("login_name", loginName)
            intent.putExtra("password", password)
            intent.putExtra("login_type", loginType as Parcelable)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun buildReturnIntent(context: Context, loginName: String, password: String, loginType: LoginType): Intent {
            val intent = Intent(context, CaptchaActivity::class.java)
            intent.putExtra("login_name", loginName)
            intent.putExtra("password", password)
            intent.putExtra("login_type", loginType as Parcelable)
            intent.flags = 536870912
            return intent
        }

        @JvmStatic
        fun buildNoLogoutIntent(context: Context, loginName: String, password: String, loginType: LoginType): Intent {
            val intent = Intent(context, CaptchaActivity::class.java)
            intent.putExtra("login_name", loginName)
            intent.putExtra("password", password)
            intent.putExtra("login_type", loginType as Parcelable)
            intent.putExtra("logout_when_fail", false)
            intent.flags = 536870912
            return intent
        }

        /** The password confirmation screen's name for buildNoLogoutIntent. */
        @JvmStatic
        fun noLogoutIntent(context: Context, loginName: String, password: String, loginType: LoginType) =
            buildNoLogoutIntent(context, loginName, password, loginType)

        // Sets is_user_activation, which sends the submit down the activation branch, and sets no
        // login_type. A nationality of -1 is later sent as null.
        fun buildActivationIntent(context:Context, loginName: String, password: String, encryptedMemberId: String, name: String, surname: String, birthdate: String, nationality: Int, profession: Int, isUserActivation: Boolean, tckn: String ): Intent {
            val intent = Intent(context, CaptchaActivity::class.java)
            intent.putExtra("login_name", loginName)
            intent.putExtra("name", name)
            intent.putExtra("surname", surname)
            intent.putExtra("birthdate", birthdate)
            intent.putExtra("nationalityId", nationality)
            intent.putExtra("professionId", profession)
            intent.putExtra("tckn_ykn", tckn)
            intent.putExtra("password", password)
            intent.putExtra("encryptedMemberId", encryptedMemberId)
            intent.putExtra("is_user_activation", isUserActivation)
            intent.flags = 536870912
            return intent
        }
    }

    @Inject
    lateinit var loginManager: LoginManager
    /**
     * Hash of the captcha now on screen. It stays empty until the first successful load and is
     * sent with every answer.
     */
    private var captchaText: String = ""

    @Inject
    lateinit var memberApi: MemberApi

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Clears the answer and binds the refresh and submit clicks. It then swaps in a fresh text
     * watcher.
     */
    private fun setupViews() {
        mBinding.inputField.setText("")
        Instrumentation.trackViewClick(mBinding.footerLayout, { onRefreshClicked(it) }, "com.teldadex.ui.taboutside.login.activities.CaptchaActivity:89", null)
        Instrumentation.trackViewClick(mBinding.actionButton, { onSubmitClicked(it) }, "com.teldadex.ui.taboutside.login.activities.CaptchaActivity:90", null)
        inputWatcher?.let { mBinding.inputField.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The submit button is enabled only at exactly five characters: "abcd" disables
                // it, "abcde" enables it and "abcdef" disables it again.
                mBinding.actionButton.isEnabled = s.toString().length == 5
            }

        }
        inputWatcher = watcher
        mBinding.inputField.addTextChangedListener(watcher)
    }

    private fun onRefreshClicked(view: View) {
        loadCaptcha()
    }

    private fun onSubmitClicked(view: View) {
        // Does nothing if the intent has no extras.
        intent.extras?.let {
            // getBoolean returns false when the key is missing, so intents from the three login
            // builders take the login branch.
            if (it.getBoolean("is_user_activation")) {
                val loginName: String = it.getString("login_name") ?: ""
                val password: String = it.getString("password") ?: ""
                val encryptedMemberId: String = it.getString("encryptedMemberId") ?: ""
                val firstName: String = it.getString("name") ?: ""
                val lastName: String = it.getString("surname") ?: ""
                // The stored birthdate passes through DateFormatUtils.toDisplayDate before it goes
                // into the request.
                val birthDate: String = DateFormatUtils.toDisplayDate(it.getString("birthdate") ?: "")
                val tcknYkn: String = it.getString("tckn_ykn") ?: ""
                val nationalityId: Int = it.getInt("nationalityId")
                val professionId: Int = it.getInt("professionId")
                // -1 is the builder's "no nationality" value and is sent as null. For example, -1
                // becomes null and 5 stays 5.
                val nation: Int? = if (nationalityId == -1) null else nationalityId;

                val activateUserRequestModel = ActivateUserRequestModel(
                        encryptedMemberId,
                        firstName,
                        lastName,
                        birthDate,
                        nation,
                        professionId,
                        tcknYkn,
                        password,
                        mBinding.inputField.text.toString(),
                        captchaText
                )

                // The request runs on the io scheduler and delivers on the main thread. Loading
                // shows on subscribe and hides after either success or error. LoginCallback gets
                // the name and password so it can log in once activation succeeds.
                memberApi.activateUserAccount(activateUserRequestModel)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe({ showLoading(it) })
                        .doAfterTerminate { hideLoading() }
                        .subscribeWith(CaptchaActivity.LoginCallback(this, loginName, password)
                        ).addTo(disposables)

            }
            else{
                val loginName: String = it.getString("login_name") ?: ""
                val password: String = it.getString("password") ?: ""
                // Falls back to LoginType.NONE when the extra is missing.
                val loginType: LoginType = it.getParcelable<LoginType>("login_type") ?: LoginType.NONE
                loginManager.loginWithCaptcha(
                        loginName,
                        password,
                        loginType,
                        mBinding.inputField.text.toString(),
                        captchaText,
                        { onActivationSuccess(it) },
                        { onActivationError(it) }
                )
            }

            return@let
        }
    }

    private fun showLoading(disposable: Disposable) {
        this.showLoading2()
    }

    /**
     * Result 200 tells the caller the captcha login succeeded, and the screen closes.
     */
    private fun onActivationSuccess(memberModel: MemberModel) {
        setResult(200)
        finish()
    }

    private fun onActivationError(error: TeldadexApiError) {
        // On "1015" the stored password is cleared, a new login is required, and the error goes
        // back under "message" with result 500. Any other error is shown and a new captcha
        // replaces the one just used.
        if (error.code == "1015") {
            sessionManager.clearStoredPassword()
            sessionManager.requireLogin()
            val intent = Intent()
            intent.putExtra("message", error)
            setResult(500, intent)
            finish()
        } else {
            showApiError(error, -1)
            loadCaptcha()
        }
    }

    /**
     * Shows loading and clears the answer before requesting. Once the watcher is attached,
     * clearing also disables the submit button.
     */
    protected fun loadCaptcha() {
        this.showLoading2()
        mBinding.inputField.text?.clear()
        // Loading is hidden in onRequestFinished rather than in the success and error branches
        // separately.
        TeldadexApplication.getInstance().appConfig.getCaptcha().enqueue(object : ApiCallback<Any>() {
            override fun onRequestFinished() {
                super.onRequestFinished()
                hideLoading()
            }

            override fun onError(errorCode: Int, exceptions: MutableList<TeldadexApiError>?, data: Any?) {
                handleResponse(errorCode, exceptions, data as BaseModel<*>?)
            }

            override fun onSuccess(call: Call<BaseModel<Any>>?, response: Response<BaseModel<Any>>?) {
                // If the response, its body or its data is null, the image and captchaText are
                // left unchanged.
                if (response != null) {
                    var baseModel: BaseModel<*>? = response.body() as BaseModel<*>?
                    if (baseModel != null) {
                        val captchaModel = baseModel.data as CaptchaModel?
                        if (captchaModel != null) {
                            if (captchaModel.imageBase64 != null) {
                                // The image arrives as base64 and is decoded to a bitmap for the
                                // icon view.
                                val imageBitmap: Bitmap? = Base64Codec.decodeBitmap(captchaModel.imageBase64!!)
                                mBinding.rightIcon.setImageBitmap(imageBitmap)
                            }
                            if (captchaModel.valueHash != null) {
                                // The hash is also set as the icon's content description.
                                mBinding.rightIcon.contentDescription = captchaModel.valueHash
                            }
                            // Replaced on each successful load, so a submit pairs the typed answer
                            // with the hash of the image being shown.
                            captchaText = captchaModel.valueHash.toString()
                        }
                    }
                }

            }

            // Runs the base class's onError first, then the activity's error display with the
            // false flag.
            private fun handleResponse(errorCode: Int, exceptions: MutableList<TeldadexApiError>?, data: BaseModel<*>?) {
                super.onError(errorCode, exceptions, data)
                handleResponseError(exceptions, errorCode, false)
            }

        })
    }

    /**
     * Logs out unless the intent explicitly set logout_when_fail to false. A missing extra or
     * missing extras count as true.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        if (intent.extras?.getBoolean("logout_when_fail", true) ?: true) {
            this.loginManager.logout()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets mBinding, which every other method depends on.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_captcha) as BaseFormBinding
    }

    override fun onDestroy() {
        super.onDestroy()
        this.disposables.clear()
    }

    /**
     * A relaunch of the existing instance loads a new captcha. It also replaces the intent, so
     * later submits read the new extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadCaptcha()
        setIntent(intent)
    }

    /**
     * Each resume rewires the views and fetches a new captcha.
     */
    override fun onResume() {
        super.onResume()
        setupViews()
        loadCaptcha()
    }

    /**
     * Observer for the activation request. It holds the activity and the credentials so it can
     * finish the screen or log in.
     */
    class LoginCallback : ApiObserver<BaseModel<*>> {

        private val activity: CaptchaActivity
        private val loginName: String
        private val password: String;

        constructor(captchaActivity: CaptchaActivity, loginName: String, password: String) : super() {
            this.activity = captchaActivity
            this.loginName = loginName
            this.password = password
        }

        override fun onRequestError(requestError: RequestError) {
            super.onRequestError(requestError)
            // The numeric error code is compared with "1015" parsed as an integer.
            if (requestError.code == StringUtils.parseInt("1015")) {
                val intent: Intent = Intent()
                intent.putExtra("request_error", requestError)
                activity.setResult(500, intent)
                // Result 500 with the request error under "request_error" returns control to the
                // caller.
                activity.finish()
            } else {
                // Any other error is shown and a fresh captcha is loaded for another try.
                activity.handleResponseError(requestError.exceptionInfoList, requestError.code, false)
                activity.loadCaptcha()
            }
        }

        /**
         * After activation, the member is logged in with the passed credentials as AUTO_LOGIN.
         * Every activity in the task affinity is then finished before the permissions screen
         * opens.
         */
        override fun onSuccess(baseModel: BaseModel<*>) {
            super.onSuccess(baseModel)
            activity.sessionManager.login(loginName, password, LoginType.AUTO_LOGIN)
            activity.finishAffinity()
            activity.appNavigator.openPermissionsScreen(activity)
        }
    }


}
