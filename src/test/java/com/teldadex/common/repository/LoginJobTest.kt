package com.teldadex.common.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import java.time.Duration
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.app.AlertDialog
import app.injection.EmailConfirmationCodeSheet
import app.injection.RetrievalEmailBottomSheet
import com.teldadex.R
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.presentation.PasswordInfoActivity
import com.teldadex.common.ui.dialog.InfoDialog
import com.teldadex.ui.taboutside.about.AboutAppActivity
import com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkPolicyActivity
import com.teldadex.ui.taboutside.login.activities.BiometricApproveActivity
import com.teldadex.ui.taboutside.login.activities.CaptchaActivity
import com.teldadex.ui.taboutside.login.activities.PasswordConfimActivity
import com.teldadex.api.core.managers.LoginType
import org.robolectric.shadows.ShadowAlertDialog
import com.teldadex.ui.taboutside.login.activities.ForgotPasswordActivity
import com.teldadex.ui.taboutside.login.activities.LoginActivity
import com.teldadex.ui.taboutside.login.activities.SozlesmeActivity
import com.teldadex.ui.taboutside.login.activities.WelcomeActivity
import com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeActivity
import com.teldadex.ui.taboutside.login.activities.signup.UyeOlActivityNew
import com.teldadex.ui.taboutside.myaccount.MyAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import com.teldadex.base.JobTestLogin
import stubs.server.Member
import stubs.server.StubServer

