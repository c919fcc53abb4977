package com.teldadex.ui.taboutside.splash.locationcheck

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.teldadex.common.ui.base.BaseActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base for LocationCheckActivity. It injects the activity's fields once a context is available.
 */
abstract class ViewState : BaseActivity() {

    private var injected = false

    init {
        addOnContextAvailableListener(object : OnContextAvailableListener {
            override fun onContextAvailable(context: Context) {
                inject()
            }
        })
    }

    override fun inject() {
        // The flag keeps the listener from injecting twice.
        if (!injected) {
            injected = true
            ((this as GeneratedComponentManager<*>).generatedComponent() as LocationCheckActivityInjector)
                .inject(this as LocationCheckActivity)
        }
    }
}
