/*
 * Shows a string passed in through navigation arguments next to a button that starts the view
 * model's deleteAccount request. The fragment watches the view model's delete event and pops
 * itself off the navigation back stack when a true value arrives. The argument is copied into the
 * view model in onCreate and read back when the views are set up, and an analytics event is logged
 * on every resume.
 */
package com.quararo.melbebex.presentation.ui.pendingdelete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.melbebex.binding.PendingDeleteBinding
import app.melbebex.nav.MelbeBexPendingDeleteFragmentArgs
import app.ext.observeFragmentEvent
import app.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MelbeBexPendingDeleteFragment : PendingDeleteBaseFragment<PendingDeleteBinding>() {

    private val viewModel by viewModels<MelbeBexPendingDeleteViewModel>()
    private val args: MelbeBexPendingDeleteFragmentArgs by navArgs()
    override val backEnabled: Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PendingDeleteBinding = PendingDeleteBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs throws when the fragment has no arguments bundle, so the copy is skipped then
        // and sourceId keeps its previous value.
        if (arguments != null) {
            viewModel.sourceId = args.deleteRequestMessage
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding?.run {
            tvDeleteRemainingTime.text = viewModel.sourceId
            btnWillStay.setOnSafeClickListener { deleteProfile() }
        }
        observeNavigation()
    }

    private fun observeNavigation() {
        observeFragmentEvent(
            viewModel.deleteEvent,
            { isDeleted ->
                if (isAdded && !isDetached && isDeleted) {
                    findNavController().popBackStack()
                }
            },
        )
    }

    private fun deleteProfile() {
        viewModel.deleteAccount()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackEvent("GanyanKulubu-Uye-ProfilSilme")
    }
}
