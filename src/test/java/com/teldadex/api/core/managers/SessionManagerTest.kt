/*
 * Tests how SessionManager stores credentials across simulated restarts under Robolectric. Each
 * newSession call builds a fresh manager over the same "app" preferences, so anything a second
 * instance sees must come from storage. One test checks that an auto-login keeps the member number
 * and password for a stored login request, while the raw "pw" preference differs from the
 * password. The other checks that requireLogin after a password login clears them.
 */
package com.teldadex.api.core.managers

import android.content.Context
import app.auth.biometric.MemberSession
import com.teldadex.api.core.utils.SecurePreferences
import com.teldadex.api.features.member.model.DeviceInfo
import com.teldadex.api.features.member.model.MemberModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun newSession() = SessionManager(
        context,
        context.getSharedPreferences("app", Context.MODE_PRIVATE),
        MemberSession(context, SecurePreferences(context)),
    )

    @Test
    fun storedCredentialsSurviveARestartEncrypted() {
        newSession().loginWithMember("12345678901", "s3cret", LoginType.AUTO_LOGIN, MemberModel(token = "t"))

        val restarted = newSession()
        assertTrue(restarted.isAutoLoginAvailable)
        assertEquals("12345678901", restarted.getStoredUsername())
        val request = restarted.buildStoredLoginRequest(DeviceInfo())
        assertEquals("12345678901", request.loginName)
        assertEquals("s3cret", request.password)
        // Reads the preference directly, bypassing SessionManager, to see the value as stored.
        val stored = context.getSharedPreferences("session", Context.MODE_PRIVATE).getString("pw", null)
        assertNotEquals("s3cret", stored)
    }

    @Test
    fun requireLoginAfterPasswordLoginForgetsTheCredentials() {
        val session = newSession()
        session.loginWithMember("12345678901", "s3cret", LoginType.USERNAME_PASS_LOGIN, MemberModel(token = "t"))

        session.requireLogin()

        assertEquals(SessionManager.LoginState.NEED_LOGIN_INFO, session.loginState)
        assertFalse(session.isAutoLoginAvailable)
        // A fresh manager is asked, so the credentials must be gone from storage and not only from
        // this instance.
        assertFalse(newSession().hasStoredCredentials())
    }
}
