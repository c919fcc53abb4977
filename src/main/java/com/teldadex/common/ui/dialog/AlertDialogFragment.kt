package com.teldadex.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding2.NoInternetConnectionDialogFragmentBinding
import app.res.ids.LayoutIds

/**
 * The no-internet notice placed in a screen's alert container. Its button asks the screen to try
 * again: the action given under any of the callers' names runs, and the notice removes itself.
 */
class AlertDialogFragment : Fragment() {

    private var action: Runnable? = null

    fun setOnActionListener(action: Runnable?) {
        this.action = action
    }

    fun setRetryCallback(action: Runnable?) {
        this.action = action
    }

    fun setOnRefreshListener(action: Runnable?) {
        this.action = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.no_internet_connection_dialog_fragment, container, false)
        NoInternetConnectionDialogFragmentBinding.bind(view).actionButton.setOnClickListener {
            action?.run()
            if (isAdded && !parentFragmentManager.isStateSaved) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
        return view
    }
}
