/*
 * Loads general notices and an optional member-specific notice, then shows them one at a time
 * through an AnnouncementView listener, remembering displayed ids in default shared preferences.
 * fetchAnnouncements and checkMemberAnnouncements may finish in either order, and each path calls
 * showNextAnnouncement only once the other side is resolved. A pending member notice is shown
 * before the priority-sorted general list. While dialogShowing is set no new dialog opens, and in
 * this code only reset() clears it. The listener is told to hide once both noResult and
 * errorOccurred are set.
 */
package com.teldadex.ui.tabstack.announcement

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.api.site.AnnouncementApi
import app.auth.biometric.MemberSession
import com.teldadex.api.features.site.model.AnnouncementResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import preferences.PreferencesHelper
import timber.log.Timber

class AnnouncementUseCase(
        private val context: Context,
        private val siteApi: AnnouncementApi,
        private var memberManager: MemberSession?) : LifecycleObserver {

    private var listener: AnnouncementView? = null
    /**
     * Null until the first successful fetch; each item is removed here as it is shown.
     */
    private var announcements: ArrayList<AnnouncementResponse>? = null
    /**
     * Member notice waiting for display; it takes precedence over general notices and is cleared
     * once handed to the listener.
     */
    private var pendingAnnouncement: AnnouncementResponse? = null
    private var errorOccurred = false
    private var noResult = false
    /**
     * Set on success and cleared on error, so a later fetchAnnouncements call retries after a
     * failure.
     */
    private var fetched = false
    /**
     * True when no member fetch is outstanding, which lets the general-fetch callback go straight
     * to display.
     */
    private var memberChecked = false

    /**
     * One-shot suppression that the next showNextAnnouncement call consumes.
     */
    var skipNext = false
    var dialogShowing = false

    var memberId = 0

    private val shownStore = ShownPopupStore()

    private val disposables = CompositeDisposable()

    fun getContext() = context

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    /**
     * Closes the current dialog and detaches the listener, which also allows the next announcement
     * to be shown.
     */
    fun reset() {
        listener?.hideAnnouncement()
        setListener(null)
        dialogShowing = false
    }

    fun setListener(announcementListener: AnnouncementView?) {
        this.listener = announcementListener
    }

    /**
     * For example, a noticeId of 42 with a login attempted fetches notice 42, and memberId goes
     * back to 0. A noticeId of 0 or no login attempt marks the member side done instead.
     */
    fun checkMemberAnnouncements(isMemberLoginAttempted: Boolean) {
        memberId = memberManager?.member?.noticeId ?: 0
        if (isMemberLoginAttempted && memberId > 0) {
            fetchMemberAnnouncement(memberId)
            memberChecked = false
            memberId = 0
        } else {
            memberChecked = true
            markNothingToShow()
            if (fetched) showNextAnnouncement()
        }
    }

    fun fetchAnnouncements() {
        if (fetched) {
            return
        }

        val disposable = siteApi.getGeneralNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { fetched = true }
                .doOnError {
                    fetched = false
                    markFetchFailed()

                }
                .subscribe({
                    announcements = ArrayList()
                    if (it.data != null && announcements != null) {
                        // Sorted ascending by priority, so the lowest value is shown first.
                        announcements?.addAll(it.data!!.sortedWith(PriorityComparator()))
                    }
                    // Drops stored ids the server no longer returns. For example, with stored ids
                    // [3,7] and response ids 3 and 5, id 7 is unmarked.
                    for (intValue in shownStore.getShownIds()) {
                        val temp = announcements?.firstOrNull { it.id == intValue }
                        if (temp == null) {
                            shownStore.unmarkShown(intValue)
                        }
                    }
                    // Otherwise display waits for checkMemberAnnouncements or the member-fetch
                    // callback to trigger it.
                    if (memberChecked || pendingAnnouncement != null) {
                        showNextAnnouncement()
                    }
                }, Timber::e)

        disposables += disposable
    }

    /**
     * If the general list is not fetched yet, the pending notice is shown later by the
     * fetchAnnouncements callback, because pendingAnnouncement is non-null.
     */
    private fun fetchMemberAnnouncement(announcementId: Int) {
        val disposable = siteApi.getNoticeById(announcementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    pendingAnnouncement = it.data
                    if (pendingAnnouncement == null) markNothingToShow()
                    if (fetched) {
                        showNextAnnouncement()
                    }
                }, {
                    markNothingToShow()
                    Timber.e(it)
                })

        disposables += disposable
    }

    private fun showNextAnnouncement() {
        if (skipNext) {
            skipNext = false
            return
        }

        if (dialogShowing) return

        val pending = pendingAnnouncement
        if (pending != null) {
            dialogShowing = true
            listener?.showAnnouncement(pending)
            pendingAnnouncement = null
            return
        }

        if (announcements != null && announcements?.isNotEmpty() == true) {
            // Skips already-shown ids; a null id is compared as 0.
            val temp = announcements?.filter { !shownStore.getShownIds().contains(it.id ?: 0) }
            if (temp != null && temp.isNotEmpty()) {
                val item = temp[0]
                dialogShowing = true
                listener?.showAnnouncement(item)
                announcements?.remove(item)
                // Persisting the id keeps it from being shown again after the in-memory list is
                // rebuilt.
                shownStore.markShown(item.id)
            } else {
                markNothingToShow()
                listener = null
            }
        } else {
            // A null or empty list is treated the same as a failed fetch.
            markFetchFailed()
        }
    }

    // The announcement is hidden only once both flags have been set.
    private fun markNothingToShow() {
        noResult = true
        if (errorOccurred) listener?.hideAnnouncement()
    }

    private fun markFetchFailed() {
        errorOccurred = true
        if (noResult) listener?.hideAnnouncement()
    }

    /**
     * Holds shown ids as a JSON array string under the "shownPopups" key; each call reads and
     * rewrites the whole list.
     */
    inner class ShownPopupStore {

        private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        /**
         * Returns an empty list when the key is missing or the JSON parses to null.
         */
        fun getShownIds(): ArrayList<Int> {
            val shownIds = PreferencesHelper.getString(preferences, "shownPopups", null)

            shownIds?.let {
                val list: ArrayList<Int>? = GsonInstrumentation.fromJson(Gson(), shownIds, ShownIdsTypeToken().type)
                if (list != null) return list
            }

            return arrayListOf()
        }

        /**
         * A null id is ignored and returns false; an id that is already present is appended again.
         */
        fun markShown(integer: Int?): Boolean {
            integer ?: return false
            val shownIds = getShownIds()
            shownIds.add(integer)
            PreferencesHelper.putString(preferences, "shownPopups", GsonInstrumentation.toJson(Gson(), shownIds))
            return true
        }

        fun unmarkShown(integer: Int?): Boolean {
            integer ?: return false
            val shownIds = getShownIds()
            // Removes only the first occurrence of the id.
            shownIds.remove(integer)
            PreferencesHelper.putString(preferences, "shownPopups", GsonInstrumentation.toJson(Gson(), shownIds))
            return true
        }

        /**
         * Carries the generic ArrayList<Int> type so Gson can deserialize into it.
         */
        private inner class ShownIdsTypeToken : TypeToken<ArrayList<Int>>()
    }

    private class PriorityComparator : Comparator<AnnouncementResponse> {

        override fun compare(o1: AnnouncementResponse, o2: AnnouncementResponse): Int {
            // compareValues orders a null priority before any number.
            return compareValues(o1.priority, o2.priority)
        }
    }
}
