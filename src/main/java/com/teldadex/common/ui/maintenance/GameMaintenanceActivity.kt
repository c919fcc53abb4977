/*
 * Shows the maintenance screen while making sure only one copy is up at a time, using the shared
 * MaintenanceState flag as the guard. onCreate claims the flag before it inflates the layout.
 * onDestroy releases the flag only if this instance got that far, because binding stays null in a
 * copy that finished early. The home button and the back gesture leave the same way: they hide the
 * navigator's progress dialog, then finish.
 */
package com.teldadex.common.ui.maintenance

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding2.ActivityGameMaintenanceBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ext.setOnSafeClickListener
import javax.inject.Inject
import app.network.AppNavigator

@AndroidEntryPoint
class GameMaintenanceActivity : GameMaintenanceFragmentBase() {

    @Inject
    lateinit var appNavigator: AppNavigator

    private var binding: ActivityGameMaintenanceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (MaintenanceState.INSTANCE.isEnabled) {
            // Another instance is already showing; close this one
            finish()
            return
        }

        MaintenanceState.INSTANCE.isEnabled = true
        binding = ActivityGameMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.btnHome?.setOnSafeClickListener { onRetryClicked(it) }

        // Back is intercepted so that it leaves the same way as the home button instead of using
        // the default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                appNavigator.hideProgressDialog()
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A duplicate that bailed out never set binding, so its destruction leaves the flag held
        // by the copy still showing.
        if (binding != null) MaintenanceState.INSTANCE.isEnabled = false
    }

    private fun onRetryClicked(v: View) {
        // Close this maintenance activity.
        appNavigator.hideProgressDialog()
        finish()
    }
}
