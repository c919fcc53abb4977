/*
 * Hosts the message-writing screen. It inflates its layout, shows FragmentWriteMessageV2 with
 * bottom slide animations on first creation, and closes itself when back is pressed.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.message.write

import android.os.Bundle
import com.teldadex.R

class ActivityWriteMessage : ActivityWriteMessageBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_message)

        // Skipped after recreation, when the fragment manager restores the fragment that was
        // already added.
        if (savedInstanceState == null)
            showFragment(
                FragmentWriteMessageV2.newInstance("from_write_message"),
                "MesajYazFragment",
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
            )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object
}
