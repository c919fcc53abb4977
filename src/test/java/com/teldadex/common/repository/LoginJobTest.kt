/*
 * Drives the app's login and membership screens end to end under Robolectric, against a stub
 * server whose state the tests read and change directly. A test builds the splash and main
 * screens, then follows each screen the app starts through `started`, which collects the intents
 * the app has started and builds the activity for the one asked for. The interaction helpers wait
 * until a view is on screen and laid out, idle the main looper past the click guard, then tap, so
 * taps land as a user's would. Results are checked on the server's state (sessions, activation
 * codes, member fields) as well as on what the screens show. That state is shared by every test,
 * so each test makes fresh members, and the profession test puts back the app spec it changes.
 */
package com.teldadex.common.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.graphics.Rect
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
import app.base.fragment.SearchablePickerSheet
import app.confirmation.dialog.PhoneConfirmationCodeVerifyBottomSheetDialog
import app.confirmation.dialog.PhoneRetrievalDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teldadex.account.activision.MemberActivationActivity
import com.teldadex.common.ui.verification.info.ThanksForVerifyBottomSheet
import com.teldadex.ui.taboutside.login.activities.NationalityActivationActivity
import com.teldadex.ui.taboutside.login.activities.ProfessionInputActivity
import com.teldadex.ui.taboutside.splash.SplashActivity
import com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivity
import nationality.ui2.NationalityBottomSheetDialog
import com.teldadex.R
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.presentation.PasswordInfoActivity
import com.teldadex.common.ui.dialog.InfoDialog
import dialogs.ConfirmDialogFragment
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

    /**
     * Runs once before any test in the class; the state field below reaches the server through the
     * same call.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    /**
     * One server state shared by all tests: tests read sessions, codes and members from it and
     * also change it to set up a case, such as ending a session or removing a member.
     */
    private val state = StubServer.ensureStarted().state

    /**
     * Every wait in the class uses this one label. The condition is passed as a lambda, so it is
     * evaluated again on each check rather than once.
     */
    private fun await(condition: () -> Boolean) = JobTestLogin.await("the screen's next state") { condition() }

    /** Screens the app started that the test has not shown yet, oldest first. */
    private val startedIntents = mutableListOf<Intent>()

    /** Waits for the app to start the given screen, and starts it. */
    private fun <T : Activity> started(type: Class<T>, beforeStart: () -> Unit = {}): T {
        // Each poll drains every intent the shadow application has recorded into startedIntents.
        // nextStartedActivity returns null when none are left, which ends the sequence. Intents
        // for other screens are kept there for later calls instead of being lost.
        await {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toCollection(startedIntents)
            // Matching is by component class name, so an intent with no component never matches.
            startedIntents.any { it.component?.className == type.name }
        }
        // Takes the oldest matching intent and removes only that one, so a second start of the
        // same screen stays available for a later call.
        val intent = startedIntents.first { it.component?.className == type.name }
        startedIntents.remove(intent)
        // Runs after the intent is claimed but before the activity is built, so a test can change
        // server state between the app's start request and the new screen's first requests.
        beforeStart()
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and tapped at once.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper for a second while the server answers the requests in flight. */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    /** A member the test makes on the server (JobTestLogin's), with a birth date and profession, agreed to the current contract unless told. */
    private fun newMember(acceptedContract: Int = 3) = JobTestLogin.newMember(0.0).apply {
        // The birth date and profession are set so that login does not send the member to the
        // profession screen. The job3 profession test clears professionId to reach that screen.
        birthDate = "01.01.1990"
        professionId = 3
        // The job5 test passes 0 to make the contract out of date. It then expects 3 once the
        // member accepts, so 3 matches the contract the server treats as current.
        acceptedContractId = acceptedContract
    }

    /**
     * Session values are member ids, so this counts the member's live sessions: 0 after a logout,
     * 1 after a login, and 2 after the password confirmation in the settings test.
     */
    private fun sessionsOf(member: Member) = state.sessions.values.count { it == member.id }

    /** From the app's start the user taps the main screen's Log in and types the login name and password into the fields their hints name. */
    private fun loginScreen(loginName: String, password: String, main: BridaTorActivity = mainScreen()): LoginActivity {
        // The default for main builds a fresh app start. Callers that check the main screen later
        // pass their own instance so they look at the same one.
        tap(main, R.id.btn_login)
        val activity = started(LoginActivity::class.java)
        JobTestLogin.typeLogin(activity, loginName, password)
        return activity
    }

    /** The app's start: the splash screen, then the main screen it opens. */
    private fun mainScreen(): BridaTorActivity {
        val app = RuntimeEnvironment.getApplication()
        // The splash gets the launcher intent, so it follows a cold start's path. Its instance is
        // not kept, since only the screen it starts matters.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        JobTestLogin.waited({ shadowOf(app).peekNextStartedActivity() != null }, 3_000) // the splash's own 3 s, before started's 10 s
        return started(BridaTorActivity::class.java)
    }

    /** From the app's start the member taps the main screen's Log in, types the identity number and password, and taps the login button. */
    private fun logInFromMainScreen(member: Member, beforeTap: (LoginActivity) -> Unit = {}): BridaTorActivity {
        // Returns the main screen, not the login screen, because the login screen finishes on
        // success and callers go on checking main.
        val main = mainScreen()
        val login = loginScreen(member.tcNo, member.password, main)
        // Runs after the fields are typed and before the login tap; the biometric test uses it to
        // pick the biometric option.
        beforeTap(login)
        tap(login, R.id.login_btn)
        return main
    }

    /** From the main screen (the app's start unless given) a logged-in member taps the member info: My account. */
    private fun myAccount(main: BridaTorActivity = mainScreen()): MyAccountActivity {
        tap(main, R.id.user_info_container)
        return started(MyAccountActivity::class.java)
    }

    /**
     * Only the first fragment of type T is checked. The result is null until that fragment has a
     * view that is actually on screen, so `shown(...) != null` waits for a sheet to be displayed,
     * not just added.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view?.isShown == true }

    /** A six-digit code other than the one the server sent. */
    private fun wrongCode(target: String) = if (state.activationCodes[target] == "111111") "222222" else "111111"

    /**
     * The e-mail is typed in upper case, so this login succeeds only if the address is matched
     * without regard to case.
     */
    @Test
    fun job1_memberLogsInWithEmailAndLogsOutFromMyAccount() {
        val member = newMember()
        val main = mainScreen()
        val login = loginScreen(member.email.uppercase(), member.password, main)
        // Calls JobTestLogin.tap directly: loginScreen has already waited for the fields, and this
        // skips the one-second idle of the tap helper.
        JobTestLogin.tap(login.findViewById(R.id.login_btn))
        // The login screen finishing is the sign that login went through. The session count is
        // then checked to be exactly one.
        await { login.isFinishing }
        assertEquals(1, sessionsOf(member))

        val account = myAccount(main)
        tap(account, R.id.logout_btn)
        // Runs the logout click on the main looper, so the confirmation dialog exists before the
        // shown dialogs are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The member confirms the logout question: the main screen behind may show its contact check sheet after it, so it need not be the latest dialog.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().map { it.getButton(AlertDialog.BUTTON_POSITIVE) }
            .lastOrNull { it?.isShown == true && it.text == account.getString(R.string.will_ask_member_info_alert_yes) }?.let(JobTestLogin::tap)
        // The confirmed logout must remove the member's session on the server.
        await { sessionsOf(member) == 0 }
    }

    /**
     * The member starts with a pending account-closing request, which the screen after login
     * should offer to stop.
     */
    @Test
    fun job1_memberWhoAskedToCloseTheAccountStopsTheRequestOnTheScreenAfterLogin() {
        val member = newMember().apply { cancellationRequested = true }
        val main = logInFromMainScreen(member)
        // Waits for both the session and the member info on the main screen, because myAccount
        // taps that view.
        await { sessionsOf(member) == 1 && main.findViewById<View>(R.id.user_info_container).isShown }
        val account = myAccount(main)
        // A lambda, so that each wait looks up the dialog fragment again; it may not exist yet
        // when this line runs.
        val question = { shown<ConfirmDialogFragment>(account)?.dialog?.window?.decorView }
        // Picks out the question by its title text, so other ConfirmDialogFragment dialogs do not
        // count.
        await { question()?.findViewById<TextView>(R.id.dialog_title)?.text?.toString() == account.getString(R.string.member_cancel_request_warning) }
        tap(question()!!, R.id.yellowButton)
        // The server clears the flag only when the request is stopped, so this confirms the yellow
        // button sent that request.
        await { !member.cancellationRequested }
    }

    @Test
    fun job1_wrongPasswordsMakeNoSessionAndTheFourthTryLogsInThroughTheCaptcha() {
        val member = newMember()
        val main = mainScreen()
        val login = loginScreen(member.tcNo, "Yanlis123", main)
        // Three taps with a wrong password. After each one the test waits for the server's failure
        // counter to reach tries + 1 (1, 2, then 3), so every tap is counted on its own.
        repeat(3) { tries ->
            JobTestLogin.tap(login.findViewById(R.id.login_btn))
            await { state.failedLogins[member.tcNo] == tries + 1 }
            // About half a second of looper time and a short real sleep between tries, so the
            // failure's response settles before the next tap.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        }
        // The same field, found again by its hint, now gets the right password. After three
        // failures this tap leads to the captcha screen rather than a session.
        field(login, R.string.sifre).setText(member.password)
        JobTestLogin.tap(login.findViewById(R.id.login_btn))
        val captcha = started(CaptchaActivity::class.java)
        // No session may exist while the captcha is still unanswered.
        assertEquals(0, sessionsOf(member))
        // The captcha screen shows its words; the member asks for another image, types its text and continues.
        mapOf(R.id.header to R.string.guvenlik_kodu, R.id.explanation to R.string.resimdeki_karakterleri_giriniz,
            R.id.tv_refresh to R.string.yenile, R.id.btn_continue to R.string.devam)
            .forEach { (id, text) -> await { captcha.findViewById<TextView>(id).let { it.isShown && it.width > 0 && it.text.toString() == captcha.getString(text) } } }
        // The image's content description is the key of the captcha in state.captchas, whose value
        // is the text to type, as answerCaptcha reads it.
        val image = captcha.findViewById<View>(R.id.captcha_image_view)
        await { image.contentDescription != null && image.height > 0 }
        val first = image.contentDescription.toString()
        // Waits for the refresh area to be laid out in both directions before tapping it.
        await { captcha.findViewById<View>(R.id.view_refresh).let { it.width > 0 && it.height > 0 } }
        tap(captcha, R.id.view_refresh)
        // A new key that the server knows means the refresh fetched another captcha, rather than
        // just clearing the old one.
        await { image.contentDescription.toString() != first && state.captchas.containsKey(image.contentDescription.toString()) }
        answerCaptcha(captcha)
        // Answering the captcha both finishes its screen and creates the session.
        await { captcha.isFinishing && sessionsOf(member) == 1 }
        // A successful login clears the member's failure counter on the server.
        assertTrue(!state.failedLogins.containsKey(member.tcNo))
        // Robolectric does not deliver the captcha's result to the login screen by itself, so the
        // test passes on the captcha's own intent, result code and result data.
        shadowOf(login).receiveResult(captcha.intent, shadowOf(captcha).resultCode, shadowOf(captcha).resultIntent)
        // Given the result, the login screen finishes and the main screen shows the member's info.
        await { login.isFinishing && main.findViewById<View>(R.id.user_info_container).isShown }
    }

    @Test
    fun job2_biometricLoginAndApprovalLogInOnlyAfterThePromptPasses() {
        val member = newMember()
        // The shadow BiometricManager must report that authentication is possible, or the
        // biometric login option cannot be used.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val main = logInFromMainScreen(member) { it.findViewById<RadioButton>(R.id.biometric_rb).isChecked = true }
        // Runs the login tap's work, which should show the biometric prompt and stop there.
        shadowOf(Looper.getMainLooper()).idle()
        // No session exists while the prompt is still open.
        assertEquals(0, sessionsOf(member))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { sessionsOf(member) == 1 && main.findViewById<View>(R.id.user_info_container).isShown }
        // Lets the requests that follow login finish before the test ends the session, so no late
        // answer brings it back.
        settle()

        // The server ends the session; the member's next request (My account) asks for the biometric approval, then goes on.
        state.sessions.values.removeIf { it == member.id }
        // A new name that the account screen can show only after it fetches the member again,
        // which happens after the approval.
        member.name = "Zeynep"
        tap(main, R.id.user_info_container)
        // Both screens are claimed by type, so it does not matter in which order the app started
        // them.
        val account = started(MyAccountActivity::class.java)
        val approve = started(BiometricApproveActivity::class.java)
        await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        val prompt = ShadowBiometricPrompt.getCurrentPrompt()!!
        // Title and description are compared as one pair, so a failure shows both.
        assertEquals(approve.getString(R.string.biometric_prompt_title) to approve.getString(R.string.biometric_prompt_description),
            prompt.title.toString() to prompt.description.toString())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { account.findViewById<TextView>(R.id.name_txt).text.toString() == "Zeynep" }
    }

    @Test
    fun job3and6_newMemberSignsUpAfterVerifyingThePhoneByCode() {
        // An 11-character identity number: "2" followed by 1_000_000_000 plus up to 8_999_999_999
        // times a random fraction. For example, 0.5 gives "25499999999". Being random, it does not
        // clash with members left by earlier runs.
        val tcNo = "2" + (1_000_000_000L + (Math.random() * 8_999_999_999L).toLong())
        // A 10-character phone number that starts with "5": 100_000_000 plus up to 899_999_999
        // times a random fraction gives nine more digits.
        val phone = "5" + (100_000_000 + (Math.random() * 899_999_999).toInt())
        // The login screen opened with empty fields, only to reach its sign-up link.
        JobTestLogin.tap(loginScreen("", "").findViewById(R.id.sign_up_request_textview))
        val signUp = started(UyeOlActivityNew::class.java)
        // Each value goes into the field whose hint is the given string.
        mapOf(R.string.ad to "Mehmet", R.string.soyad to "Demir", R.string.tc_kimlik_no to tcNo, R.string.dogum_tarihi to "15.06.1985",
            R.string.cep_telefonu to phone, R.string.sifre to "Gizli123", R.string.sifre_tekrar to "Gizli123")
            .forEach { (hint, text) -> field(signUp, hint).setText(text) }
        signUp.findViewById<CheckBox>(R.id.accept_agreement).isChecked = true
        signUp.findViewById<CheckBox>(R.id.cb_kvk_condition_first).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user taps after the double-tap window
        tapWord(signUp, R.string.uye_ol)

        // Waits until the server has issued a code for the phone and the code dialog with its
        // field is on screen.
        await { state.activationCodes.containsKey(phone) && ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.etOtp) != null }
        // Typing the code is all it takes: no button is tapped before the welcome screen starts.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etOtp).setText(state.activationCodes[phone])
        val welcome = started(WelcomeActivity::class.java)
        // single() also checks that sign-up created exactly one member with this identity number.
        val member = state.members.values.single { it.tcNo == tcNo }
        assertTrue(member.phoneVerified && member.kvkAllowed && member.mobilePhone == phone)
        // The member picks a security question, answers it, leaves the nickname blank and goes on: the login name kept for the next start stays.
        val session = welcome.getSharedPreferences("session", Context.MODE_PRIVATE)
        // Reads the value under "un" before the welcome steps, so the last line can check that
        // those steps leave it unchanged.
        val loginName = session.getString("un", null)!!
        tap(welcome, R.id.soru_id)
        // The question list counts only once it is shown and has rows to tap.
        val questions = { ShadowDialog.getLatestDialog()?.findViewById<android.widget.ListView>(R.id.listView)?.takeIf { it.isShown && it.childCount > 0 } }
        await { questions() != null }
        // Taps the first question in the list.
        JobTestLogin.tap(questions()!!.getChildAt(0))
        welcome.findViewById<EditText>(R.id.cevap_id).setText("Pamuk")
        tap(welcome, R.id.devam_et_id)
        // The answer reaching the server and the welcome screen finishing show that the step was
        // saved.
        await { member.securityAnswer == "Pamuk" && welcome.isFinishing }
        assertEquals(loginName, session.getString("un", null))
    }

    @Test
    fun job4_forgotPasswordOpensTheServersResetPageFromTheLoginScreen() {
        JobTestLogin.tap(loginScreen("", "").findViewById(R.id.forgotPassword))
        val forgot = started(ForgotPasswordActivity::class.java)
        val web = forgot.findViewById<WebView>(R.id.webView)
        // If the check fails, the message is the URL that was actually loaded.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/uye/sifremi-unuttum"))
    }

    @Test
    fun job4_memberWhoMustChangeThePasswordSetsANewOneAfterLogin() {
        // A member flagged as not having changed the password is sent to the change screen after
        // login.
        val member = newMember().apply { passwordChanged = false }
        JobTestLogin.tap(loginScreen(member.tcNo, member.password).findViewById(R.id.login_btn))
        val change = started(PasswordChangeActivity::class.java)
        // The member has no security question yet: the form asks for one; the member picks it from the list and types the answer.
        val form = change.window.decorView
        // Tapping the question field by its hint opens the list of questions.
        tapWord(form, R.string.password_reminder_question)
        val question = "İlk evcil hayvanınızın adı nedir?"
        await { rowWithText(change.findViewById(R.id.spinnerRv), question)?.isShown == true }
        JobTestLogin.tap(rowWithText(change.findViewById(R.id.spinnerRv), question)!!)
        // Each entry lists the hints its field may show; the identity field shows one of two.
        // tapWord taps the field, which focuses it, and returns it to be filled.
        mapOf(intArrayOf(R.string.password_change_tc_no, R.string.password_change_tc_no_or_ykn) to member.tcNo, intArrayOf(R.string.yeni_sifre) to "Yeni4567",
            intArrayOf(R.string.yeni_sifre_tekrari) to "Yeni4567", intArrayOf(R.string.password_reminder_answer) to "Pamuk")
            .forEach { (hints, text) -> (tapWord(form, *hints) as EditText).setText(text) }
        tap(change, R.id.confirm_btn_id)
        await { member.passwordChanged && member.securityAnswer != null } // the server sets the question after the password
        // Checks the new password, the id of the picked question (1) and the answer together in
        // one comparison.
        assertEquals(listOf("Yeni4567", 1, "Pamuk"), listOf(member.password, member.securityQuestionId, member.securityAnswer))
    }

    @Test
    fun job4_aMustChangePasswordTypedForAnotherIdentityNumberIsRefused() {
        val member = newMember().apply { passwordChanged = false; securityQuestionId = 1; securityAnswer = "Pamuk" } // its question is kept: the form sends none
        val other = newMember()
        JobTestLogin.tap(loginScreen(member.tcNo, member.password).findViewById(R.id.login_btn))
        val change = started(PasswordChangeActivity::class.java)
        // The identity field gets the other member's number. The fields are only found here, not
        // tapped.
        mapOf(intArrayOf(R.string.password_change_tc_no, R.string.password_change_tc_no_or_ykn) to other.tcNo, intArrayOf(R.string.yeni_sifre) to "Yeni4567",
            intArrayOf(R.string.yeni_sifre_tekrari) to "Yeni4567")
            .forEach { (hints, text) -> (shownWord(change.window.decorView, *hints) as EditText).setText(text) }
        JobTestLogin.tap(change.findViewById(R.id.confirm_btn_id))
        // The refusal is shown in an InfoDialog, found by the tag that equals its class's
        // canonical name.
        await { (change as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag(InfoDialog::class.java.canonicalName) != null }
        val refusal = (change.supportFragmentManager.findFragmentByTag(InfoDialog::class.java.canonicalName) as InfoDialog).requireView().findViewById<TextView>(R.id.tvMessage)
        assertEquals("Kimlik numaranız hatalı", refusal.text.toString()) // the server's refusal
        // Neither member's password changed, and the change screen stays open.
        assertEquals("Gizli123" to "Gizli123", member.password to other.password)
        assertTrue(!member.passwordChanged && !change.isFinishing)
    }

    @Test
    fun job4_askPasswordChosenInTheSettingsIsSavedOnlyAfterThePasswordIsConfirmed() {
        // Creates a member and logs it in, which gives it one session.
        val member = JobTestLogin.logIn(0.0)
        val hub = myAccount()
        tap(hub, R.id.my_settings_btn)
        await { rowWithText(hub.window.decorView, hub.getString(R.string.login_settings)) != null }
        // Taps the text's parent, the row that holds the login-settings entry.
        JobTestLogin.tap(rowWithText(hub.window.decorView, hub.getString(R.string.login_settings))!!.parent as View)
        // Picking the ask-password option opens the password confirmation screen before anything
        // is saved.
        tap(hub, R.id.ask_login_rb)
        val confirm = started(PasswordConfimActivity::class.java)
        field(confirm, R.string.current_password).setText(member.password)
        JobTestLogin.tap(confirm.findViewById(R.id.confirm_button))
        // Confirming the password makes the member's second session, and then a dialog is shown.
        await { sessionsOf(member) == 2 && ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        JobTestLogin.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        // The test expects the confirm screen to end with result code 151 once the dialog is
        // accepted.
        assertEquals(151, shadowOf(confirm).resultCode)
        // Reads the saved login type under "lt". The default of -1 makes a missing value fail the
        // check.
        assertEquals(LoginType.USERNAME_PASS_LOGIN.value, confirm.getSharedPreferences("session", Context.MODE_PRIVATE).getInt("lt", -1))
    }

    @Test
    fun job5_memberAcceptsTheUpdatedContractAndConsentsAfterLogin() {
        // A member with contract 0 has not accepted the current contract, so login opens the
        // contract screen.
        val member = newMember(acceptedContract = 0)
        JobTestLogin.tap(loginScreen(member.email, member.password).findViewById(R.id.login_btn))
        val contract = started(SozlesmeActivity::class.java)
        // Waits until the contract web view has been loaded with data that contains the expected
        // phrase.
        await { shadowOf(contract.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data?.contains("güncellendi") == true }
        contract.findViewById<CheckBox>(R.id.accept_agreement).isChecked = true
        contract.findViewById<CheckBox>(R.id.cb_kvk_condition_first).isChecked = true
        contract.findViewById<CheckBox>(R.id.cb_kvk_condition_second).isChecked = true
        // All three boxes are checked before the approval tap.
        JobTestLogin.tap(contract.findViewById(R.id.onayla))
        await { member.acceptedContractId == 3 && member.contactAllowed } // the server sets the consents after the contract
        // The data-processing consent is saved along with the contact consent.
        assertTrue(member.kvkAllowed)
    }

    @Test
    fun job6_mainScreenAsksALoggedInMemberToVerifyTheEmailByCode() {
        // With the phone already verified, the main screen asks for the e-mail; for a member
        // without that, the phone sheet comes first.
        val member = newMember().apply { phoneVerified = true }
        val main = logInFromMainScreen(member)
        await { shown<RetrievalEmailBottomSheet>(main) != null }
        // Asking for a code opens the code sheet and makes the server store a code for the e-mail
        // address.
        tapWord(shown<RetrievalEmailBottomSheet>(main)!!.requireView(), R.string.retrieval_email_send_code)
        await { shown<EmailConfirmationCodeSheet>(main) != null && state.activationCodes.containsKey(member.email) }
        val codeSheet = shown<EmailConfirmationCodeSheet>(main)!!.requireView()
        // A wrong code is refused on the sheet; the right one verifies the e-mail and the thanks sheet shows.
        val code = shownWord(codeSheet, R.string.retrieval_email_enter_code) as EditText
        code.setText(wrongCode(member.email))
        // A wrong code only shows the invalid-code message on the sheet.
        await { codeSheet.findViewById<TextView>(R.id.tvErrorMessage).text.toString() == main.getString(R.string.confirmation_code_invalid_message) }
        assertTrue(!member.emailVerified && shown<ThanksForVerifyBottomSheet>(main) == null)
        // The code field is tapped again before the right code is typed into it.
        tapWord(codeSheet, R.string.retrieval_email_enter_code)
        code.setText(state.activationCodes[member.email])
        tapWord(codeSheet, R.string.retrieval_email_verify)
        await { member.emailVerified && shown<ThanksForVerifyBottomSheet>(main) != null }
        // The thanks sheet reads the member's e-mail permission from the server and shows it.
        val permission = shown<ThanksForVerifyBottomSheet>(main)!!.requireView().findViewById<TextView>(R.id.tvPermEmail)
        // The expected status follows the member's contactAllowed on the server, whichever way it
        // is set.
        val status = main.getString(if (member.contactAllowed) R.string.thanks_for_updating_permission_open else R.string.thanks_for_updating_permission_close)
        // Matched with endsWith because the text starts with other words before the status.
        await { permission.isShown && permission.text.toString().endsWith(status) }
    }

    @Test
    fun job6_memberGivesANewPhoneNumberFromThePhoneCodeSheet() {
        val member = newMember()
        val main = logInFromMainScreen(member)
        await { shown<PhoneConfirmationCodeVerifyBottomSheetDialog>(main) != null }
        // The new-number entry on the phone code sheet opens the phone retrieval sheet.
        tapWord(shown<PhoneConfirmationCodeVerifyBottomSheetDialog>(main)!!.requireView(), R.string.retrieval_phone_new_number)
        await { shown<PhoneRetrievalDialog>(main) != null }
        val sheet = shown<PhoneRetrievalDialog>(main)!!.requireView()
        // Called only to wait until the sheet's title is shown.
        shownWord(sheet, R.string.retrieval_phone_title)
        (shownWord(sheet, R.string.retrieval_phone_edit_hint) as EditText).setText("5327654321")
        tapWord(sheet, R.string.retrieval_phone_send_sms)
        // Matched by suffix, so a prefix the app or server adds to the number still counts.
        await { state.activationCodes.keys.any { it.endsWith("5327654321") } }
    }

    @Test
    fun job6_memberVerifiesThePhoneByCodeOnTheMainScreenAndClosesTheEmailCheck() {
        val member = newMember()
        val main = logInFromMainScreen(member)
        // A new member's phone is unverified, so after login the main screen shows the phone code
        // sheet once the server has sent a code.
        await { shown<PhoneConfirmationCodeVerifyBottomSheetDialog>(main) != null && state.activationCodes.containsKey(member.mobilePhone) }
        val codeSheet = shown<PhoneConfirmationCodeVerifyBottomSheetDialog>(main)!!.requireView()
        val code = shownWord(codeSheet, R.string.retrieval_phone_enter_code) as EditText
        code.setText(wrongCode(member.mobilePhone))
        await { codeSheet.findViewById<TextView>(R.id.tvErrorMessage).text.toString() == main.getString(R.string.confirmation_code_invalid_message) }
        assertTrue(!member.phoneVerified && shown<ThanksForVerifyBottomSheet>(main) == null)
        tapWord(codeSheet, R.string.retrieval_phone_enter_code)
        code.setText(state.activationCodes[member.mobilePhone])
        tapWord(codeSheet, R.string.retrieval_phone_verify)
        await { member.phoneVerified && shown<ThanksForVerifyBottomSheet>(main) != null }
        // The member closes the thanks sheet; the app asks for the e-mail next, and the member closes that sheet too.
        shown<ThanksForVerifyBottomSheet>(main)!!.requireDialog().onBackPressed()
        await { shown<RetrievalEmailBottomSheet>(main) != null }
        shown<RetrievalEmailBottomSheet>(main)!!.requireDialog().onBackPressed()
        // After both sheets are closed, the server holds exactly the set {"2"}, so only one of
        // them is recorded as a closed check.
        await { member.closedContactChecks == setOf("2") }
        // Closing the e-mail sheet does not verify the e-mail.
        assertTrue(!member.emailVerified)
    }

    @Test
    fun job3_memberWithoutANationalityPicksOneAfterLogin() {
        // A member with no nationality is sent to the nationality screen after login.
        val member = newMember().apply { nationalityId = null }
        logInFromMainScreen(member)
        val activation = started(NationalityActivationActivity::class.java)
        settle() // the nationality list arrives
        pickNationality(activation, "K.K.T.C.") // the server's second: the list shows them together
        val saved = activation.getString(R.string.uyruk_bilginiz_kaydedildi)
        // The saved message must not be shown before Save is tapped.
        assertTrue(rowWithText(activation.window.decorView, saved)?.isShown != true)
        tapWord(activation, R.string.kaydet)
        // The picked entry is saved as nationality id 2.
        await { member.nationalityId == 2 }
        // Waits for the saved message to appear after saving.
        shownWord(activation.window.decorView, R.string.uyruk_bilginiz_kaydedildi)
    }

    @Test
    fun job3_passiveMemberSeesTheirPermissionsAndActivatesTheAccount() {
        // A passive member with contact allowed; the SMS permission line should show the yes
        // string.
        val member = newMember().apply { active = false; contactAllowed = true }
        logInFromMainScreen(member)
        val activation = started(MemberActivationActivity::class.java)
        // The expected line is the permission format filled in with the yes string.
        val sms = activation.getString(R.string.member_activation_sms, activation.getString(R.string.evet))
        await { activation.findViewById<TextView>(R.id.tvPermSms).text.toString() == sms }
        // Login for a passive member creates no session.
        assertEquals(0, sessionsOf(member))
        // The member types their details into the fields their hints name, picks the nationality, confirms and continues.
        mapOf(R.string.tc_kimlik_no to member.tcNo, R.string.ad to member.name, R.string.soyad to member.surname,
            R.string.dogum_tarihi to "01.01.1990", R.string.sifre to member.password)
            .forEach { (hint, text) -> field(activation, hint).setText(text) }
        pickNationality(activation, "T.C.")
        tapWord(activation, R.string.kabul_ediyorum)
        tapWord(activation, R.string.devam)
        // Continuing opens the captcha screen, and answering it completes the activation on the
        // server.
        answerCaptcha(started(CaptchaActivity::class.java))
        await { member.active }
        started(SplashActivity::class.java) // the app starts again from its splash screen
    }

    @Test
    fun job3_passiveMemberIsToldWhenTheirPermissionsCantBeRead() {
        val member = newMember().apply { active = false }
        logInFromMainScreen(member)
        // The server loses the member between the login and the permissions request.
        started(MemberActivationActivity::class.java) { state.members.remove(member.id) }
        // The dialog must show this exact message from the server.
        await { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).message == "Üye bulunamadı" } == true }
        // Puts the member back into the shared state.
        state.members[member.id] = member
    }

    @Test
    fun job3_memberWithoutAProfessionPicksOneWhenTheSpecsMakeItMandatory() {
        // put returns the previous value, which the finally block restores, so later tests see the
        // original specs. Setting 2 is what makes this test expect the profession screen.
        val before = state.appSpecs.put("memberLoginProfessionStatus", 2)
        try {
            val member = newMember().apply { professionId = 0 }
            logInFromMainScreen(member)
            val profession = started(ProfessionInputActivity::class.java)
            // Tapping the profession field opens the searchable picker sheet.
            tapWord(profession, R.string.meslek)
            // The server's second profession (Serbest Meslek, id 2), whose row shows under the first one's.
            await { rowWithText(shown<SearchablePickerSheet>(profession)?.view, "Serbest Meslek") != null }
            JobTestLogin.tap(rowWithText(shown<SearchablePickerSheet>(profession)?.view, "Serbest Meslek")!!)
            // After the pick, no OK text is shown on the screen.
            assertTrue(rowWithText(profession.window.decorView, profession.getString(R.string.ok))?.isShown != true)
            tapWord(profession, R.string.kaydet)
            // The save goes through when the id is 2 and the Save button is no longer shown.
            await { member.professionId == 2 && rowWithText(profession.window.decorView, profession.getString(R.string.kaydet))?.isShown != true }
            shownWord(profession.window.decorView, R.string.meslek_bilginiz_kaydedildi)
        } finally {
            if (before == null) state.appSpecs.remove("memberLoginProfessionStatus") else state.appSpecs["memberLoginProfessionStatus"] = before
        }
    }

    @Test
    fun job7_memberChangesTheSecurityQuestionAndThePasswordFromSecurityInfo() {
        // The question and answer are set on the server directly, so the info screen starts from a
        // known question.
        val member = JobTestLogin.logIn(0.0).apply { securityQuestionId = 2; securityAnswer = "Kaya" }
        tap(myAccount(), R.id.my_password_info_btn)
        val info = started(PasswordInfoActivity::class.java)
        // The info screen shows the member's current question once the server has answered.
        await { info.findViewById<TextView>(R.id.tvSecurityQuestionText)?.text?.toString() == "Annenizin kızlık soyadı nedir?" }
        // The security question: the edit screen lists the questions; the member picks another and types the password and answer.
        val screen = info.window.decorView
        tapWord(screen, R.string.security_info_edit)
        // Opens the question list on the edit screen.
        tap(info, R.id.clPasswordReminderQuestion)
        val question = "İlk evcil hayvanınızın adı nedir?"
        await { rowWithText(info.findViewById(R.id.spinnerRv), question) != null }
        JobTestLogin.tap(rowWithText(info.findViewById(R.id.spinnerRv), question)!!)
        (shownWord(screen, R.string.current_password) as EditText).setText(member.password)
        (shownWord(screen, R.string.password_reminder_answer) as EditText).setText("Boncuk")
        tapWord(screen, R.string.kaydet)
        // The server must hold both the new question id (1) and the new answer.
        await { member.securityQuestionId == 1 && member.securityAnswer == "Boncuk" }
        // The password: back on the info screen, the member types the identity number, the current and the new password twice.
        info.onBackPressedDispatcher.onBackPressed()
        tapWord(screen, R.string.password_info_edit)
        // As in the forced change, the identity field may show one of two hints.
        mapOf(intArrayOf(R.string.password_info_tc_no, R.string.password_info_tc_no_or_ykn) to member.tcNo, intArrayOf(R.string.current_password) to member.password,
            intArrayOf(R.string.new_password) to "Yeni4567", intArrayOf(R.string.password_info_retry) to "Yeni4567")
            .forEach { (hints, text) -> (shownWord(screen, *hints) as EditText).setText(text) }
        tapWord(screen, R.string.kaydet)
        // The server's stored password must be the new one.
        await { member.password == "Yeni4567" }
    }

    @Test
    fun accountActivitiesListTheMembersTransactions() {
        val member = JobTestLogin.logIn(0.0)
        // Creates the member's account on the server if it has none, then adds one activity. Its
        // description carries the member id, so the row found later belongs to this run.
        state.accounts.computeIfAbsent(member.id) { stubs.server.Account() }.activities.add(mapOf("tt" to "2026-12-15T10:00:00",
            "t" to mapOf("dsc" to "Para yatırma ${member.id}", "rt" to 1, "ct" to 0), "ta" to "100.00", "trb" to "100.00", "type" to "1"))
        val hub = myAccount()
        tap(hub, R.id.account_activities_btn)
        // The list must show a row with exactly that description.
        await { rowWithText(hub.window.decorView, "Para yatırma ${member.id}") != null }
    }

    /** Taps a view once the screen shows it, after the safe-click window. */
    private fun tap(activity: Activity, id: Int) = tap(activity.window.decorView, id)

    private fun tap(root: View, id: Int) {
        // Waits until the view is on screen and laid out with a height; a view that is not found
        // keeps the wait going.
        await { root.findViewById<View>(id)?.let { it.isShown && it.height > 0 } == true }
        // Advances the main looper by a second, past the window in which a tap would be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Finds the view again, since the idle may have rebuilt the layout.
        JobTestLogin.tap(root.findViewById(id))
    }

    private fun tapWord(activity: Activity, word: Int) = tapWord(activity.window.decorView, word)

    /** The field that shows the hint [hint] (JobTestLogin's), once the screen shows it. */
    private fun field(activity: Activity, hint: Int): EditText {
        // A lambda, so each check searches the layout again; only a shown field with a height
        // counts.
        val field = { JobTestLogin.field(activity.window.decorView, activity.getString(hint))?.takeIf { it.isShown && it.height > 0 } }
        await { field() != null }
        return field()!!
    }

    /** Taps the nationality field (by its hint), then the list's row of [name] once the whole row lies within the sheet's visible area. */
    private fun pickNationality(activity: FragmentActivity, name: String) {
        tapWord(activity, R.string.uyruk)
        val row = { rowWithText(shown<NationalityBottomSheetDialog>(activity)?.view, name) }
        // Waits until the row's visible rectangle matches its full size. For example, a row 100
        // pixels tall with half scrolled out of view gives 50 and keeps the wait going.
        await { row()?.let { it.isShown && Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() == it.height && r.width() == it.width } } == true }
        JobTestLogin.tap(row()!!)
    }

    /** On the captcha screen the user types the text its image shows into the field its hint names and taps Devam. */
    private fun answerCaptcha(captcha: CaptchaActivity) {
        // The image's content description is the captcha's key in the server state.
        val image = captcha.findViewById<View>(R.id.captcha_image_view)
        await { image.contentDescription != null && state.captchas.containsKey(image.contentDescription.toString()) }
        // Types the text the server stored for that captcha into the security-code field.
        field(captcha, R.string.guvenlik_kodu).setText(state.captchas[image.contentDescription.toString()])
        tapWord(captcha, R.string.devam)
    }

    /** The text view under [root] that shows [text]. */
    private fun rowWithText(root: View?, text: String): View? = when {
        // Searches depth first and returns the first match in child order. Any TextView counts,
        // buttons included.
        root is TextView && root.text.toString() == text -> root
        // Views that are neither a matching TextView nor a ViewGroup yield null.
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { rowWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** The view under [root] that shows with a size and one of [words]: a field by its hint (its own or its TextInputLayout's, as JobTestLogin.field reads it), else by its text. */
    private fun shownWord(root: View, vararg words: Int): TextView {
        // The resource ids are turned into strings once, from the root's context.
        val texts = words.map { root.context.getString(it) }
        fun find(view: View?): TextView? = when {
            // An EditText is matched by its hint through JobTestLogin.field rather than by its
            // text, which changes as text is typed. Only views on screen with a height count.
            view is TextView && view.isShown && view.height > 0 &&
                texts.any { if (view is EditText) JobTestLogin.field(view, it) != null else view.text.toString() == it } -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Waits for a match, then searches again, so the view returned is the one present now.
        await { find(root) != null }
        return find(root)!!
    }

    /** Taps the view under [root] that shows one of [words] (see [shownWord]), or the row holding it, after the safe-click window. */
    private fun tapWord(root: View, vararg words: Int): TextView {
        // The first call only waits until the view is on screen.
        shownWord(root, *words)
        // Advances the main looper a second, past the click guard, before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Finds the view again after the idle and taps that one.
        return shownWord(root, *words).also { JobTestLogin.tap(it) }
    }

    @Test
    fun job8_aboutPageOpensTheCookiesAndSdkPolicy() {
        // Tapping the logo on the main screen opens the about page.
        tap(mainScreen(), R.id.img_logo)
        val about = started(AboutAppActivity::class.java)
        tapWord(about, R.string.cerez_politikası)
        val policy = started(CookiesAndSdkPolicyActivity::class.java)
        // The policy screen's title must be the upper-case policy string.
        assertEquals(policy.getString(R.string.cookies_and_sdk_pref_uppercase), policy.findViewById<TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun job8_aboutPageFromTheMainScreenShowsTheMembershipContract() {
        // Same path into the about page as the test above.
        tap(mainScreen(), R.id.img_logo)
        val about = started(AboutAppActivity::class.java)
        tapWord(about, R.string.uyelik_sozlesmesi)
        val contract = started(UyelikSozlesmesiActivity::class.java)
        // Waits until the contract web view has been loaded with data that contains the expected
        // phrase.
        await { shadowOf(contract.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data?.contains("üyelik koşullarını düzenler") == true }
    }
}
