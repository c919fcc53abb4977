/*
 * Shows the result of a raffle play as a full-screen dialog that cannot be cancelled. newInstance
 * packs the play response and the first service error into the arguments. onCreateView reads them
 * back, passes them to PlayStatusViewModel, wires the three buttons and binds the view model to
 * the layout. Every button dismisses the dialog. On dismissal, and also after the primary button,
 * a success code triggers follow-up work in the host activity.
 */
package com.teldadex.raffle.ui.playstatus

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.raffle.api.models.RafflePlayResponseModel
import com.teldadex.raffle.ui.main.LotteryActivity
import com.teldadex.raffle.ui.main.LotterySharedViewModel
import resources.StyleResources
import app.ui.helper.Instrumentation
import raffle.databinding.DialogPlayStatusBinding

class RafflePlayStatusFragment : PlayStatusBaseFragment() {
    companion object {
        private val TAG = RafflePlayStatusFragment::class.java.name
        fun getTag() = TAG

        fun newInstance(response: RafflePlayResponseModel?, service: List<TeldadexApiError>?): RafflePlayStatusFragment {
            val f = RafflePlayStatusFragment()
            val bundle = Bundle()
            bundle.putParcelable("raffle_play_response_model", response)
            // Only the first error of the list is stored. A null list stores null, which the view
            // model shows as a failed play.
            bundle.putSerializable("app_response_message", service?.get(0))
            f.arguments = bundle
            return f
        }
    }

    val playStatusViewModel: PlayStatusViewModel by viewModels()
    private val sharedViewModel: LotterySharedViewModel by activityViewModels()

    // ---- Fields ----
    private lateinit var mBinding: DialogPlayStatusBinding
    private var listener: PlayStatusCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleResources.FullScreenDialogTheme)
        // With cancel disabled, back presses and outside touches do not close the dialog, so it
        // ends through its buttons or a direct dismiss call.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DialogPlayStatusBinding.inflate(inflater, container, false)

        val response = arguments?.getSerializable("app_response_message") as? TeldadexApiError
        // The local named success holds the response model, not a flag.
        val success = arguments?.getParcelable<RafflePlayResponseModel>("raffle_play_response_model")

        // The host activity must be a LotteryActivity, because the cast throws otherwise. The
        // listener is read here so onDismiss can report back.
        listener = (activity as LotteryActivity).playStatusListener

        // Populate viewModel
        playStatusViewModel.applyResponse(response, success)

        // Click handlers are registered through the tracking helper with a source-location tag
        Instrumentation.trackViewClick(
            mBinding.closeButton,
            View.OnClickListener { onCloseClicked(it) },
            "com.teldadex.raffle.ui.playstatus.RafflePlayStatusFragment:50",
            null
        )
        Instrumentation.trackViewClick(
            mBinding.secondaryButton,
            View.OnClickListener { onBackClicked(it) },
            "com.teldadex.raffle.ui.playstatus.RafflePlayStatusFragment:51",
            null
        )
        Instrumentation.trackViewClick(
            mBinding.primaryButton,
            View.OnClickListener { onConfirmClicked(it) },
            "com.teldadex.raffle.ui.playstatus.RafflePlayStatusFragment:52",
            null
        )

        // Data Binding
        mBinding.setViewModel(playStatusViewModel)
        // The view model was filled before it was attached above, so the binding's first pass
        // already sees the final values.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The activity is notified only after a successful play, whichever button closed the
        // dialog.
        if (playStatusViewModel.hasSuccessCode()) {
            listener?.onStatusUpdated()
        }
    }

    // ---- UI events ----
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        dismiss()
        // The shared view model is scoped to the activity, so showing loading after the dismiss
        // still reaches the activity's state.
        if (playStatusViewModel.hasSuccessCode()) {
            sharedViewModel.showLoading()
        }
    }
}
