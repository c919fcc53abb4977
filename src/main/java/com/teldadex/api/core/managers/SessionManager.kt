/*
 * Holds the member's login state and the stored login credentials used for automatic or biometric
 * re-login. Credentials are encrypted with AES-GCM under a SHA-256 key derived from a per-install
 * UUID. They are Base64-encoded and saved in the "session" preferences together with the login
 * type, and buildStoredLoginRequest decrypts them back into a LoginRequest. Setting loginState
 * posts the logged-in flag to stateHolder and calls the optional listener. Construction order
 * matters: sessionPrefs must exist before deviceUuid and secretKey are computed, and init then
 * re-encrypts credentials saved with ZERO_IV under DEFAULT_IV.
 */
package com.teldadex.api.core.managers

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.annotation.Keep
import androidx.core.content.edit
import com.teldadex.api.features.member.model.DeviceInfo
import com.teldadex.api.features.member.model.LoginRequest
import com.teldadex.api.features.member.model.MemberModel
import app.ext.SharedViewModel
import app.ext.postEvent
import app.ext.SingleEvent
import app.auth.biometric.MemberSession
import timber.log.Timber
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SessionManager(
    context: Context,
    private val sharedPref: SharedPreferences,
    val memberManager: MemberSession,
) {

    companion object {
        private const val KEY_USERNAME = "un"
        private const val KEY_PASSWORD = "pw"
        private const val KEY_LOGIN_TYPE = "lt"
        private const val AES_ALGORITHM = "AES"
        private const val AES_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val UTF8_CHARSET = "UTF-8"
        private const val SHA256_ALGORITHM = "SHA-256"
        private val ZERO_IV = byteArrayOf(
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0
        )
        private val DEFAULT_IV = byteArrayOf(
            0x3a, 0x2c, 0x33, 0x39,
            0x27, 0x2e, 0x59, 0x65,
            0x2d, 0x5f, 0x31, 0x5f,
            0x32, 0x2e, 0x2c, 0x60
        )
    }

    interface LoginStateListener {
        fun onLoginStateChanged(tcValue: LoginState)
    }

    enum class LoginState {
        NEED_LOGIN_INFO,
        NEED_CAPTCHA,
        NEED_VERIFY_BIOMETRIC,
        LOGIN_SUCCESS_WITH_AUTO_LOGIN,
        LOGIN_SUCCESS,
        LOGIN_FAIL,
        LOGIN_CANCEL,
        UN_AUTHORIZE,
        IDLE;

        /**
         * True only for LOGIN_SUCCESS_WITH_AUTO_LOGIN, since that state already satisfies isLogin.
         */
        fun isAutoLogin(): Boolean {
            return isLogin() && this == LOGIN_SUCCESS_WITH_AUTO_LOGIN
        }

        fun isLogin(): Boolean {
            return this == LOGIN_SUCCESS_WITH_AUTO_LOGIN || this == LOGIN_SUCCESS
        }

        /**
         * NEED_CAPTCHA and NEED_VERIFY_BIOMETRIC are not counted as failed attempts, because the
         * flow can still continue from them.
         */
        fun isLoginAttemptFailed() : Boolean {
            return this == NEED_LOGIN_INFO || this == LOGIN_FAIL || this == LOGIN_CANCEL
        }
    }

    /**
     * Set by requireLogin and cleared by login and loginWithMember; while it is true,
     * isAutoLoginAvailable is false whatever is stored.
     */
    private var loginSuspended = false
    private var sessionPrefs: SharedPreferences =
        context.getSharedPreferences("session", Context.MODE_PRIVATE)
    /**
     * The initial IDLE does not go through the setter. Every later assignment notifies, even when
     * the value is unchanged, and the listener runs on the assigning thread.
     */
    var loginState = LoginState.IDLE
        set(value) {
            field = value
            // Posted: the login flow sets the state from network and IO threads.
            stateHolder.postEvent(isLoggedIn)
            stateListener?.invoke(value)
        }
    val stateHolder = SharedViewModel<SingleEvent<Boolean>>()
    var isBiometricPassed: Boolean = false
    private var stateListener: ((LoginState) -> Unit)? = null
    /**
     * Uses sessionPrefs, so it must stay declared after that property.
     */
    private var deviceUuid: String = loadOrCreateDeviceUuid()
    /**
     * The key depends only on deviceUuid; if the stored "uuid" changes, earlier ciphertexts cannot
     * be decrypted with the new key.
     */
    private val secretKey: SecretKeySpec = deriveKey(deviceUuid)

    init {
        migrateLegacyCredentials()
    }

    val isLoggedIn: Boolean
        get() = loginState.isLogin()

    val isPremiumMember: Boolean
        get() = memberManager.member?.hideBalance == true

    val member: MemberModel?
        get() = memberManager.member

    val isMemberLoggedIn: Boolean
        get() = memberManager.member != null

    fun setLoginStateListener(stateListener: (LoginState) -> Unit) {
        this.stateListener = stateListener
    }

    val loginType: LoginType
        get() {
            // -1 marks no stored type, and codes not defined in LoginType also map to NONE.
            val type = sessionPrefs.getInt(KEY_LOGIN_TYPE, -1)
            return if (type == -1) LoginType.NONE
            else
                LoginType.getLoginTypeByValue(type)
        }

    fun getMemberPoints(): Double {
        return memberManager.member?.balance ?: 0.0
    }

    /**
     * Also removes the password, so a username is never left paired with a password from another
     * account.
     */
    fun clearStoredUsername() {
        removePassword()
        sessionPrefs.edit(true) {
            remove(KEY_USERNAME)
        }
    }

    fun clearStoredLoginType() {
        sessionPrefs.edit(true) {
            remove(KEY_LOGIN_TYPE)
        }
    }

    fun clearStoredPassword() {
        sessionPrefs.edit(true) {
            remove(KEY_PASSWORD)
        }
    }

    private fun removePassword() {
        sessionPrefs.edit(true) {
            remove(KEY_PASSWORD)
        }
    }

    /**
     * For USERNAME_PASS_LOGIN this clears username, password and type. For BIOMETRIC it clears
     * type and password but keeps the username. For AUTO_LOGIN and NONE it changes nothing.
     */
    private fun resetLoginType() {
        sessionPrefs.edit(true) {
            if (loginType == LoginType.USERNAME_PASS_LOGIN) {
                clearStoredUsername()
                remove(KEY_LOGIN_TYPE)
            } else if (loginType == LoginType.BIOMETRIC) {
                remove(KEY_LOGIN_TYPE)
                removePassword()
            }
        }
    }

    /**
     * Runs during construction and supplies the input to deriveKey, so its result must stay the
     * same across launches for stored credentials to remain readable.
     */
    fun loadOrCreateDeviceUuid(): String {
        val deviceId = sessionPrefs.getString("uuid", "0")!!
        return deviceId.ifEmpty {
            val newDeviceId = UUID.randomUUID().toString()!!
            sessionPrefs
                .edit()
                .putString("uuid", newDeviceId)
                .apply()
            return@ifEmpty newDeviceId
        }
    }

    @Keep
    fun getEncryptedMemberID(): String {
        return memberManager.getMember()?.encryptedId.orEmpty()
    }

    fun saveLoginType(loginType: LoginType) {
        sessionPrefs.edit(true) {
            putInt(KEY_LOGIN_TYPE, loginType.value)
        }
    }

    fun updateStoredUsername(username: String) {
        // Writes only while a member is loaded and auto-login is available; otherwise the call is
        // silently dropped.
        if (memberManager.member != null && isAutoLoginAvailable) {
            val encryptedUsername = encryptData(username)
            sessionPrefs.edit(true) {
                putString(KEY_USERNAME, encryptedUsername)
            }
        }
    }

    /**
     * Saves the encrypted credentials first and then drops the current member session. loginState
     * is left for the caller to set.
     */
    fun login(username: String, password: String, loginType: LoginType) {
        saveCredentials(username, password, loginType)
        memberManager.logout()
        loginSuspended = false
    }

    /**
     * Suspends first so isAutoLoginAvailable turns false. It then clears the stored data that
     * resetLoginType picks for the current type and drops the member. The final state assignment
     * is what notifies observers.
     */
    fun requireLogin() {
        loginSuspended = true
        resetLoginType()
        memberManager.logout()
        memberManager.clearMember()
        loginState = LoginState.NEED_LOGIN_INFO
    }

    fun loginWithMember(
        username: String,
        password: String,
        loginType: LoginType,
        member: MemberModel?,
    ) {
        // A null member stores nothing and leaves the suspension flag unchanged.
        member?.let {
            saveCredentials(username, password, loginType)
            memberManager.setMember(member)
            loginSuspended = false
        }
    }

    fun getStoredUsername(): String? {
        val encryptedUsername = sessionPrefs.getString(KEY_USERNAME, null)
        return encryptedUsername?.let {
            // Any exception from decryption propagates to the caller.
            decryptData(it, DEFAULT_IV)
        }
    }

    val isAutoLoginAvailable: Boolean
        get() = if (!loginSuspended) {
            // && binds tighter than ||, so this reads (AUTO_LOGIN and both values stored) or
            // biometric-ready.
            loginType == LoginType.AUTO_LOGIN && hasStoredCredentials() || isCanBiometricLogin
        } else {
            false
        }

    val isCanBiometricLogin: Boolean
        get() {
            return if (loginType == LoginType.BIOMETRIC) {
                val username = sessionPrefs.getString(KEY_USERNAME, null)
                val password = sessionPrefs.getString(KEY_PASSWORD, null)
                // Checks only that both encrypted entries exist; nothing is decrypted here.
                return username != null && password != null
            } else {
                false
            }
        }

    fun hasStoredCredentials(): Boolean {
        return sessionPrefs.getString(KEY_USERNAME, null) != null && sessionPrefs.getString(
            KEY_PASSWORD,
            null
        ) != null
    }

    fun buildStoredLoginRequest(deviceInfo: DeviceInfo): LoginRequest {
        val encryptedUsername = sessionPrefs.getString(KEY_USERNAME, null)
        val encryptedPassword = sessionPrefs.getString(KEY_PASSWORD, null)
        // With a missing or blank value, this forces requireLogin, which changes the state and
        // resets stored data. It then returns a request with an empty name and password.
        if (encryptedPassword.isNullOrBlank() || encryptedUsername.isNullOrBlank()) {
            requireLogin()
            return buildLoginRequest(
                "",
                "",
                deviceInfo = deviceInfo
            )
        } else {
            return buildLoginRequest(
                decryptData(encryptedUsername, DEFAULT_IV),
                decryptData(encryptedPassword, DEFAULT_IV),
                deviceInfo = deviceInfo
            )
        }
    }

    /**
     * Copies the values unchanged; the captcha fields stay null unless a captcha is being
     * answered.
     */
    fun buildLoginRequest(
        rawUsername: String,
        rawPassword: String,
        captchaText: String? = null,
        captchaHash: String? = null,
        deviceInfo: DeviceInfo,
    ): LoginRequest {
        val loginRequest = LoginRequest()
        loginRequest.loginName = rawUsername
        loginRequest.password = rawPassword
        loginRequest.deviceInfo = deviceInfo
        loginRequest.captchaText = captchaText
        loginRequest.captchaHash = captchaHash
        return loginRequest
    }

    /**
     * Encrypts both values and round-trips the username before writing. A mismatch throws, and
     * then nothing is stored. edit(true) commits synchronously, so the values are on disk when
     * this returns.
     */
    private fun saveCredentials(rawUsername: String, rawPassword: String, authType: LoginType) {
        val username: String = encryptData(rawUsername)
        val password: String = encryptData(rawPassword)
        val decryptedRawUsername = decryptData(username,DEFAULT_IV)

        if(decryptedRawUsername != rawUsername)
            throw Exception("Username is not match $username $decryptedRawUsername")

        sessionPrefs.edit(true) {
            putString(KEY_USERNAME, username)
            putString(KEY_PASSWORD, password)
            putInt(KEY_LOGIN_TYPE, authType.value)
        }
    }

    /**
     * Base64 decodes with NO_WRAP, decrypts with AES/GCM under secretKey and the given IV, and
     * reads the result as UTF-8. GCM tag failures arrive as a BadPaddingException subclass. They
     * get one repeat of identical steps, and anything thrown by that repeat propagates.
     */
    private fun decryptData(encryptedString: String, defaultIV: ByteArray): String {
        @Suppress("NAME_SHADOWING")
        return try {
            val encryptedArray = Base64.decode(encryptedString, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            val spec = IvParameterSpec(defaultIV)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
            val decryptedArray = cipher.doFinal(encryptedArray)
            val decryptedString = String(decryptedArray, Charset.forName(UTF8_CHARSET))
            decryptedString
        } catch (e: Exception) {
            if (e is BadPaddingException){
                // retry the same decryption once
                val encryptedArray = Base64.decode(encryptedString, Base64.NO_WRAP)
                val cipher = Cipher.getInstance(AES_TRANSFORMATION)
                val spec = IvParameterSpec(defaultIV)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
                val decryptedArray = cipher.doFinal(encryptedArray)
                val decryptedString = String(decryptedArray, Charset.forName(UTF8_CHARSET))
                decryptedString
            }else{
                throw e
            }
        }
    }

    /**
     * Always uses DEFAULT_IV, so only decryptData with DEFAULT_IV reads its output. Failures are
     * logged, then rethrown.
     */
    private fun encryptData(data: String): String {
        @Suppress("NAME_SHADOWING")
        try {
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            val spec = IvParameterSpec(DEFAULT_IV)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)
            val encryptedArray = cipher.doFinal(data.toByteArray(Charset.forName(UTF8_CHARSET)))
            val encryptedString = Base64.encodeToString(encryptedArray, Base64.NO_WRAP)
            return encryptedString
        } catch (e: Exception) {
            Timber.e(e, e.localizedMessage)
            throw e
        }

    }

    /**
     * SHA-256 yields 32 bytes, so the key is AES-256.
     */
    private fun deriveKey(secretKey: String): SecretKeySpec {
        val digest = MessageDigest.getInstance(SHA256_ALGORITHM)
        digest.update(
            secretKey.toByteArray(Charset.forName(UTF8_CHARSET)), 0,
            secretKey.toByteArray(Charset.forName(UTF8_CHARSET)).size
        )
        val secretKeySpec = SecretKeySpec(digest.digest(), AES_ALGORITHM)
        return secretKeySpec
    }

    /**
     * Credentials marked unmigrated are decrypted with ZERO_IV and saved again under DEFAULT_IV,
     * keeping the current loginType. The "isMigrated" key is removed on every construction.
     */
    private fun migrateLegacyCredentials() {
        sessionPrefs.edit {
            remove("isMigrated")
        }
        if (hasStoredCredentials()) {
            val migrated = sessionPrefs.getBoolean("isSecureMigration", false)
            if (!migrated) {
                val username = sessionPrefs.getString(KEY_USERNAME, null)
                val password = sessionPrefs.getString(KEY_PASSWORD, null)
                if (username != null && username.isNotEmpty() && password != null && password.isNotEmpty()) {
                    try {
                        saveCredentials(
                            decryptData(username, ZERO_IV),
                            decryptData(password, ZERO_IV),
                            loginType
                        )
                    } catch (e: IllegalBlockSizeException) {
                        Timber.e(e)
                    }
                } else {
                    // Leaves the flag unset, so an entry with an empty value is checked again on
                    // every construction.
                    return
                }
                // Written even after a caught IllegalBlockSizeException, so a failed migration is
                // not retried.
                sessionPrefs.edit(true) { putBoolean("isSecureMigration", true) }
            }
        } else {
            // With no stored credentials there is nothing to convert, so migration is marked done
            // immediately.
            sessionPrefs.edit(true) { putBoolean("isSecureMigration", true) }
        }
    }
}
