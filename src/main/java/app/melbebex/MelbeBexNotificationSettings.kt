/*
 * Reads and the update return Flows of Outcome values that a caller collects, while both send
 * calls suspend and return a single Outcome holding a Boolean.
 */
package app.melbebex

import app.melbebex.model.FollowAndUnfollowUiModel
import app.result.Outcome
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType
import kotlinx.coroutines.flow.Flow

/**
 * Per-user settings flows, plus suspending send methods.
 */
interface MelbeBexNotificationSettings {
    fun getSettingsFlow(userId: String): Flow<Outcome<FollowAndUnfollowUiModel>>

    /**
     * isEnabled is passed as an Int, not a Boolean, and the emitted list's elements are untyped.
     */
    fun updateSettings(userId: String, type: String, isEnabled: Int): Flow<Outcome<List<Any>>>

    fun getStatusFlow(userId: String): Flow<Outcome<FollowAndUnfollowUiModel>>

    suspend fun sendSettingNotification(eventType: MelbeBexNotificationEventType, notificationId: String, type: String): Outcome<Boolean>

    suspend fun sendSettingNotificationNow(eventType: MelbeBexNotificationEventType, notificationId: String, type: String): Outcome<Boolean>
}
