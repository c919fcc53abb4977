/*
 * Hosts the lottery navigation graph and turns play-status updates into a phone verification
 * check. onCreate inflates the layout and finds the nav host fragment. It then sets the graph,
 * using launch-intent extras parsed through LotteryFragmentArgs as the start arguments. The
 * companion start method builds that intent with the optional raffle_type and draw_id extras.
 * playStatusListener is publicly readable and defaults to the activity itself, so whoever holds it
 * reaches onStatusUpdated here.
 */
package com.teldadex.raffle.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.bridator.navigation.IdRes
import app.bridator.navigation.LayoutIds
import app.bridator.navigation.LotteryNavigationIds
import com.teldadex.api.features.member.model.VerificationType
import com.teldadex.common.ui.verification.VerificationManager
import com.teldadex.raffle.ui.playstatus.PlayStatusCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import raffle.databinding.NavHostBinding

@AndroidEntryPoint
class LotteryActivity : HiltLotteryActivity(), PlayStatusCallback {

    lateinit var binding: NavHostBinding
    private var navHostController: NavController? = null

    @Inject
    lateinit var verificationManager: VerificationManager

    var playStatusListener: PlayStatusCallback? = this
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_lottery)
        val navHostFragment =
            supportFragmentManager.findFragmentById(IdRes.nav_host_fragment) as NavHostFragment?
        navHostController = navHostFragment?.navController
        // Extras are passed through LotteryFragmentArgs so the start destination gets them as its
        // arguments. With no extras, the graph starts with null arguments.
        navHostController?.setGraph(
            LotteryNavigationIds.lottery_navigation,
            if (intent?.extras != null) LotteryFragmentArgs.fromBundle(intent?.extras!!).toBundle()
            else null
        )
    }

    /**
     * Each update asks verificationManager to check phone contact verification, with this activity
     * as the context.
     */
    override fun onStatusUpdated() {
        verificationManager.checkContactVerification(this, VerificationType.PHONE)
    }

    companion object {
        /**
         * A null raffleType or drawId leaves that extra out, and a null context means nothing is
         * started. For example, start(ctx, null, 5) launches with only draw_id = 5.
         */
        fun start(context: Context?, raffleType: String?, drawId: Int?) {
            val intent = Intent(context, LotteryActivity::class.java)
            raffleType?.let {
                intent.putExtra("raffle_type", raffleType)
            }
            drawId?.let {
                intent.putExtra("draw_id", it)
            }
            context?.startActivity(intent)
        }
    }
}
