/*
 * Shows queued in-app notifications while the app is in the foreground. As a lifecycle observer,
 * on resume it sets the resumed flag, schedules a display attempt and subscribes to Feed events on
 * the bus so that each posted Feed schedules another attempt; on pause it clears the flag and
 * unsubscribes. Each attempt runs on the main thread after 600 ms and starts the notification
 * activity for the first entry of the shared pending list not yet displayed, unless the shown flag
 * is set. Create and destroy register and unregister the activity callbacks, which attach the
 * fragment callbacks to every FragmentActivity's fragment manager.
 */
package com.teldadex.ui.taboutside.inappnotification

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.teldadex.base.TeldadexApplication
import timber.log.Timber

/**
 * Handles in-app notification display
 */
class InAppNotificationHelper : LifecycleObserver {

    /**
     * isDisplayed marks an entry already handed to the notification activity so that later
     * attempts skip it; requestShow posts a Feed with all defaults purely as a trigger.
     */
    data class Feed(
            private val feedid: String? = null,
            val message: String? = null,
            var isDisplayed: Boolean = false
    )

    companion object {
        @JvmField
        var resumed = false
        /**
         * Kept in the companion, so every helper instance reads and writes the same shown flag and
         * pending list.
         */
        private var shown = false
        private val pendingFeeds: ArrayList<Feed> = ArrayList()

        fun isShown(): Boolean {
            return shown
        }

        /**
         * Posting reaches scheduleDisplay only through the subscription made in onResume, so
         * between a pause and the next resume the request has no effect.
         */
        fun requestShow() {
            if (!isShown()) {
                RxEventBus.post(Feed())
            }
        }

        fun setShown(shown: Boolean) {
            this.shown = shown
        }

        @JvmStatic
        private fun showNextPending() {
            if (shown) {
                // Bail if a notification is still active
                return
            }
            if (pendingFeeds.isEmpty()) {
                return
            }

            // Get first unseen notification
            val feed = pendingFeeds.firstOrNull { !it.isDisplayed }
            // Every entry was already displayed, so the list is emptied; for example two displayed
            // entries and no new ones leave it empty.
            if (feed == null) {
                // No unseen feeds
                pendingFeeds.clear()
                return
            }
            // Marked before the activity starts so a second delayed attempt cannot start the same
            // feed again; this method only reads shown and never sets it.
            feed.isDisplayed = true
            InAppNotificationActivity.start(
                    feed
            )
        }
    }

    private val fragmentCallbacks = FragmentCallbacks()
    private val activityCallbacks = ActivityCallbacks()

    /**
     * Each call posts its own delayed run, so two calls within 600 ms give two attempts, and the
     * shown flag and isDisplayed keep them from repeating work.
     */
    private fun scheduleDisplay() {
        Handler(Looper.getMainLooper()).postDelayed({ showNextPending() }, 600)
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        TeldadexApplication.getInstance().registerActivityLifecycleCallbacks(activityCallbacks)
    }


    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TeldadexApplication.getInstance().unregisterActivityLifecycleCallbacks(activityCallbacks)
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resumed = false
        Timber.tag("LifecycleDebug").d("App on pause")
        RxEventBus.unsubscribe(this)
    }

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumed = true
        scheduleDisplay()
        Timber.tag("LifecycleDebug").d("App on resume")
        RxEventBus.subscribe(this, Feed::class.java) { scheduleDisplay() }
    }

    private class FragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        }
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        }
    }

    private inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Listen to FragmentManager created for each activity
            if (activity is FragmentActivity) {
                // Passing true also delivers callbacks for fragments nested inside other
                // fragments.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // When activities are destroyed, also clear the callbacks registered on them for that activity's FragmentManager
            if (activity is FragmentActivity) {
                // Unregistering here keeps the shared callbacks object from staying attached to a
                // destroyed activity's fragment manager.
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
            }
        }
    }
}
