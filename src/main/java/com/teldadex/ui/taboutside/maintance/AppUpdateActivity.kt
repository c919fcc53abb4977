/*
 * Shows the mandatory update screen. createIntent starts it in a fresh task, and onCreate inflates
 * the layout and wires the update button. A tap calls openStore from the base class, which checks
 * isStoreAllowed to decide whether the store app may be tried.
 */
package com.teldadex.ui.taboutside.maintance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppUpdateActivity : AppUpdateActivityBase() {

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(
            context, AppUpdateActivity::class.java
        ).apply {
            // Clearing the task removes every earlier activity, so this screen becomes the only
            // one in its task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    override fun isStoreAllowed(): Boolean {
        return appSpecsUtil.getAppSpecResponse().isStoreUpdateEnabled()
    }

    private fun onUpdateClicked(view: View) {
        openStore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update)

        findViewById<View>(R.id.btnUpdate).setOnClickListener { view -> onUpdateClicked(view) }
    }
}
