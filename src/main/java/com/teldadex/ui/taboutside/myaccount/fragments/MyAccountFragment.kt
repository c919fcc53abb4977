/*
 * Shows the member's account screen: profile picture, names, member number, balance, an
 * unread-message badge, and buttons that open other screens or run actions. Each tracked view
 * sends its taps through onClick into a throttled subject, and onIdClicked picks the action by
 * view id, mostly by navigating with the NavController or starting an activity. Member data
 * arrives by two paths: bindMemberInfo reads the member session directly, while the view model's
 * membershipStatus and memberInfo live data trigger updateBalance or a rebind when they change.
 * onResume asks the view model to observe member info again. Logout sends a request, then clears
 * the login, the stored username, the column selections and the cache before finishing the
 * activity.
 */
package com.teldadex.ui.taboutside.myaccount.fragments

import app.analytics.AnalyticsUtil
import app.analytics.MelbeBexCacheRepository
import app.analytics.LoginManager
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.member.model.LogoutRequest
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.ui.view.CircularImageView
import com.teldadex.common.ui.view.OswaldTextView
import com.teldadex.common.util.CallDialogs
import com.teldadex.common.util.DeviceInfoFactory
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.presentation.PasswordInfoActivity
import com.teldadex.ui.taboutside.login.activities.LoginActivity
import com.teldadex.ui.taboutside.myaccount.activities.BalanceDetailActivity
import com.teldadex.ui.taboutside.myaccount.activities.DepositMoneyWebViewActivity
import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.TallaTixActivity
import com.teldadex.ui.taboutside.myaccount.viewmodels.MyAccountViewModel
import app.config.AppConfig
import app.defaults.BooleanDefaults
import app.defaults.StringUtils
import dialogs.CopyMemberNoDialog
import app.ext.setVisible
import app.ui.helper.Instrumentation
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.PublishSubject
import app.network.ApiCallback
import app.network.AppNavigator
import retrofit2.Call
import retrofit2.Response
import app.auth.biometric.MemberSession
import app.member.state.LoadState
import timber.log.Timber
import app.util2.CurrencyFormatter
import app.util2.DeviceUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Account screen fragment that is its own click listener for every tracked view, so all taps end
 * up in the single when block of onIdClicked.
 */
class MyAccountFragment : MyAccountFragmentBase(), View.OnClickListener {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var memberManager: @JvmSuppressWildcards MemberSession

    @Inject
    lateinit var repo: BulletinViewModel

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Holds the logout request in flight so that a second logout cancels the first before it
     * starts a new one.
     */
    private var logoutCall: Call<*>? = null

    /**
     * Scoped to this fragment. It supplies the membership status, the member info and the session
     * manager that updateBalance reads.
     */
    private val viewModel by viewModels<MyAccountViewModel>()

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var melbeBexCacheRepository: MelbeBexCacheRepository

    /**
     * Assigned in onViewCreated. The membershipStatus observer and updateBalance use it only after
     * that assignment.
     */
    lateinit var tvBalanceDetail: TextView
    /**
     * Enabled only when the balance is shown and disabled when the member hides the balance; it is
     * set only in updateBalance.
     */
    lateinit var ivVisible: ImageView
    /**
     * Found from the fragment's view in onViewCreated. Every navigate call in onIdClicked relies
     * on it, so clicks cannot be handled before the view exists.
     */
    private lateinit var mNavController: NavController

