/*
 * Lets the user into the app only after a location check. It gets fine-location permission, makes
 * sure location services are on, waits for one fix, and then either starts the main activity or
 * shows a failure screen. permissionState works as a small state machine that onResume reads, so
 * coming back from a system settings screen resumes the right step. Permission results arrive in
 * onRequestPermissionsResult (request 101), settings-dialog results in onActivityResult (request
 * 102), and fixes in LocationUpdateListener. All screens reuse the same views with different
 * texts, and the denial and failure screens also report device data through
 * sendLocationToViewModel.
 */
package com.teldadex.ui.taboutside.splash.locationcheck

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import androidx.lifecycle.lifecycleScope
import app.model.region.ServiceRegion
import app.network.ApiObserver
import app.network.api.AppApiService
import app.ext.trackSafeClick
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.bridator.BridaTorActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class LocationCheckActivity : ViewState() {

    companion object {
        /**
         * Static handoff slot for the intent to launch on success. It lives outside any instance,
         * so it holds its value until an instance takes it in onCreate.
         */
        private var pendingStartIntent: Intent? = null

        /**
         * Only the ServiceRegion travels as the "ipCheckResult" extra, and a null result gives a
         * null extra. startIntent goes through the static slot and must be stored before the
         * activity is started.
         */
        fun start(activity: Activity, startIntent: Intent, result: ServiceRegion?) {
            setPendingIntent(startIntent)
            ContextCompat.startActivity(
                activity,
                Intent(
                    activity,
                    LocationCheckActivity::class.java
                ).apply {
                    putExtra("ipCheckResult", result)
                },
                null
            )
            // Turns off the transition animation between the caller and this screen.
            activity.overridePendingTransition(0, 0)
        }


        fun setPendingIntent(intent: Intent?) {
            pendingStartIntent = intent
        }
    }


    /**
     * Default success target, used when no pending intent was handed over.
     */
    private fun initMainActivityIntent() {
        mainActivityStarterIntent =
            Intent(this, BridaTorActivity::class.java)

    }

    private var rootView: View? = null
    private var scrollView: ScrollView? = null
    private var imageView: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var subDescriptionView: TextView? = null
    private var loadingView: View? = null
    private var buttonView: TextView? = null
    /**
     * Built in onCreate and used for the LocationManagerCompat update requests.
     * requestLocationSettings builds a separate Play services LocationRequest with similar values
     * for the settings check.
     */
    private lateinit var locationRequest: LocationRequestCompat
    private lateinit var mainActivityStarterIntent: Intent
    /**
     * Replaced on every successful settings check. onDestroy and every delivered fix clear its
     * callbacks, so the timeout cannot fire after either.
     */
    private var timeoutHandler: Handler? = null
    private lateinit var locationManager: LocationManager

    private val viewModel by viewModels<LocationCheckViewModel>()
    private var startTimeMillis: Long = System.currentTimeMillis()


    /**
     * Read by onResume to pick the next step. It starts as UNKNOWN, so the first resume runs the
     * permission check.
     */
    private var permissionState: LocationPermissionState = LocationPermissionState.UNKNOWN
    private val disposables = CompositeDisposable()

    private val locationListener = LocationUpdateListener()

    /**
     * lateinit, so it must be assigned before checkLocationWithServer runs or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsApi: AppApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        // If the extra is missing, null is passed to setCheckResult.
        viewModel.setCheckResult(intent.getSerializableExtra("ipCheckResult") as ServiceRegion?)

        locationRequest =
            LocationRequestCompat.Builder(0)
                .setQuality(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setMinUpdateIntervalMillis(0)
                .setMaxUpdateDelayMillis(60)
                .build()

        // The pending intent is taken once and then cleared, so a later instance, for example
        // after recreate(), falls back to BridaTorActivity.
        pendingStartIntent?.let {
            mainActivityStarterIntent = it
            setPendingIntent(null)

        } ?: kotlin.run {
            initMainActivityIntent()

        }

        setContentView(R.layout.activity_location_check)

        rootView = findViewById(R.id.locationCheckRoot)
        scrollView = findViewById(R.id.locationCheckScroll)
        imageView = findViewById(R.id.locationCheckImg)
        titleView = findViewById(R.id.locationCheckTitleTv)
        descriptionView = findViewById(R.id.locationCheckDescriptionTv)
        subDescriptionView = findViewById(R.id.locationCheckSubDescriptionTv)
        loadingView = findViewById(R.id.locationCheckLoadingPb)
        // All view fields are nullable, so every show method uses safe calls and does nothing for
        // a view the layout lacks.
        buttonView = findViewById(R.id.locationCheckButtonTv)
    }

    override fun onDestroy() {
        // Disposing cancels an in-flight server check, so its observer cannot touch the views of a
        // destroyed activity.
        disposables.dispose()
        timeoutHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Location updates stop whenever the screen leaves the foreground. A resume in ACTIVATED
        // goes back through requestLocationSettings, which requests them again.
        locationManager.removeUpdates(locationListener)
    }

    override fun onResume() {
        super.onResume()

        // Example: openAppSettings sets PENDING_PERMISSION_FROM_SETTINGS, so returning from the
        // app details screen runs checkLocationPermission again. openLocationSettings sets
        // PENDING_ACTIVATION_FROM_SETTINGS, so returning runs the settings check again.
        // SHOWING_RATIONALE, DENIED and the dialog-pending states do nothing here, which leaves
        // the result callbacks to continue the flow.
        when (permissionState) {
            LocationPermissionState.UNKNOWN ->
                checkLocationPermission()

            LocationPermissionState.PENDING_PERMISSION_FROM_SETTINGS ->
                checkLocationPermission()

            LocationPermissionState.PENDING_ACTIVATION_FROM_SETTINGS ->
                requestLocationSettings()

            LocationPermissionState.ACTIVATED ->
                requestLocationSettings()

            else -> {}
        }
    }

    private fun sendLocationToViewModel(location: Location?) {
        // Cast to a nullable type, so the operator name and SIM operator may reach logAbroadUser
        // as null. The location is null on every path except a rejected or failed check after a
        // fix.
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager?

        viewModel.logAbroadUser(
            location = location,
            screenLayoutWidth = windowManager.defaultDisplay.width,
            screenLayoutHeight = windowManager.defaultDisplay.height,
            networkName = telephonyManager?.networkOperatorName,
            deviceAndroidId = android.provider.Settings.System.getString(
                contentResolver,
                android.provider.Settings.Secure.ANDROID_ID
            ),
            simOperator = telephonyManager?.simOperator
        )
    }

    /**
     * Final failure screen with no button. It is reached on a server rejection, a server error, or
     * the 45 s timeout.
     */
    private fun showLocationFailed(location: Location?) {

        imageView?.setImageResource(R.drawable.ic_location_check_2)
        titleView?.setText(R.string.location_check_failed_title)
        descriptionView?.setText(R.string.location_check_failed_desc)
        buttonView?.visibility = View.GONE
        rootView?.visibility = View.VISIBLE
        titleView?.visibility = View.VISIBLE
        descriptionView?.visibility = View.VISIBLE
        subDescriptionView?.visibility = View.GONE
        loadingView?.visibility = View.GONE

        sendLocationToViewModel(location)

        scrollToBottom()
    }

    private fun showPermissionDenied() {

        imageView?.setImageResource(R.drawable.ic_location_check)
        titleView?.setText(R.string.location_check_permission_denied_title)
        descriptionView?.setText(R.string.location_check_permission_denied_desc)
        buttonView?.setText(R.string.location_check_permission_denied_btn)
        rootView?.visibility = View.VISIBLE
        titleView?.visibility = View.VISIBLE
        descriptionView?.visibility = View.VISIBLE
        subDescriptionView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        buttonView?.visibility = View.VISIBLE
        // Opens the app details screen. onResume then sees PENDING_PERMISSION_FROM_SETTINGS and
        // checks the permission again.
        buttonView?.trackSafeClick {
            openAppSettings()
        }

        sendLocationToViewModel(null)

        scrollToBottom()
    }

    private fun showPermissionRationale() {
        // SHOWING_RATIONALE is handled by the else branch in onResume, so a resume leaves this
        // screen waiting for the button.
        permissionState = LocationPermissionState.SHOWING_RATIONALE
        window.setBackgroundDrawableResource(R.color.black)
        imageView?.setImageResource(R.drawable.ic_location_check)
        titleView?.setText(R.string.location_check_rationale_title)
        descriptionView?.setText(R.string.location_check_rationale_desc)
        subDescriptionView?.setText(R.string.location_check_rationale_sub_desc)
        buttonView?.setText(R.string.location_check_rationale_btn)
        rootView?.visibility = View.VISIBLE
        titleView?.visibility = View.VISIBLE
        descriptionView?.visibility = View.VISIBLE
        subDescriptionView?.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        buttonView?.visibility = View.VISIBLE
        buttonView?.trackSafeClick {
            // Resetting away from PENDING_PERMISSION_FROM_SETTINGS, with rootView now visible,
            // makes checkLocationPermission show the system permission dialog instead of this
            // rationale.
            permissionState = LocationPermissionState.UNKNOWN
            checkLocationPermission()
        }
        scrollToBottom()
    }

    private fun showServicesDenied() {

        imageView?.setImageResource(R.drawable.ic_location_check)
        titleView?.setText(R.string.location_check_services_denied_title)
        descriptionView?.setText(R.string.location_check_services_denied_desc)
        buttonView?.setText(R.string.location_check_services_denied_btn)
        rootView?.visibility = View.VISIBLE
        titleView?.visibility = View.VISIBLE
        descriptionView?.visibility = View.VISIBLE
        subDescriptionView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        buttonView?.visibility = View.VISIBLE
        buttonView?.trackSafeClick {
            // Opens the system location settings. On return, onResume sees
            // PENDING_ACTIVATION_FROM_SETTINGS and checks the settings again.
            openLocationSettings()
        }
        sendLocationToViewModel(null)

        scrollToBottom()
    }


    private fun showLocationCheckInProgress() {

        imageView?.setImageResource(R.drawable.ic_location_check)
        titleView?.setText(R.string.location_check_performing_title)
        descriptionView?.setText(R.string.location_check_performing_desc)
        subDescriptionView?.setText(R.string.location_check_performing_sub_desc)
        rootView?.visibility = View.VISIBLE
        titleView?.visibility = View.VISIBLE
        descriptionView?.visibility = View.VISIBLE
        subDescriptionView?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE
        buttonView?.visibility = View.GONE

        scrollToBottom()
    }

    private fun openAppSettings() {
        permissionState = LocationPermissionState.PENDING_PERMISSION_FROM_SETTINGS
        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            val uri = Uri.fromParts("package", packageName, null)
            it.data = uri
            startActivity(it)
        }
    }

    private fun openLocationSettings() {
        permissionState = LocationPermissionState.PENDING_ACTIVATION_FROM_SETTINGS
        Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS).also {
            startActivity(it)
        }
    }

    private fun scrollToBottom() {
        // Forces a relayout, then waits 200 ms so the scroll runs after the new texts are measured
        // and brings the bottom button into view.
        rootView?.requestLayout()
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            scrollView?.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun requestLocationSettings() {
        // Undoes the false set in checkLocationPermission, because reaching this point means the
        // permission is granted.
        viewModel.setNetworkEnabled(true)
        val locationRequest = LocationRequest.create().apply {
            fastestInterval = 0
            interval = 0
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            maxWaitTime = 60
        }

        val task =
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .build()
                )

        // Success means high-accuracy location can be served now. Failure goes to
        // onLocationSettingsFailure, which can offer a system dialog to turn it on.
        task.addOnSuccessListener {
            onLocationSettingsSatisfied(it)
        }

        task.addOnFailureListener {
            onLocationSettingsFailure(it)
        }
    }

    private fun onLocationSettingsSatisfied(settings: LocationSettingsResponse) {
        viewModel.setGpsEnabled(true)
        // rootView visibility doubles as a flag for whether any screen has been shown yet. The
        // progress screen only replaces a screen that is already visible.
        if (rootView?.visibility == View.VISIBLE)
            showLocationCheckInProgress()
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits 1 s, then listens on both the GPS and fused providers with the same listener.
            // Whichever delivers the first fix wins, because onLocationChanged removes the
            // listener from both.
            delay(1000)

            startTimeMillis = System.currentTimeMillis()

            LocationManagerCompat.requestLocationUpdates(
                locationManager,
                LocationManager.GPS_PROVIDER,
                locationRequest,
                locationListener,
                Looper.myLooper()!!
            )
            LocationManagerCompat.requestLocationUpdates(
                locationManager,
                LocationManager.FUSED_PROVIDER,
                locationRequest,
                locationListener,
                Looper.myLooper()!!
            )

            // Clears any earlier timeout first, so repeated settings successes leave exactly one
            // pending. If no fix arrives within 45000 ms (45 s), the timeout flag is set and the
            // failure screen shows without a location.
            timeoutHandler?.removeCallbacksAndMessages(null)
            timeoutHandler = Handler(Looper.getMainLooper())
            timeoutHandler?.postDelayed({
                viewModel.setTimedOut(true)
                showLocationFailed(null)
            }, 45000)
        }
    }

    private fun onLocationSettingsFailure(ex: Exception) {
        viewModel.setGpsEnabled(false)
        // Only resolvable failures get a reaction. If the user already visited location settings
        // and it is still off, the denied screen is shown. Otherwise the system dialog opens under
        // request 102 and its answer arrives in onActivityResult. Before any screen is visible,
        // the rationale is shown instead.
        if (ex is ResolvableApiException) {
            try {
                if (rootView?.visibility == View.VISIBLE) {
                    if (permissionState == LocationPermissionState.PENDING_ACTIVATION_FROM_SETTINGS)
                        showServicesDenied()
                    else {
                        permissionState = LocationPermissionState.PENDING_ACTIVATION_FROM_DIALOG
                        showLocationCheckInProgress()
                        ex.startResolutionForResult(this, 102)
                    }
                } else
                    showPermissionRationale()
            } catch (sendEx: IntentSender.SendIntentException) {
                // If the resolution intent cannot be sent, the user gets the denied screen, whose
                // button opens location settings.
                permissionState = LocationPermissionState.DENIED
                showServicesDenied()
            }
        }
    }

    private fun openMainActivityAndFinish() {
        // Starts the target before removing updates and finishing, so the activity finishes only
        // after the handoff has been made.
        ContextCompat.startActivity(
            this,
            mainActivityStarterIntent,
            null
        )
        locationManager.removeUpdates(this.locationListener)
        finish()
    }

    private fun checkLocationPermission() {
        // Marks the network flag false until requestLocationSettings sets it true. Granted leads
        // to the settings check. Not granted, and not returning from app settings, leads to the
        // dialog or the rationale depending on rootView visibility. Returning from app settings
        // still without the permission asks again through the dialog.
        viewModel.setNetworkEnabled(false)
        if (ContextCompat.checkSelfPermission(
                this, ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationSettings()
        } else if (permissionState != LocationPermissionState.PENDING_PERMISSION_FROM_SETTINGS) {
            if (rootView?.visibility == View.VISIBLE) {
                permissionState = LocationPermissionState.PENDING_PERMISSION_FROM_DIALOG
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(ACCESS_FINE_LOCATION),
                    101
                )
            } else
                showPermissionRationale()
        } else {
            permissionState = LocationPermissionState.PENDING_PERMISSION_FROM_DIALOG
            ActivityCompat.requestPermissions(
                this,
                arrayOf(ACCESS_FINE_LOCATION),
                101
            )
        }
    }

    // Asks the server whether the location is allowed
    private fun checkLocationWithServer(location: Location) {
        // Subscribes on the IO scheduler and observes on the main thread so the callbacks can
        // update views. The subscription is added to disposables so onDestroy cancels it.
        settingsApi.isLocationAllowed(location.latitude, location.longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onError(error: RequestError) {
                    showLocationFailed(location)
                }

                override fun onSuccess(response: BaseModel<*>) {
                    // Only a data value equal to true lets the user through. A false, null or
                    // non-Boolean value shows the failure screen with the fix attached.
                    if (response.data == true)
                        openMainActivityAndFinish()
                    else
                        showLocationFailed(location)
                }
            }).addTo(disposables)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch(Dispatchers.Main) {
            // Only an OK result for request 102 counts as activation, and any other result is
            // handled as a denial. After activation it waits 1 s, then runs the settings check
            // again, which now succeeds and starts listening.
            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                permissionState = LocationPermissionState.ACTIVATED
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    requestLocationSettings()
                }
            } else {
                permissionState = LocationPermissionState.DENIED
                showServicesDenied()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // getOrNull(0) treats an empty grantResults array, as from an interrupted request, as a
        // denial.
        if (requestCode == 101 && grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED)
            requestLocationSettings()
        else
            lifecycleScope.launch(Dispatchers.Main) {
                showPermissionDenied()
            }
    }

    private inner class LocationUpdateListener : LocationListenerCompat {

        override fun onProviderDisabled(provider: String) {
            super.onProviderDisabled(provider)
            // Losing a provider while listening restarts the whole flow in a new instance, whose
            // permissionState begins as UNKNOWN.
            recreate()
        }

        /**
         * The first fix ends listening on every provider and cancels the timeout. If isInTurkey
         * accepts the coordinates, the main activity opens straight away; otherwise the server
         * decides.
         */
        override fun onLocationChanged(location: Location) {
            (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
            timeoutHandler?.removeCallbacksAndMessages(null)
            if (viewModel.isInTurkey(location.latitude, location.longitude))
                openMainActivityAndFinish()
            else
                checkLocationWithServer(location)
        }
    }
}