/** The jobs of login and membership, each from the screen the user (or the app) starts it on, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private val state = StubServer.ensureStarted().state

    private fun await(condition: () -> Boolean) = JobTestLogin.await("the screen's next state") { condition() }

    /** Waits for the app to start the given screen, and starts it. */
    private fun <T : Activity> started(type: Class<T>): T {
        var intent: Intent? = null
        await {
            var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            while (next != null && next.component?.className != type.name) next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent = next ?: intent
            intent != null
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A member the test makes on the server (JobTestLogin's), with a birth date and profession, agreed to the current contract unless told. */
    private fun newMember(acceptedContract: Int = 3) = JobTestLogin.newMember(0.0).apply {
        birthDate = "01.01.1990"
        professionId = 3
        acceptedContractId = acceptedContract
    }

    private fun sessionsOf(member: Member) = state.sessions.values.count { it == member.id }

    private fun loginScreen(loginName: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.username_edit).setText(loginName)
        activity.findViewById<EditText>(R.id.password_edit).setText(password)
        return activity
    }

    @Test
    fun job1_memberLogsInWithEmailAndLogsOutFromMyAccount() {
        val member = newMember()
        val login = loginScreen(member.email.uppercase(), member.password)
        login.findViewById<View>(R.id.login_btn).performClick()
        await { login.isFinishing }
        assertEquals(1, sessionsOf(member))

        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        account.findViewById<View>(R.id.logout_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        await { sessionsOf(member) == 0 }
    }

    @Test
    fun job1_wrongPasswordsMakeNoSessionAndTheFourthTryOpensTheCaptcha() {
        val member = newMember()
        val login = loginScreen(member.tcNo, "Yanlis123")
        repeat(3) { tries ->
            login.findViewById<View>(R.id.login_btn).performClick()
            await { state.failedLogins[member.tcNo] == tries + 1 }
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        login.findViewById<View>(R.id.login_btn).performClick()
        started(CaptchaActivity::class.java)
        assertEquals(0, sessionsOf(member))
    }

    @Test
    fun job2_biometricLoginAndApprovalLogInOnlyAfterThePromptPasses() {
        val member = newMember()
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = loginScreen(member.tcNo, member.password)
        login.findViewById<RadioButton>(R.id.biometric_rb).isChecked = true
        login.findViewById<View>(R.id.login_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, sessionsOf(member))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { login.isFinishing }
        assertEquals(1, sessionsOf(member))

        Robolectric.buildActivity(BiometricApproveActivity::class.java, BiometricApproveActivity.createIntent(login)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { sessionsOf(member) == 2 }
    }

    @Test
    fun job3and6_newMemberSignsUpAfterVerifyingThePhoneByCode() {
        val tcNo = "2" + (1_000_000_000L + (Math.random() * 8_999_999_999L).toLong())
        val phone = "5" + (100_000_000 + (Math.random() * 899_999_999).toInt())
        loginScreen("", "").findViewById<View>(R.id.sign_up_request_textview).performClick()
        val signUp = started(UyeOlActivityNew::class.java)
        mapOf(R.id.name_edit_id to "Mehmet", R.id.surname_edit_id to "Demir", R.id.tc_edit_id to tcNo, R.id.birth_edit_id to "15.06.1985",
            R.id.phone_edit_id to phone, R.id.pass_edit_id to "Gizli123", R.id.pass_repeat_edit_id to "Gizli123")
            .forEach { (id, text) -> signUp.findViewById<EditText>(id).setText(text) }
        signUp.findViewById<CheckBox>(R.id.accept_agreement).isChecked = true
        signUp.findViewById<CheckBox>(R.id.cb_kvk_condition_first).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a user taps after the double-tap window
        signUp.findViewById<View>(R.id.uye_ol_id).performClick()

        await { state.activationCodes.containsKey(phone) && ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.etOtp) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etOtp).setText(state.activationCodes[phone])
        started(WelcomeActivity::class.java)
        val member = state.members.values.single { it.tcNo == tcNo }
        assertTrue(member.phoneVerified && member.kvkAllowed && member.mobilePhone == phone)
    }

    @Test
    fun job4_forgotPasswordOpensTheServersResetPageFromTheLoginScreen() {
        loginScreen("", "").findViewById<View>(R.id.forgotPassword).performClick()
        val forgot = started(ForgotPasswordActivity::class.java)
        val web = forgot.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/uye/sifremi-unuttum"))
    }

    @Test
    fun job4_memberWhoMustChangeThePasswordSetsANewOneAfterLogin() {
        val member = newMember().apply { passwordChanged = false; securityQuestionId = 1; securityAnswer = "Pamuk" }
        loginScreen(member.tcNo, member.password).findViewById<View>(R.id.login_btn).performClick()
        val change = started(PasswordChangeActivity::class.java)
        mapOf(R.id.tc to member.tcNo, R.id.password to "Yeni4567", R.id.newPassRepeat to "Yeni4567")
            .forEach { (id, text) -> change.findViewById<View>(id).findViewById<EditText>(R.id.etTextField).setText(text) }
        change.findViewById<View>(R.id.confirm_btn_id).performClick()
        await { member.passwordChanged }
        assertEquals("Yeni4567", member.password)
    }

    @Test
    fun job4_aMustChangePasswordTypedForAnotherIdentityNumberIsRefused() {
        val member = newMember().apply { passwordChanged = false }
        val other = newMember()
        loginScreen(member.tcNo, member.password).findViewById<View>(R.id.login_btn).performClick()
        val change = started(PasswordChangeActivity::class.java)
        mapOf(R.id.tc to other.tcNo, R.id.password to "Yeni4567", R.id.newPassRepeat to "Yeni4567")
            .forEach { (id, text) -> change.findViewById<View>(id).findViewById<EditText>(R.id.etTextField).setText(text) }
        change.findViewById<View>(R.id.confirm_btn_id).performClick()
        await { (change as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag(InfoDialog::class.java.canonicalName) != null }
        assertEquals("Gizli123" to "Gizli123", member.password to other.password)
        assertTrue(!member.passwordChanged && !change.isFinishing)
    }

    @Test
    fun job4_askPasswordChosenInTheSettingsIsSavedOnlyAfterThePasswordIsConfirmed() {
        val member = JobTestLogin.logIn(0.0)
        val hub = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        tap(hub, R.id.my_settings_btn)
        await { rowWithText(hub.window.decorView, hub.getString(R.string.login_settings)) != null }
        (rowWithText(hub.window.decorView, hub.getString(R.string.login_settings))!!.parent as View).performClick()
        tap(hub, R.id.ask_login_rb)
        val confirm = started(PasswordConfimActivity::class.java)
        confirm.findViewById<EditText>(R.id.password_edit).setText(member.password)
        confirm.findViewById<View>(R.id.confirm_button).performClick()
        await { sessionsOf(member) == 2 && ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(151, shadowOf(confirm).resultCode)
        assertEquals(LoginType.USERNAME_PASS_LOGIN.value, confirm.getSharedPreferences("session", Context.MODE_PRIVATE).getInt("lt", -1))
    }

    @Test
    fun job5_memberAcceptsTheUpdatedContractAndConsentsAfterLogin() {
        val member = newMember(acceptedContract = 0)
        loginScreen(member.email, member.password).findViewById<View>(R.id.login_btn).performClick()
        val contract = started(SozlesmeActivity::class.java)
        await { shadowOf(contract.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data?.contains("güncellendi") == true }
        contract.findViewById<CheckBox>(R.id.accept_agreement).isChecked = true
        contract.findViewById<CheckBox>(R.id.cb_kvk_condition_first).isChecked = true
        contract.findViewById<CheckBox>(R.id.cb_kvk_condition_second).isChecked = true
        contract.findViewById<View>(R.id.onayla).performClick()
        await { member.acceptedContractId == 3 }
        assertTrue(member.kvkAllowed && member.contactAllowed)
    }

    @Test
    fun job6_mainScreenAsksALoggedInMemberToVerifyTheEmailByCode() {
        val member = newMember().apply { mobilePhone = "5321234567"; phoneVerified = true }
        loginScreen(member.email, member.password).findViewById<View>(R.id.login_btn).performClick()
        await { sessionsOf(member) == 1 }
        val main = Robolectric.buildActivity(BridaTorActivity::class.java).setup().get()
        val emailSheet = { main.supportFragmentManager.fragments.filterIsInstance<RetrievalEmailBottomSheet>().firstOrNull()?.view }
        await { emailSheet() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user taps after the safe-click window
        emailSheet()!!.findViewById<View>(R.id.btnSendSms).performClick()
        val codeSheet = { main.supportFragmentManager.fragments.filterIsInstance<EmailConfirmationCodeSheet>().firstOrNull()?.view }
        await { codeSheet() != null && state.activationCodes.containsKey(member.email) }
        codeSheet()!!.findViewById<EditText>(R.id.etOtp).setText(state.activationCodes[member.email])
        await { member.emailVerified }
    }

    @Test
    fun job7_memberChangesTheSecurityQuestionAndThePasswordFromSecurityInfo() {
        val member = JobTestLogin.logIn(0.0).apply { securityQuestionId = 2; securityAnswer = "Kaya" }
        val info = Robolectric.buildActivity(PasswordInfoActivity::class.java).setup().get()
        await { info.findViewById<TextView>(R.id.tvSecurityQuestionText)?.text?.toString() == "Annenizin kızlık soyadı nedir?" }
        // The security question: the edit screen lists the questions; the member picks another and types the password and answer.
        tap(info, R.id.btnSecurityInfoEdit)
        tap(info, R.id.clPasswordReminderQuestion)
        val question = "İlk evcil hayvanınızın adı nedir?"
        await { rowWithText(info.findViewById(R.id.spinnerRv), question) != null }
        rowWithText(info.findViewById(R.id.spinnerRv), question)!!.performClick()
        info.findViewById<EditText>(R.id.edtCurrentPassword).setText(member.password)
        info.findViewById<EditText>(R.id.edtPasswordReminderAnswer).setText("Boncuk")
        tap(info, R.id.btnSave)
        await { member.securityQuestionId == 1 && member.securityAnswer == "Boncuk" }
        // The password: back on the info screen, the member types the identity number, the current and the new password twice.
        info.onBackPressedDispatcher.onBackPressed()
        tap(info, R.id.btnPasswordEdit)
        await { info.findViewById<View>(R.id.edtTcNo) != null }
        info.findViewById<EditText>(R.id.edtTcNo).setText(member.tcNo)
        info.findViewById<EditText>(R.id.edtCurrentPassword).setText(member.password)
        info.findViewById<EditText>(R.id.edtNewsPassword).setText("Yeni4567")
        info.findViewById<EditText>(R.id.edtNewPasswordRetry).setText("Yeni4567")
        tap(info, R.id.btnSave)
        await { member.password == "Yeni4567" }
    }

    @Test
    fun accountActivitiesListTheMembersTransactions() {
        val member = JobTestLogin.logIn(0.0)
        state.accounts.computeIfAbsent(member.id) { stubs.server.Account() }.activities.add(mapOf("tt" to "2026-12-15T10:00:00",
            "t" to mapOf("dsc" to "Para yatırma ${member.id}", "rt" to 1, "ct" to 0), "ta" to "100.00", "trb" to "100.00", "type" to "1"))
        val hub = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        tap(hub, R.id.account_activities_btn)
        await { rowWithText(hub.window.decorView, "Para yatırma ${member.id}") != null }
    }

    /** Taps a view once the screen shows it, after the safe-click window. */
    private fun tap(activity: Activity, id: Int) {
        await { activity.findViewById<View>(id)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(id).performClick()
    }

    /** The text view under [root] that shows [text]. */
    private fun rowWithText(root: View?, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { rowWithText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun job8_aboutPageOpensTheCookiesAndSdkPolicy() {
        val about = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user taps after the safe-click window
        about.findViewById<View>(R.id.tvCookiePolicy).performClick()
        val policy = started(CookiesAndSdkPolicyActivity::class.java)
        assertEquals(policy.getString(R.string.cookies_and_sdk_pref_uppercase), policy.findViewById<TextView>(R.id.txtTitle).text.toString())
    }
}
