/*
 * Declares notification operations: a concurrent in-memory cache keyed by Int, suspending sends
 * and group reads that answer with an Outcome, and flows for profiles, groups and unread state.
 */
package app.melbebex

import app.melbebex.model.GetMemberProfileUiModel
import app.melbebex.model.MelbeBexProfileChange
import app.melbebex.model.MemberFollowingsUiModel
import app.result.Outcome
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventGroupType
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType
import com.quararo.melbebex.domain.model.MelbeBexSearchUIModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow

/**
 * Notification data. Suspending methods return their result as an Outcome.
 */
interface MelbeBexNotificationRepository {
    fun isNotificationsEnabled(): Boolean

    /**
     * Being a ConcurrentHashMap, the cache can be read and written from several threads at once.
     */
    fun getNotificationsCache(): ConcurrentHashMap<Int, ArrayList<MemberFollowingsUiModel>>

    fun clearNotifications()

    suspend fun sendNotification(eventType: MelbeBexNotificationEventType, notificationId: String, type: String): Outcome<Boolean>

    fun setNotificationHandler(profileChange: MelbeBexProfileChange)

    /**
     * Takes the same arguments and gives the same result type as sendNotification.
     */
    suspend fun sendNotificationNow(eventType: MelbeBexNotificationEventType, notificationId: String, type: String): Outcome<Boolean>

    fun getNotifications(userId: String): Flow<Outcome<GetMemberProfileUiModel>>

    fun getNotificationsByGroup(groupId: String): Flow<Outcome<List<MelbeBexSearchUIModel>>>

    /**
     * Suspends for one Outcome, while getNotificationsByGroup emits through a flow.
     */
    suspend fun fetchNotificationsByGroup(groupId: String, groupType: MelbeBexNotificationEventGroupType, isRead: Boolean): Outcome<Boolean>

    fun setNotificationsCache(cache: ConcurrentHashMap<Int, ArrayList<MemberFollowingsUiModel>>)

    /**
     * Pairs an Int with a map of the same type as the notifications cache.
     */
    fun getErrorState(): Pair<Int, ConcurrentHashMap<Int, ArrayList<MemberFollowingsUiModel>>>

    /**
     * Fetches one page by number and size, unlike the flow-based group read.
     */
    suspend fun fetchNotificationPage(groupId: String, userId: String, page: Int, pageSize: Int, isRead: Boolean): Outcome<List<MemberFollowingsUiModel>>

    fun getUnreadNotificationsFlow(): Flow<Outcome<Boolean>>
}