    // Clicks are throttled so that fast repeated taps are handled only once
    private val clickSubject = PublishSubject.create<Int>().apply {
        // throttleFirst passes on the first id, then drops every id for 500 ms. The window is
        // shared by all buttons, so a tap on a second button within 500 ms of the first is ignored
        // too. The first id is passed straight on, so onIdClicked runs on the thread that called
        // onNext.
        throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(object :
            DisposableObserver<Int>() {
            override fun onNext(id: Int) {
                onIdClicked(id)
            }

            // Errors are only logged.
            override fun onError(e: Throwable) {
                Timber.d(e)
            }

            override fun onComplete() {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_account2, container, false)
    }

    /**
     * The order matters only in part. bindMemberInfo uses view lookups and not the lateinit
     * fields, so it can run before mNavController, tvBalanceDetail and ivVisible are assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is called right after onCreateView

        bindMemberInfo()

        // This must be assigned before any click can arrive, because onIdClicked uses it without a
        // check.
        mNavController = Navigation.findNavController(view)
        tvBalanceDetail = view.findViewById(R.id.balance_txt)
        ivVisible = view.findViewById(R.id.ivVisible)

        // Click listeners are registered through Instrumentation with a source location tag
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.account_activities_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:150",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )

        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.my_password_info_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:151",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.help_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:152",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.personal_info_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:153",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.my_settings_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:154",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.my_message_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:155",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.my_promotions_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:156",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.bank_info_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:157",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.withdraw_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:158",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.deposito_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:159",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.logout_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:160",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        // The balance text uses the field found above, not a new lookup, so this call must come
        // after that assignment.
        Instrumentation.trackViewClick(
            tvBalanceDetail, this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:161",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.write_message_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:162",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<OswaldTextView>(R.id.customer_service_no), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:163",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<ImageView>(R.id.iv_member_no_copy), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:165",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<TextView>(R.id.member_no_txt), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:166",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<LinearLayout>(R.id.member_no_copy_layout), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:167",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<Button>(R.id.account_login_info_btn), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:168",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )
        Instrumentation.trackViewClick(
            view.findViewById<TextView>(R.id.tvRemoveUser), this,
            "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:169",
            intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
        )

        // The friend recommendation block is shown or hidden from the app spec flag. Its button is
        // registered only when the block is visible.
        val recommendLayout = view.findViewById<View>(R.id.flTallaTix)

        recommendLayout.visibility =
            if (appSpecsUtil.appSpecResponse.isRecommendFriendEnabled) View.VISIBLE
            else View.GONE

        // When the flag is off, btnBringFriend gets no listener, so the btnBringFriend branch in
        // onIdClicked is never reached.
        if (recommendLayout.visibility == View.VISIBLE) {
            Instrumentation.trackViewClick(
                view.findViewById<Button>(R.id.btnBringFriend), this,
                "com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragment:173",
                intArrayOf(R.id.member_no_copy_layout, R.id.balance_txt, R.id.member_no_txt)
            )
        }

        // Only a Success state shows the balance. Any other state, loading or failed, replaces the
        // balance text with a dash, which overwrites what bindMemberInfo wrote into the same view.
        viewModel.membershipStatus.observe(viewLifecycleOwner) { state ->
            if (state is LoadState.Success) {
                tvBalanceDetail.setVisible()
                // This can replace the balance text written by bindMemberInfo. The two use
                // different sources: member points here and the member balance there.
                updateBalance()
            } else {
                tvBalanceDetail.text = "-"
            }
        }

        // A null member info is ignored and the last bound values stay on screen.
        viewModel.memberInfo.observe(viewLifecycleOwner) { memberInfo ->
            if (memberInfo != null) {
                bindMemberInfo()
            }
        }
    }

    /**
     * Runs on every resume, so the header, the analytics event and the view model refresh repeat
     * each time the screen comes back to the front. Any new member info comes back through the
     * memberInfo observer set up in onViewCreated.
     */
    override fun onResume() {
        setHeaderTexts(view?.findViewById<View>(R.id.top), -1, R.string.hesabim)
        analyticsUtil.trackEvent("Hesabim")

        viewModel.observeMemberInfo()
        super.onResume()
    }

    /**
     * Called only from the throttled subject. An id with no branch does nothing.
     */
    private fun onIdClicked(id: Int) {
        when (id) {
            R.id.account_activities_btn -> {
                analyticsUtil.trackEvent("Hesabim-HesapHareketlerim")
                mNavController.navigate(MyAccountFragmentDirections.toAccountActivities())
            }

            R.id.my_password_info_btn -> {
                analyticsUtil.trackEvent("Hesabim-ŞifreBilgilerim")
                PasswordInfoActivity.Companion.start(context)
            }

            // Opens the base URL joined with the help path through the navigator. No analytics
            // event is sent for this button.
            R.id.help_btn -> {
                appNavigator.openStore(
                    context,
                    AppConfig.getBaseUrl() + "/yardim?HibritView=1"
                )
            }

            R.id.personal_info_btn -> {
                analyticsUtil.trackEvent("Hesabim-KişiselBilgilerim")
                mNavController.navigate(MyAccountFragmentDirections.toPersonalInfo())
            }

            R.id.my_settings_btn -> mNavController.navigate(MyAccountFragmentDirections.toSettings())

            // The message list is opened with an empty string argument.
            R.id.my_message_btn -> mNavController.navigate(MyAccountFragmentDirections.toMyMessages(""))

            R.id.my_promotions_btn -> {
                analyticsUtil.trackEvent("Hesabim-Promosyonlarım")
                mNavController.navigate(MyAccountFragmentDirections.toMyPromotions())
            }

            R.id.bank_info_btn -> {
                mNavController.navigate(MyAccountFragmentDirections.toAccountInformation())
            }

            R.id.withdraw_btn -> mNavController.navigate(MyAccountFragmentDirections.toWithDrawMoney())

            // The app spec flag chooses the screen: when it is on, the in-app deposit destination
            // opens; when it is off, a web view activity opens instead.
            R.id.deposito_btn -> {

                if (appSpecsUtil.appSpecResponse.isDepositEnabled()) {
                    mNavController.navigate(MyAccountFragmentDirections.toDepositMoney())
                } else {
                    startActivity(DepositMoneyWebViewActivity.createIntent(requireContext()))
                }

            }

            // With auto login available, the member confirms first through showLogoutConfirmation,
            // which itself calls logout on yes. Without auto login, logout starts at once.
            R.id.logout_btn -> {
                if (sessionManager.isAutoLoginAvailable) {
                    showLogoutConfirmation()
                } else {
                    logout()
                }
            }

            // A non-empty member token counts as logged in and opens the write message screen with
            // a source tag. Otherwise the login activity starts. removeUserListener uses the same
            // check.
            R.id.write_message_btn -> {
                if (StringUtils.isNotEmpty(memberManager.getToken())) {
                    mNavController.navigate(MyAccountFragmentDirections.toWriteMessage("from_hesabim"))
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                }
            }

            R.id.customer_service_no -> {

                // Without a ready SIM an error dialog is shown, and the early return skips the
                // call dialog.
                if (!DeviceUtils.isSimReady(context)) {
                    showErrorDialog(-1, null, getString(R.string.no_sim_card_alert))
                    return
                }

                // The context is cast to Activity, so this needs the fragment to be attached to an
                // activity host.
                context?.let { CallDialogs.showCustomerServiceDialog(it as Activity) }

            }

            // All three views copy the same thing: the current text of member_no_txt, which
            // bindMemberInfo fills with the member id.
            R.id.iv_member_no_copy, R.id.member_no_copy_layout, R.id.member_no_txt -> {

                val clipboard =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("text", view?.findViewById<TextView>(R.id.member_no_txt)?.text)
                clipboard.setPrimaryClip(clip)

                // The confirmation dialog is built with the copy layout view, and the not-null
                // assertion requires the fragment's view to exist.
                val dialog =
                    CopyMemberNoDialog.newInstance(view?.findViewById(R.id.member_no_copy_layout)!!)
                dialog?.let {
                    it.show(
                        parentFragmentManager,
                        CopyMemberNoDialog.javaClass.name
                    )
                }
            }

            R.id.account_login_info_btn -> {
                mNavController.navigate(MyAccountFragmentDirections.toLoginInfo())
            }

            R.id.tvRemoveUser -> {
                // A new bottom sheet is created on each tap. The same removeUserListener is
                // attached every time, and that listener decides where the flow goes next.
                val bottomSheetDialog = RemoveUserBottomSheetDialog()
                bottomSheetDialog.setRemoveUserListener(removeUserListener)
                bottomSheetDialog.show(
                    parentFragmentManager,
                    MyAccountFragment::class.java.name
                )
            }

            R.id.balance_txt -> {
                startActivity(Intent(context, BalanceDetailActivity::class.java))
            }

            R.id.btnBringFriend -> {
                TallaTixActivity.Companion.start(context)
            }
        }
    }

    /**
     * Only forwards the id. The throttling and the routing happen in the subject and in
     * onIdClicked.
     */
    override fun onClick(view: View) {
        clickSubject.onNext(view.id)
    }

    /**
     * Reads the member from the view model's session manager, not the injected one. A null member
     * or a null hideBalance flag counts as false, so the balance is shown.
     */
    private fun updateBalance() {
        val sessionManager = viewModel.sessionManager
        val memberModel = sessionManager.member

        tvBalanceDetail.visibility = View.VISIBLE
        // When the balance is hidden, a fixed text and a teal color replace the amount, and the
        // visibility toggle is disabled.
        if (BooleanDefaults.unboxOrFalse(memberModel?.hideBalance)) {
            ivVisible.isEnabled = false
            tvBalanceDetail.text = getString(R.string.hidden_balance)
            tvBalanceDetail.setTextColor(
                ContextCompat.getColor(
                    tvBalanceDetail.context,
                    R.color.teal_2
                )
            )
        } else {
            // The points are formatted and a literal currency suffix is added. This differs from
            // the format string resource that bindMemberInfo uses.
            tvBalanceDetail.text =
                CurrencyFormatter.formatAmount(sessionManager.getMemberPoints()) + " TL"
            ivVisible.isEnabled = true
            tvBalanceDetail.setTextColor(
                ContextCompat.getColor(
                    tvBalanceDetail.context,
                    R.color.white
                )
            )
        }
    }


    /**
     * With no member in the session nothing is bound, and the views keep their layout defaults.
     * Every lookup goes through view?, so a call with no view does nothing.
     */
    private fun bindMemberInfo() {
        val memberModel = memberManager.getMember()
        memberModel?.let {
            val profilImageUri = it.profilImageUri
            // A null or empty image URI shows the placeholder drawable directly. Otherwise the
            // picture loads with the same drawable as its fallback.
            if (!profilImageUri.isNullOrEmpty()) {
                view?.findViewById<CircularImageView>(R.id.avatar_img)?.loadPicture(
                    profilImageUri,
                    R.drawable.no_profil
                )
            } else {
                view?.findViewById<CircularImageView>(R.id.avatar_img)
                    ?.setImageResource(R.drawable.no_profil)
            }
            view?.findViewById<TextView>(R.id.username_txt)?.text = memberModel.displayName
            view?.findViewById<TextView>(R.id.name_txt)?.text = memberModel.name
            view?.findViewById<TextView>(R.id.member_no_txt)?.text = memberModel.id.toString()

            view?.findViewById<TextView>(R.id.balance_txt)?.text =
                String.format(
                    getString(R.string.tl_value),
                    CurrencyFormatter.formatAmount(memberModel.balance)
                )

            // Only a status of exactly "0" shows the approval mark. This code only makes it
            // visible, so a later bind with another status leaves it as it was.
            if (memberModel.avatar?.status == "0") {
                view?.findViewById<ImageView>(R.id.avatar_approve_img)?.visibility =
                    View.VISIBLE
            }

            // The remove-user link is likewise only ever made visible here. Hiding it relies on
            // the layout's default.
            if (appSpecsUtil.appSpecResponse.removeUserEnabled) {
                view?.findViewById<TextView>(R.id.tvRemoveUser)?.visibility =
                    View.VISIBLE
            }

            updateUnreadCount(memberModel)
        }
    }

    /**
     * Counts below 1, including 0 and any negative value, hide the badge. Counts above 99 are
     * capped in the text: 150 shows "+99", 99 shows "99", 7 shows "7".
     */
    private fun updateUnreadCount(memberModel: MemberModel) {
        val tvUnreadMsgCount = view?.findViewById<TextView>(R.id.tvUnreadMsgCount)
        if (memberModel.waitingMessages < 1) {
            tvUnreadMsgCount?.visibility = View.GONE
        } else {
            tvUnreadMsgCount?.visibility = View.VISIBLE
            if (memberModel.waitingMessages > 99) {
                tvUnreadMsgCount?.text = "+99"
            } else {
                tvUnreadMsgCount?.text = memberModel.waitingMessages.toString()
            }
        }
    }

    /**
     * Uses the dialog builder and the alertDialog field from the base class. Any dialog already
     * showing is dismissed first, and setting the buttons again on the reused builder replaces the
     * earlier handlers.
     */
    private fun showLogoutConfirmation() {
        if ((alertDialog != null) && alertDialog!!.isShowing) alertDialog!!.dismiss()
        dialogBuilder.setCancelable(true)
        dialogBuilder.setMessage("" + getString(R.string.will_ask_member_info_alert))
            .setPositiveButton(R.string.will_ask_member_info_alert_yes) { dialog, which ->
                if ((alertDialog != null) && alertDialog!!.isShowing) {
                    logout()
                    alertDialog!!.dismiss()
                }
            }
        dialogBuilder.setNegativeButton(R.string.will_ask_member_info_alert_no) { dialog, which ->
            if ((alertDialog != null) && alertDialog!!.isShowing) {
                analyticsUtil.trackEvent("Hesabım-Çıkış Yap-Vazgec")
                alertDialog!!.dismiss()
            }
        }
        alertDialog = dialogBuilder.create()
        // The dialog is built every time but shown only when the fragment is resumed and its state
        // is not saved. Otherwise nothing appears and logout is not triggered.
        if (!isStateSaved && this.isResumed) alertDialog!!.show()
    }

    /**
     * Does nothing when the fragment is detached, so a late network callback cannot reach
     * requireActivity and throw.
     */
    private fun finishActivity() {
        if (context != null) requireActivity().finish()
    }

    /**
     * Cancels any earlier logout call and shows loading before sending. The request carries device
     * info built from the context, a fixed string and the session's login type.
     */
    private fun logout() {
        logoutCall?.cancel()
        showLoading()
        val call = TeldadexApplication.getInstance().appConfig.logout(
            LogoutRequest(
                DeviceInfoFactory.create(
                    context,
                    "1.37.0.7",
                    sessionManager.loginType
                )
            )
        )

        logoutCall = call
        call.enqueue(object : ApiCallback<Any?>() {
            // On success the local login state is cleared, the start activity is launched in a
            // fresh task, and the host activity is finished.
            override fun onSuccess(call: Call<BaseModel<Any?>>, response: Response<BaseModel<Any?>>) {
                loginManager.clearLogin()
                sessionManager.clearStoredUsername()
                repo.selections.getCurrentColumns().clear()
                melbeBexCacheRepository.clearCache()
                analyticsUtil.trackEvent("Hesabım-Çıkış Yap")
                // CLEAR_TASK with NEW_TASK starts BridaTorActivity as a fresh task, dropping
                // every screen behind it. This is why the context-based startActivity works from a
                // non-Activity context.
                context?.let { ctx ->
                    val intent = Intent(ctx, BridaTorActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    ContextCompat.startActivity(ctx, intent, null)
                }
                finishActivity()
            }

            override fun onError(code: Int, list: List<TeldadexApiError>?, data: Any?) {
                // API errors are shown while the fragment is attached, unless the state is saved
                // and the fragment is not resumed.
                if (isAdded && (!this@MyAccountFragment.isStateSaved || this@MyAccountFragment.isResumed)) showApiErrors(
                    list, code, false
                )
            }

            // Hides the loading dialog. It also clears the same local state and finishes the
            // activity, so that cleanup does not depend on onSuccess having run; when both run,
            // each clear simply happens again.
            override fun onRequestFinished() {
                dismissLoadingDialog()
                loginManager.clearLogin()
                sessionManager.clearStoredUsername()
                repo.selections.getCurrentColumns().clear()
                melbeBexCacheRepository.clearCache()
                finishActivity()
            }
        })
    }

    /**
     * The listener the remove-user bottom sheet calls. A member with a token goes to the write
     * message screen with the account-ending source tag. Without a token the login activity starts
     * instead.
     */
    private val removeUserListener = object : RemoveUserBottomSheetDialog.RemoveUserListener {
        override fun onRemoveUser() {
            if (StringUtils.isNotEmpty(memberManager.getToken())) {
                mNavController.navigate(MyAccountFragmentDirections.toWriteMessage("from_uyelik_sonlandirma"))
            } else {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Empty companion.
     */
    companion object
}
