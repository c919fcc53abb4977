package com.teldadex.ui.taboutside.inappnotification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.teldadex.R
import com.teldadex.base.TeldadexApplication
import com.teldadex.common.ui.base.BaseActivity

/**
 * Shows one in-app notification over the current screen: its message and a close button. It
 * closes itself after a few seconds; while it is up the helper shows no other notification, and
 * once it closes the helper is asked for the next one.
 */
class InAppNotificationActivity : BaseActivity() {

    companion object {
        private const val DISPLAY_MILLIS = 5000L

        @JvmStatic
        fun start(feed: InAppNotificationHelper.Feed) {
            val app = TeldadexApplication.getInstance()
            app.startActivity(
                Intent(app, InAppNotificationActivity::class.java)
                    .putExtra("message", feed.message)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InAppNotificationHelper.setShown(true)
        setContentView(R.layout.activity_in_app_notification)
        findViewById<TextView>(R.id.inAppNotificationMessage)?.text = intent.getStringExtra("message")
        findViewById<TextView>(R.id.inAppNotificationClose)?.setOnClickListener { finish() }
        handler.postDelayed({ finish() }, DISPLAY_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        InAppNotificationHelper.setShown(false)
        InAppNotificationHelper.requestShow()
    }
}
