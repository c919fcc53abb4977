package com.teldadex.ui.taboutside.myaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldadex.R
import com.teldadex.common.ui.base.BaseDialogActivity
import com.teldadex.ui.taboutside.myaccount.fragments.MyAccountFragmentDirections

/**
 * The account hub: hosts the account graph, which starts at MyAccountFragment. Callers may ask
 * for one of the hub's screens by its fragment name, or for a message by its id.
 */
class MyAccountActivity : BaseDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account)
        if (savedInstanceState == null) {
            openRequestedScreen()
        }
    }

    private fun openRequestedScreen() {
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = host.navController
        when (intent.getStringExtra(EXTRA_FRAGMENT)) {
            FRAGMENT_ACCOUNT_ACTIVITIES -> navController.navigate(MyAccountFragmentDirections.toAccountActivities())
            FRAGMENT_MY_MESSAGES -> navController.navigate(MyAccountFragmentDirections.toMyMessages(""))
        }
        val messageId = intent.getIntExtra(EXTRA_MESSAGE_ID, -1)
        if (messageId >= 0) {
            navController.navigate(MyAccountFragmentDirections.toMessageDetail(messageId))
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT = "fragment"
        private const val EXTRA_MESSAGE_ID = "message_id"
        private const val FRAGMENT_ACCOUNT_ACTIVITIES = "fragment_account_activities"
        private const val FRAGMENT_MY_MESSAGES = "fragment_account_my_messages"

        /** Opens the hub on the screen with the given fragment name, or on the hub itself. */
        @JvmStatic
        fun newIntentForFragment(context: Context, fragment: String?): Intent =
            Intent(context, MyAccountActivity::class.java).putExtra(EXTRA_FRAGMENT, fragment)

        /** Opens the hub on one message. */
        @JvmStatic
        fun newIntentForTab(context: Context, messageId: Int): Intent =
            Intent(context, MyAccountActivity::class.java).putExtra(EXTRA_MESSAGE_ID, messageId)

        /** Opens the hub on the messages screen. */
        @JvmStatic
        fun startWithMessage(context: Context?, fragment: String): Intent =
            Intent(context, MyAccountActivity::class.java).putExtra(EXTRA_FRAGMENT, fragment)
    }
}
