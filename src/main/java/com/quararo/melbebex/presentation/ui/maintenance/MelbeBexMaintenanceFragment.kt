/*
 * Shows a maintenance screen whose message comes from navigation arguments, wires the top bar's
 * back button to navigate back, and logs a fixed analytics event through the view model whenever
 * the screen resumes.
 */
package com.quararo.melbebex.presentation.ui.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import args.BetBuddyMaintenanceFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.melbebex.binding.FragmentMelbebexMaintenanceBinding

@AndroidEntryPoint
class MelbeBexMaintenanceFragment : MaintenanceHiltFragment<FragmentMelbebexMaintenanceBinding>() {

    private val navArgs by navArgs<BetBuddyMaintenanceFragmentArgs>()
    private val viewModel by viewModels<MelbeBexMaintenanceViewModel>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another screen or from the
        // background logs the event again.
        viewModel.logEvent("Uyari-Kupondas-Bakimda")
    }

    override fun isBackPressEnabled(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMelbebexMaintenanceBinding {
        return FragmentMelbebexMaintenanceBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding?.apply {
            topBar.setOnBackClickListener {
                // The label is needed because inside apply the receiver is the binding, not the
                // fragment.
                this@MelbeBexMaintenanceFragment.navigateBack()
            }
            maintenanceMessage.text = navArgs.maintenanceMessage
        }
    }
}
