/*
 * The activity reads the member id, encrypted id and login name from the extras newIntent sets. It
 * greets the member by id and fetches their permissions when an encrypted id is present. The view
 * model's LiveData fill the nationality field and the three permission texts and raise two kinds
 * of error dialog. Send checks the form locally, calls updateNationality, hands the entered values
 * to CaptchaActivity and finishes.
 */
package com.teldadex.account.activision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import app.analytics.LoginManager
import app.network.AppNavigator
import app.network.ClientPreferences
import com.teldadex.R
import com.teldadex.account.activision.viewmodel.MemberActivationViewModel
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.member.model.GetMemberPermissionModel
import com.teldadex.api.features.member.model.NationalityModel
import com.teldadex.ui.taboutside.login.activities.CaptchaActivity
import nationality.ui2.NationalityBottomSheetDialog
import javax.inject.Inject

/**
 * Opened when a login answers that the account is passive (error 1016): the member confirms their
 * identity, nationality and password, and the captcha screen then activates the account.
 */
class MemberActivationActivity : MemberActivationActivityBase() {

    @Inject
    lateinit var clientPreferences: ClientPreferences

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var appNavigator: AppNavigator

    private val viewModel: MemberActivationViewModel by viewModels()

    /**
     * The views are looked up right after setContentView in onCreate. Being lateinit, they throw
     * if touched before that.
     */
    private lateinit var tcNoEdit: EditText
    private lateinit var nationalityEdit: EditText
    private lateinit var nameEdit: EditText
    private lateinit var surnameEdit: EditText
    private lateinit var birthDateEdit: EditText
    private lateinit var passwordEdit: EditText
    private lateinit var confirmBox: CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_member_activation)
        tcNoEdit = findViewById(R.id.et_tckn)
        nationalityEdit = findViewById(R.id.tetNationality)
        nameEdit = findViewById(R.id.tetName)
        surnameEdit = findViewById(R.id.tetSurname)
        birthDateEdit = findViewById(R.id.tetBirthdate)
        passwordEdit = findViewById(R.id.et_password)
        confirmBox = findViewById(R.id.cb_confirm)
        // The member id defaults to 0 when the extra is missing, and that 0 is what the greeting
        // then shows.
        findViewById<TextView>(R.id.tv_dear_member).text = getString(R.string.member_activation_title, memberId)

        // Because the field cannot take focus, no keyboard opens and a tap only opens the
        // nationality sheet through the click listener.
        nationalityEdit.isFocusable = false
        nationalityEdit.setOnClickListener { showNationalities() }
        findViewById<View>(R.id.send_button).setOnClickListener { onSendClicked() }

        // A null selection sets null text, which leaves the field empty.
        viewModel.selectedNationality.observe(this) { nationalityEdit.setText(it?.name) }
        viewModel.permission.observe(this) { showPermissions(it) }
        viewModel.permissionError.observe(this) { error ->
            showMessageDialog(-1, "", error.message?.ifEmpty { null } ?: getString(R.string.general_error_message_process_failed))
        }
        viewModel.errorState.observe(this) { error ->
            handleResponseError(error?.exceptionInfoList, error?.code ?: -1, false)
        }
        // Without an encrypted id the permissions are never fetched, so the three permission texts
        // keep their layout values.
        encryptedId?.let { viewModel.fetchMemberPermission(it) }
    }

    /**
     * These read the extras again on each access. The login name becomes empty when its extra is
     * absent.
     */
    private val memberId: Int get() = intent.getIntExtra(EXTRA_MEMBER_ID, 0)
    private val encryptedId: String? get() = intent.getStringExtra(EXTRA_ENCRYPTED_ID)
    private val loginName: String get() = intent.getStringExtra(EXTRA_LOGIN_NAME).orEmpty()

    private fun showNationalities() {
        // The list is loaded when the view model starts; its items are nationalities.
        val nationalities = viewModel.members.value.orEmpty().filterIsInstance<NationalityModel>()
        NationalityBottomSheetDialog.show(supportFragmentManager, nationalities, object : NationalityBottomSheetDialog.OnNationalitySelectedListener {
            override fun onNationalitySelected(model: NationalityModel?) {
                // Setting the value updates the text field through the selectedNationality
                // observer set up in onCreate.
                viewModel.selectedNationality.value = model
            }
        }, nationalityEdit.text.toString())
    }

    private fun showPermissions(permission: GetMemberPermissionModel) {
        findViewById<TextView>(R.id.tvPermSms).text = getString(R.string.member_activation_sms, answer(permission.smsAllowed))
        findViewById<TextView>(R.id.tvPermEmail).text = getString(R.string.member_activation_email, answer(permission.emailAllowed))
        findViewById<TextView>(R.id.tvPermPhone).text = getString(R.string.member_activation_phone, answer(permission.phoneAllowed))
    }

    /**
     * Each permission flag picks between the string resources evet and hayir.
     */
    private fun answer(allowed: Boolean) = getString(if (allowed) R.string.evet else R.string.hayir)

    private fun onSendClicked() {
        val tcNo = tcNoEdit.text.toString().trim()
        val nationality = viewModel.selectedNationality.value
        // fields keeps the order name, surname, birth date, password. The captcha intent reads it
        // by index: 3 is the password and 0 to 2 are the others.
        val fields = listOf(nameEdit, surnameEdit, birthDateEdit, passwordEdit).map { it.text.toString().trim() }
        // The form passes only if the trimmed tcNo has exactly 11 characters, a nationality is
        // chosen, all four fields are non-blank after trimming and the box is checked. For
        // example, a 10-character tcNo or a surname of spaces shows the
        // lutfen_bilgilerinizi_eksiksiz_giriniz dialog, and nothing is sent.
        if (tcNo.length != 11 || nationality == null || fields.any { it.isEmpty() } || !confirmBox.isChecked) {
            showErrorDialog(-1, "", R.string.lutfen_bilgilerinizi_eksiksiz_giriniz)
            return
        }
        viewModel.updateNationality()
        // The profession is asked after the first login, as for every member without one.
        startActivity(
            CaptchaActivity.buildActivationIntent(
                this, loginName, fields[3], encryptedId.orEmpty(), fields[0], fields[1], fields[2],
                nationality.id, 0, true, tcNo,
            )
        )
        // Finishing right after the start removes this form from the back stack, so going back
        // from the captcha screen does not return here.
        finish()
    }

    companion object {
        private const val EXTRA_MEMBER_ID = "member_id"
        private const val EXTRA_ENCRYPTED_ID = "encrypted_member_id"
        private const val EXTRA_LOGIN_NAME = "login_name"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this from a context that is not an activity. A
         * null encryptedId stays null and skips the permission fetch; a null loginName is read
         * back as empty.
         */
        @JvmStatic
        fun newIntent(context: Context, memberId: Int, encryptedId: String?, loginName: String?): Intent =
            Intent(context, MemberActivationActivity::class.java)
                .putExtra(EXTRA_MEMBER_ID, memberId)
                .putExtra(EXTRA_ENCRYPTED_ID, encryptedId)
                .putExtra(EXTRA_LOGIN_NAME, loginName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
