package app.firstrun

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.teldadex.api.OptionalMode
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber
import app.analytics.DispatcherProvider
import app.auth.biometric.MemberSession
import app.network2.UpdateInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import datastore.DataStoreRepository

/**
 * Checks for first-run scenarios, evaluates recent activity,
 * determines eligibility for In-App Review, and manages
 * timestamps for version install/update events.
 */
class AppUpdateChecker(
    private val memberManager: MemberSession,
    private val updateInterceptor: UpdateInterceptor,
    private val dispatcherProvider: DispatcherProvider,
    private val dataStoreRepository: DataStoreRepository,
) {

    companion object {

        private const val LAST_APP_VERSION = "last_app_version"
        private const val TIMESTAMP_APP_INSTALL = "timestamp_app_install"
        private const val TIMESTAMP_APP_UPDATE = "timestamp_app_update"
    }

    /**
     * Evaluates whether the app version has changed since last run.
     *
     * @param context Application context for package info.
     * @return The first-run state (FIRST_TIME, FIRST_TIME_VERSION, or NORMAL).
     */
    private suspend fun checkVersion(context: Context): FirstRunState {
        var state = FirstRunState.NORMAL

        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // -1 marks that no version was ever stored.
            val lastVersion = dataStoreRepository.getLong(LAST_APP_VERSION, -1L).getOrDefault(-1L)
            val currentVersion: Long

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                currentVersion = packageInfo.longVersionCode

            } else {
                @Suppress("DEPRECATION")
                currentVersion = packageInfo.versionCode.toLong()
            }

            state = when {
                // No stored version means a fresh install; a lower stored version means an update.
                // An equal or higher one is NORMAL.
                lastVersion == -1L -> FirstRunState.FIRST_TIME
                lastVersion < currentVersion -> FirstRunState.FIRST_TIME_VERSION
                else -> FirstRunState.NORMAL
            }

            // Stored on every run, so only the first run of each version sees a non-NORMAL state.
            dataStoreRepository.putLong(LAST_APP_VERSION, currentVersion)

        } catch (e: PackageManager.NameNotFoundException) {
            // On this failure the state stays NORMAL and no version is stored.
            Timber.d(e)
        }

        return state
    }

    /**
     * Checks if enough time has passed (5 days) since the last install or update.
     * Used to decide whether to show the In-App Review prompt.
     *
     * @return true if 5+ days have passed since install or last update.
     */
    private suspend fun checkRecentActivity(): Boolean {

        var isAppUseRecently = false

        // A missing timestamp defaults to now, so it can never count as older than five days.
        val lastAppUpdateTime = dataStoreRepository.getLong(
            TIMESTAMP_APP_UPDATE,
            System.currentTimeMillis()
        ).getOrDefault(System.currentTimeMillis())

        val lastAppInstallTime = dataStoreRepository.getLong(
            TIMESTAMP_APP_INSTALL,
            System.currentTimeMillis()
        ).getOrDefault(System.currentTimeMillis())

        // 5 days in milliseconds: 1000 * 60 * 60 * 24 * 5 = 432,000,000.
        val day5 = 1000L * 60 * 60 * 24 * 5

        val installRecently = System.currentTimeMillis() > lastAppInstallTime + day5
        val updateRecently = System.currentTimeMillis() > lastAppUpdateTime + day5

        // Either timestamp being more than five days old is enough.
        if (installRecently || updateRecently) {
            isAppUseRecently = true
        }

        return isAppUseRecently
    }

    /**
     * Checks whether Google Play Services is available on this device.
     *
     * @return true if Google Play Services is available.
     */
    private fun isPlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Evaluates whether to request an In-App Review based on recent activity.
     * Only requests if Google Play Services is available and 5+ days have
     * passed since install or last update.
     *
     * @param activity The activity to use for the review flow.
     */
    fun requestReviewIfEligible(activity: Activity?) {

        if (activity == null) {
            return
        }

        // Without Play Services no review is attempted and no coroutine is launched.
        val isPlayServiceAvailable = isPlayServicesAvailable(activity)

        if (!isPlayServiceAvailable) {
            return
        }

        CoroutineScope(dispatcherProvider.io).launch {

            val isAppUsedLongEnough = checkRecentActivity()

            if (isAppUsedLongEnough) {
                requestReview(activity)
            }
        }
    }

    /**
     * Checks if the user is eligible for an In-App Review (agreement accepted,
     * password changed, no pending update) and triggers the review flow if so.
     */
    fun checkAndRequestReview(activity: Activity?) {

        val member = memberManager.getMember()

        // A missing member, an unaccepted agreement, an unchanged password or any pending update
        // mode skips the review entirely.
        if (member == null
            || member.hasUnacceptedAgreement
            || !member.isPasswordChanged
            || updateInterceptor.updateType.value != OptionalMode.NONE.value
        ) {
            return
        }

        requestReviewIfEligible(activity)
    }

    /**
     * Records install or update timestamps based on first-run state.
     */
    fun recordVersionTimestamps(context: Context) {

        CoroutineScope(dispatcherProvider.io).launch {

            // checkVersion stores the current version, so within one version only the first call
            // records a timestamp.
            val firstRunState = checkVersion(context)

            // An update writes only the update time and a first install only the install time;
            // NORMAL writes nothing.
            if (firstRunState == FirstRunState.FIRST_TIME_VERSION) {

                dataStoreRepository.putLong(
                    TIMESTAMP_APP_UPDATE,
                    System.currentTimeMillis()
                )

            } else if (firstRunState == FirstRunState.FIRST_TIME) {

                dataStoreRepository.putLong(
                    TIMESTAMP_APP_INSTALL,
                    System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Called from requestReviewIfEligible without clickAction, so both callbacks then do nothing
     * further.
     */
    private fun requestReview(activity: Activity, clickAction: (() -> Unit)? = null) {
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            onReviewFlowStarted(reviewManager, activity, clickAction, task)
        }
    }

    private fun onReviewFlowStarted(
        reviewManager: ReviewManager,
        activity: Activity,
        clickAction: (() -> Unit)?,
        task: Task<ReviewInfo>,
    ) {
        // clickAction runs on either path, after the review flow finishes or when the request
        // fails, so the caller always continues.
        if (task.isSuccessful) {
            reviewManager
                .launchReviewFlow(activity, task.result)
                .addOnCompleteListener {
                    onReviewFlowFinished(clickAction, it)
                }

        } else {
            clickAction?.invoke()
        }
    }

    private fun onReviewFlowFinished(clickAction: (() -> Unit)?, task: Task<Void>) {
        clickAction?.invoke()
    }
}
