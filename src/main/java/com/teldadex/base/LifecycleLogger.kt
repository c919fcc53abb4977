/*
 * Logs activity and fragment lifecycle events through LogPrinter and hooks BetPage fragments into
 * EventFavoriteHelper. Building the class registers activity callbacks on the application. Each
 * activity creation then adds fragment callbacks to that activity's fragment manager. Every event
 * reads its on/off flag from the given preferences at that moment, so changing a flag takes effect
 * at once. The BetPage hook runs whether or not logging is on.
 */
package com.teldadex.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import favorites.EventFavoriteHelper
import app.util2.LogPrinter
import page.BetPage

/**
 * Building this class has side effects: a second instance registers a second set of callbacks, and
 * every event is then logged twice.
 */
internal class LifecycleLogger(
    application: TeldadexApplication,
    private val preferences: SharedPreferences
) {

    /**
     * Activities created before this runs are never seen, so neither their activity events nor
     * their fragments are reported.
     */
    init {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            // Fragment callbacks are added here, once per activity instance. They are never
            // unregistered and live as long as that activity's fragment manager.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Each label is padded on the left to 15 characters, the length of
                // "FRG_V_DESTROYED", so the event names line up in a column in the log.
                logActivityEvent("     ACT_CREATE", activity)
                attachFragmentCallbacks(activity)
            }

            override fun onActivityDestroyed(activity: Activity) = logActivityEvent("    ACT_DESTROY", activity)

            override fun onActivityPaused(activity: Activity) = logActivityEvent("      ACT_PAUSE",activity)

            override fun onActivityResumed(activity: Activity) = logActivityEvent("     ACT_RESUME",activity)

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = logActivityEvent("       ACT_SAVE",activity)

            override fun onActivityStarted(activity: Activity) = logActivityEvent("      ACT_START",activity)

            override fun onActivityStopped(activity: Activity) = logActivityEvent("       ACT_STOP",activity)
        })
    }

    private fun attachFragmentCallbacks(activity: Activity) {
        // Activities that are not FragmentActivity get activity logs only. Their fragments are
        // never seen, so the BetPage hook below never runs for them.
        if (activity is FragmentActivity) {
            // The trailing true registers recursively, so fragments nested inside other fragments
            // also report their events.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        logFragmentEvent("   FRG_ATTACHED", f)
                        super.onFragmentAttached(fm, f, context)
                    }

                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        logFragmentEvent("    FRG_CREATED", f)
                        super.onFragmentCreated(fm, f, savedInstanceState)
                    }

                    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                        logFragmentEvent("  FRG_DESTROYED", f)
                        super.onFragmentDestroyed(fm, f)
                    }

                    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                        logFragmentEvent("   FRG_DETACHED", f)
                        super.onFragmentDetached(fm, f)
                    }

                    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                        logFragmentEvent("     FRG_PAUSED", f)
                        super.onFragmentPaused(fm, f)
                    }

                    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        logFragmentEvent(" FRG_PRE_ATTACH", f)
                        super.onFragmentPreAttached(fm, f, context)
                    }

                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        logFragmentEvent("    FRG_RESUMED", f)
                        super.onFragmentResumed(fm, f)
                    }

                    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
                        logFragmentEvent("       FRG_SAVE", f)
                        super.onFragmentSaveInstanceState(fm, f, outState)
                    }

                    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                        logFragmentEvent("    FRG_STARTED", f)
                        super.onFragmentStarted(fm, f)
                    }

                    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                        logFragmentEvent("    FRG_STOPPED", f)
                        super.onFragmentStopped(fm, f)
                    }

                    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                        logFragmentEvent("  FRG_V_CREATED", f)

                        // This runs on every view creation, not once per fragment. A BetPage whose
                        // view is rebuilt is passed to register again.
                        if (f is BetPage) { EventFavoriteHelper.register(f) }

                        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                    }

                    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                        logFragmentEvent("FRG_V_DESTROYED", f)
                        super.onFragmentViewDestroyed(fm, f)
                    }
                }, true
            )
        }
    }

    /**
     * Both flags default to false, so nothing is logged until one of the keys is stored as true.
     */
    private fun isActivityLogEnabled(): Boolean {
        return preferences.getBoolean(KEY_ACT_LIFECYCLE_LOGS_ENABLED, false)
    }

    private fun isFragmentLogEnabled(): Boolean {
        return preferences.getBoolean(KEY_FRG_LIFECYCLE_LOGS_ENABLED, false)
    }

    private fun logActivityEvent(event: String, activity: Activity) {
        if (!isActivityLogEnabled()) return
        // Produces, for example, "LIFECYCLE LOGS :     ACT_CREATE :: (12345):<class name>". The
        // hash code tells apart two live instances of the same class.
        LogPrinter.printLog("LIFECYCLE LOGS :$event :: (${activity.hashCode()}):${activity.javaClass.name}")
    }

    private fun logFragmentEvent(event: String, fragment: Fragment) {
        if (!isFragmentLogEnabled()) return
        LogPrinter.printLog("LIFECYCLE LOGS :$event :: (${fragment.hashCode()}):${fragment.javaClass.name}")
    }

    /**
     * Each key string equals its constant's name. Whatever turns logging on must write that exact
     * key into the same preferences.
     */
    companion object {
        private const val KEY_ACT_LIFECYCLE_LOGS_ENABLED = "KEY_ACT_LIFECYCLE_LOGS_ENABLED"
        private const val KEY_FRG_LIFECYCLE_LOGS_ENABLED = "KEY_FRG_LIFECYCLE_LOGS_ENABLED"
    }
}
