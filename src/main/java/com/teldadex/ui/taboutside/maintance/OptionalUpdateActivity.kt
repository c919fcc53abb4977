/*
 * Shows a non-cancelable optional-update dialog on top of an activity that opens and closes
 * without animations. Either dialog button records OptionalMode.OPTIONAL_SHOWN on the injected
 * UpdateInterceptor and then finishes the activity. The install button also calls openStore first.
 * Which store it picks depends on isStoreAllowed, which reads the store-update flag from the app
 * spec response.
 */
package com.teldadex.ui.taboutside.maintance

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.teldadex.R
import com.teldadex.api.OptionalMode
import com.teldadex.api.core.utils.AppSpecRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.network2.UpdateInterceptor

@AndroidEntryPoint
class OptionalUpdateActivity : OptionalUpdateActivityBase() {

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    @Inject
    lateinit var updateInterceptor: UpdateInterceptor

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(
            context, OptionalUpdateActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    override fun finish() {
        overridePendingTransition(0, 0)  // 2. Disable exit animation
        super.finish()
    }

    private fun showUpdateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton(
            R.string.simdi_yukle,
            DialogInterface.OnClickListener { dialogInterface, i ->
                onInstallNowClicked(dialogInterface, i)
            }
        )
        builder.setNegativeButton(
            R.string.daha_sonra_yukleyecegim,
            DialogInterface.OnClickListener { dialogInterface, i ->
                onLaterClicked(dialogInterface, i)
            }
        )
        // Back presses and outside taps cannot close the dialog, so the user leaves through one of
        // the two buttons, and both of them set updateType.
        builder.setCancelable(false)
        builder.setMessage(R.string.uygulamanin_guncel_versiyonu_var)
        val dialog = builder.create()
        dialog?.show()
    }

    private fun onInstallNowClicked(dialogInterface: DialogInterface, i: Int) {
        // This is set before leaving, so the interceptor sees the optional prompt as shown whether
        // or not a store actually opens.
        updateInterceptor.updateType = OptionalMode.OPTIONAL_SHOWN
        openStore()
        finish()
    }

    private fun onLaterClicked(dialogInterface: DialogInterface, i: Int) {
        updateInterceptor.updateType = OptionalMode.OPTIONAL_SHOWN
        dialogInterface.dismiss()
        finish()
    }

    override fun isStoreAllowed(): Boolean {
        return appSpecsUtil.getAppSpecResponse().isStoreUpdateEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {  // 1. Disable activity launching animation
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_optional_update)
        // No saved state is checked, so the dialog is shown on every onCreate, including when the
        // activity is recreated after a configuration change.
        showUpdateDialog()

    }
}
