/*
 * Shows one raffle draw's details and runs its ticket purchase. onCreateView builds the binding,
 * the play dialog and the quantity picker, and reads drawId from the arguments. Each onResume asks
 * the view model to load that draw, and registers the LiveData observers once per view; they fill
 * the banner and detail views and react to purchase results. A purchase moves through submitPlay,
 * then fetchMember, onMemberLoaded and startPlay, then the optional KVKK fragment, the play dialog
 * and onConfirm, and ends in handlePlayResponse or handlePlayError. The chosen quantity lives in
 * the text of shareButton, which pricing and submitPlay read back.
 */
package com.teldadex.raffle.ui.raffle.detail

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.raffle.adapter2.DescriptionAdapter
import app.analytics.AnalyticsUtil
import app.network.AppNavigator
import app.network.ClientPreferences
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.banner.LotteryBanner
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.common.ui.dialog.BalanceDialog
import com.teldadex.common.ui.dialog.CouponCancelDialog
import com.teldadex.common.ui.kvkk.KvkFragment
import com.teldadex.common.ui.maintenance.GameMaintenanceActivity
import com.teldadex.common.ui.maintenance.MaintenanceState
import com.teldadex.raffle.api.models.LotteryModel
import com.teldadex.raffle.api.models.RafflePlayResponseModel
import com.teldadex.raffle.api.models.RaffleTicketPlayRequestModel
import com.teldadex.raffle.ui.main.LotterySharedViewModel
import com.teldadex.raffle.ui.playstatus.RafflePlayStatusFragment
import dagger.hilt.android.AndroidEntryPoint
import raffle.databinding.FragmentLotteryDetailBinding
import analytics.events.AppEvent
import app.ext.launchWhenStarted
import app.ext.loadImage
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.base.viewmodel.LoadingState
import app.dialog.ArrayPickerDialog
import app.dialog.SelectionDialog
import app.raffle3.RafflePlayDialog
import res.R
import app.helpers.subscribeWithCallbacks
import app.auth.biometric.MemberSession
import app.defaults.DisplayUnits

/**
 * Serves as the listener for the quantity picker (onSelected) and the KVKK fragment
 * (onKvkChanged), and is passed to the play dialog as its callback, so onConfirm and dismiss are
 * invoked from outside this class.
 */
@AndroidEntryPoint
class LotteryDetailFragment : RaffleDetailBaseFragment(), CouponCancelDialog.CouponDialogCallback, SelectionDialog.Listener, KvkFragment.KvkChangeListener {

    @Inject lateinit var memberManager: MemberSession
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    @Inject lateinit var appSpecsUtil: AppSpecRepository
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var appDataProvider: ClientPreferences

    /**
     * Mirrors the picked quantity; pricing and submitPlay read shareButton text instead, and
     * onDestroy resets this to "1".
     */
    private var selectedQuantity: String = "1"
    private var selectedLottery: LotteryModel? = null
    /**
     * Replaced in onCreateView by the "drawId" argument; Bundle.getInt yields 0 when the key is
     * absent, and the value is null only when there are no arguments, in which case no load is
     * started.
     */
    private var drawId: Int? = 0
    /**
     * Created in onCreateView, so showPlayDialog must not run before the view exists or the
     * lateinit access throws.
     */
    private lateinit var playDialog: RafflePlayDialog
    private lateinit var binding: FragmentLotteryDetailBinding
    /**
     * Holds the most recently created status fragment, replaced on every purchase response or
     * error.
     */
    private var playStatusFragment: RafflePlayStatusFragment? = null

    private var navController: NavController? = null

    // Set once the observers are registered for the current view, so a resume does not add them again.
    private var observersRegistered = false

    val viewModel: LotteryDetailViewModel by viewModels()

    private val sharedViewModel: LotterySharedViewModel by activityViewModels()

    // ── Lifecycle ──────────────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the draw.
        observeViewModel()
    }

    private fun observeViewModel() {
        // The combined result passed to the callback is discarded; the loaded data reaches the
        // views through the view model's LiveData.
        drawId?.let { id ->
            viewModel.loadDetails(id).subscribeWithCallbacks(
                callback = this::ignoreResult,
            )
        }

        // The load above repeats on every resume, but observers are added only once per view;
        // onCreateView clears the flag for each new view.
        if (observersRegistered) return
        observersRegistered = true

        observeFragment(viewModel.bannerLiveData, this::bindBanner)

        observeFragment(viewModel.lotteryLiveData, this::bindLotteryDetail)

        // Whatever this emits is treated as a LoadingState; anything else becomes null and
        // dismisses the loading dialog.
        observeFragment(viewModel.sessionExpiredEvent) { handlePlayStatus(it as? LoadingState) }

        observeFragmentEvent(viewModel.purchaseEvent) { handlePlayResponse(it as BaseModel<*>) }

        observeFragmentEvent(viewModel.errorEvent) { handlePlayError(it as RequestError) }

        observeFragmentEvent(viewModel.memberEvent) { onMemberLoaded(it as MemberModel) }

        // Any value from raceList is handled as a request error, which shows the errors and leaves
        // the screen.
        observeFragment(viewModel.raceList) { handleRequestError(it as? RequestError) }
    }

    // ── Data bindings ──────────────────────────────────────────────────────

    private fun bindBanner(banner: LotteryBanner?) {
        // The header is hidden whether or not a banner arrives.
        binding.headerLayout.visibility = View.GONE
        if (banner != null) {
            // A banner without a url loads an empty string.
            binding.lotteryImage.loadImage(banner.url ?: "")
            binding.lotteryImage.visibility = View.VISIBLE
        } else {
            binding.lotteryImage.visibility = View.GONE
        }
        // Asks for confirmation before opening the banner's clickUrl in another app with
        // ACTION_VIEW; cancel only dismisses the dialog.
        binding.lotteryImage.setOnClickListener {
            hostContext?.let { context ->
                AlertDialog.Builder(context)
                    .setTitle("Uyarı")
                    .setMessage("Uygulamadan çıkılacaktır.")
                    .setPositiveButton(R.string.ok) { _, _ ->
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(banner?.clickUrl),
                            ),
                        )
                    }
                    .setNegativeButton(R.string.vazgec) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    private fun bindLotteryDetail(lotteryModel: LotteryModel?) {
        viewModel.lotteryVisibility.value = 0
        analyticsUtil.trackScreen("EsyaPiyangosu-Cekilisler-${lotteryModel?.drawDetail?.shortTitle ?: ""}")
        selectedLottery = lotteryModel
        binding.setLottery(selectedLottery)
        // Reads the current button text so a quantity picked before a reload is kept; a blank
        // button means 1, e.g. text "5" prices five tickets.
        val quantity = if (!binding.shareButton.text.isNullOrBlank()) binding.shareButton.text.toString() else "1"
        var price: Any = 0
        // Price stays 0 when no lottery is bound or it returns no price text.
        selectedLottery?.getTotalPriceText(quantity.toInt())?.let {
            price = it
        }
        binding.lotteryTitle.text =
            hostContext.getString(R.string.tl_value).format(price)
        binding.shareButton.text = quantity
        binding.carousel.setImages(selectedLottery?.allImageUrls)
        // Missing dates fall back to 0L before reaching the remaining-time view.
        val drawDate = selectedLottery?.unixDrawDate ?: 0L
        val endDate = selectedLottery?.unixEndDate ?: 0L
        val drawStatus = selectedLottery?.drawStatus
        binding.remainingTimeView.bindStatus(
            drawDate, endDate, drawStatus,
            selectedLottery?.isPlayOut,
            appDataProvider.lastSyncTime,
        )
        binding.percentageView.setPercentage(selectedLottery?.remainingPercent ?: 0, true)
        // A new adapter is built on every bind, and a null description list is passed through to
        // it.
        val adapter = DescriptionAdapter(lotteryModel?.descriptions)
        binding.ticketsList.adapter = adapter
    }

    // ── Play flow ──────────────────────────────────────────────────────────

    private fun handlePlayStatus(state: LoadingState?) {
        // LOADING shows the small loader, LOADING_FULLSCREEN shows the full-screen loader with the
        // purchase message, and every other value, null included, dismisses it.
        when (state) {
            LoadingState.LOADING -> showLoading()
            LoadingState.LOADING_FULLSCREEN ->
                showFullscreenLoading(R.string.satin_alma_islemi)
            else -> dismissLoadingDialog()
        }
    }

    private fun showPlayStatus(playStatusFragment: RafflePlayStatusFragment) {
        this.playStatusFragment = playStatusFragment
        // fragmentManager is null while detached; the safe calls then make this a no-op.
        fragmentManager?.beginTransaction()?.add(playStatusFragment, RafflePlayStatusFragment.getTag())?.commit()
    }

    private fun handlePlayResponse(baseModel: BaseModel<*>) {
        // The status fragment is built even when the fragment is not attached, but it is shown
        // only when it is added and not detached.
        playStatusFragment = RafflePlayStatusFragment.newInstance(
            baseModel.data as RafflePlayResponseModel?,
            baseModel.exceptionInfoList,
        )
        if (isAdded && !isDetached) {
            playStatusFragment?.let { showPlayStatus(it) }

            val errorResponse = baseModel.exceptionInfoList
            if (errorResponse != null) {
                if (errorResponse.isNotEmpty()) {
                    // Only the first error's code is checked; "100" or "101" resets the quantity
                    // to 1 through onSelected, which also recomputes the price.
                    when (errorResponse[0].code) {
                        "100", "101" -> onSelected("1")
                        else -> {}
                    }
                }
            }
        }
    }

    private fun handlePlayError(requestError: RequestError) {
        // Code 998 shows the API errors and stops, with no status fragment and no balance check.
        if (requestError.code == 998) {
            showApiErrors(requestError.exceptionInfoList, requestError.code, false)
            return
        }

        var errorCode: String? = null
        requestError.exceptionInfoList?.let {
            // Only the first entry counts, and only if it is a TeldadexApiError.
            errorCode = (it.firstOrNull() as? TeldadexApiError)?.code
        }
        // Code "303" opens the balance dialog; its cancel button restarts the app before
        // dismissing.
        if (errorCode == "303") {
            val dialog = BalanceDialog.newInstance(8, getString(
                R.string.bakiye_yetersiz))
            dialog.setListener(object : BalanceDialog.Listener {
                override fun onSave() {}
                override fun onCancel() {
                    appNavigator.restartApp()
                    dialog.dismiss()
                }

                override fun onDismiss() {
                }
            })
            dialog.show(childFragmentManager, BalanceDialog.TAG)
        } else {
            // Every other error shows the status fragment with no response, keeping only
            // TeldadexApiError entries.
            playStatusFragment = RafflePlayStatusFragment.newInstance(
                null,
                requestError.exceptionInfoList?.filterIsInstance<TeldadexApiError>(),
            )
            playStatusFragment?.let { showPlayStatus(it) }
        }
    }

    private fun onMemberLoaded(memberModel: MemberModel) {
        // startPlay takes the member from memberManager, not from the model passed here.
        startPlay()
    }

    private fun handleRequestError(requestError: RequestError?) {
        // A null error is reported with code -1, and the screen is left in every case.
        showApiErrors(requestError?.exceptionInfoList, requestError?.code ?: -1, false)
        navigateBack()
    }

    private fun ignoreResult(zipResponse: LotteryDetailViewModel.ZipResponse) {}

    private fun onPlayClicked(view: View) {
        // Does nothing until a lottery has been bound by bindLotteryDetail.
        selectedLottery?.let { submitPlay(it) }
    }

    private fun onRetryClicked(view: View?) {
        // Repeats the same load as onResume; results again arrive through LiveData.
        drawId?.let { id ->
            viewModel.loadDetails(id).subscribeWithCallbacks(
                callback = this::ignoreRetryResult,
            )
        }
    }

    private fun ignoreRetryResult(zipResponse: LotteryDetailViewModel.ZipResponse) {}

    // ── Spinner / UI ───────────────────────────────────────────────────────

    private fun setupQuantitySpinner() {
        // Builds the picker values from the configured maximum. Examples: 50 gives 1..50; 120
        // gives 1..100 then 110, 120; 105 gives only 1..100, since 105 / 10 is 10, which is not
        // above 10; 500 gives 1..100, then 110..250 in steps of 10, then 300, 350, 400, 450, 500.
        // A maximum below 1 gives an empty list.
        val countQuantity = appSpecsUtil.appSpecResponse.raffleMaxSellCoupon
        val spinnerItems = ArrayList<Int>()
        val spinnerItemsValue = ArrayList<String>()
        if (countQuantity < 100) {
            for (i in 1..countQuantity) {
                spinnerItems.add(i)
                spinnerItemsValue.add(i.toString())
            }
        } else {
            for (i in 1..100) {
                spinnerItems.add(i)
                spinnerItemsValue.add(i.toString())
            }

            val xValue = countQuantity / 10
            if (xValue > 10) {
                val limitedXValue = min(countQuantity, 250)
                for (i in 110 until limitedXValue + 1 step 10) {
                    spinnerItems.add(i)
                    spinnerItemsValue.add(i.toString())
                }
            }

            if (countQuantity >= 300) {
                for (i in 300 until countQuantity + 1 step 50) {
                    spinnerItems.add(i)
                    spinnerItemsValue.add(i.toString())
                }
            }
        }

        binding.shareButton.setOnClickListener {
            // indexOf returns -1 when the button text is not in the list, for example after a
            // price reset to a value outside it.
            val selectedIndex = spinnerItems.indexOf(
                binding.shareButton.text.toString().toInt(),
            )
            val pickerDialog = ArrayPickerDialog.newInstance(spinnerItemsValue, selectedIndex)
            pickerDialog.setListener(this@LotteryDetailFragment)
            fragmentManager?.beginTransaction()?.add(pickerDialog, SelectionDialog.tag)?.commit()
        }

    }

    /**
     * Required by the dialog callback; closing needs no extra work here.
     */
    override fun dismiss() {
        // No-op.
    }

    // ── Play pipeline ──────────────────────────────────────────────────────

    private fun showPlayDialog() {
        // The summary comes from the request stored by setTicketRequest in submitPlay.
        playDialog.setInfoText(viewModel.getTicketSummary())
        playDialog.setCallback(this)
        playDialog.show()
    }

    private fun startPlay() {
        val member: MemberModel? = memberManager.member
        val raffleKvkkEnabled = appSpecsUtil.appSpecResponse.raffleKVKKEnabled
        // The KVKK consent screen appears only when a member exists, has not allowed KVKK, and the
        // feature is enabled; a null member goes straight to the play dialog.
        if (member != null && !member.isKvkAllowed && raffleKvkkEnabled) {
            val kvkFragment = KvkFragment.newInstance("Eşya Piyangosu Satın Alma", member.isKvkAllowed, member.isAllowContact)
            kvkFragment.setKvkChangeListener(this)
            kvkFragment.show(childFragmentManager, "KvkFragment")
        } else {
            showPlayDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the mirrored quantity so a new instance starts from 1.
        selectedQuantity = "1"
    }

    override fun onConfirm() {
        // The outcome arrives later through purchaseEvent or errorEvent.
        viewModel.purchaseTickets()
    }

    // Shows the play dialog once the member has accepted the KVKK terms.
    override fun onKvkChanged() {
        val member = memberManager.member
        // If consent is still missing after the change, nothing is shown.
        if (member != null && member.isKvkAllowed) {
            showPlayDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared state is collected only while resumed; a true value closes this screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sharedViewModel.getState().collectLatest { shouldFinish ->
                    if (shouldFinish) navigateBack()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLotteryDetailBinding.inflate(inflater, container, false)
        // A new view needs its own observers, so the next onResume registers them again.
        observersRegistered = false
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        setHeaderTexts(binding.prizeView.root, R.string.kapat, R.string.cekilis_detay)

        // Looks up the nav host through the activity, so it needs an activity containing
        // nav_host_fragment.
        navController = Navigation.findNavController(hostActivity, R.id.nav_host_fragment)

        playDialog = RafflePlayDialog(hostContext, appSpecsUtil.appSpecResponse)
        // Converts 3 dp to pixels for the carousel corners.
        binding.carousel.cornerRadius = DisplayUnits.dpToPx(3f).toFloat()

        binding.participateButton.setOnClickListener { onPlayClicked(it) }

        // Removing the item animator turns off change animations on the description list.
        binding.ticketsList.itemAnimator = null

        // Sets the draw that the loads in onResume and onRetryClicked use.
        drawId = arguments?.getInt("drawId")

        binding.statusView
            .actionButton
            .setOnClickListener { onRetryClicked(it) }

        // Maintenance mode: close the activity and open the maintenance screen.
        launchWhenStarted {
            viewModel.eventSink.collect { event ->
                when (event) {
                    is AppEvent.MaintenanceModeEvent -> {
                        if (event.isMaintenanceMode) {
                            // If maintenance mode is on and not yet enabled, the activity finishes
                            // and the maintenance screen opens; the view model state is cleared
                            // whenever maintenance mode is reported on.
                            if (!MaintenanceState.INSTANCE.isEnabled()) {
                                hostActivity?.finish()
                                startActivity(Intent(hostContext, GameMaintenanceActivity::class.java))
                            }
                            viewModel.clearState()
                        }
                    }
                }
            }
        }

        // Runs last, after the binding and the click listeners above exist.
        setupQuantitySpinner()
        return binding.root
    }

    override fun onSelected(value: String) {
        // Expects a numeric value; toInt throws on any other text. Shows the value on the button
        // and recomputes the displayed price.
        selectedQuantity = value
        binding.shareButton.text = selectedQuantity
        var price:Any = 0
        selectedLottery?.getTotalPriceText(selectedQuantity.toInt())?.let {
            price = it
        }
        binding.lotteryTitle.text = hostContext.getString(R.string.tl_value).format(price)
    }

    private fun submitPlay(lotteryModel: LotteryModel) {
        // Takes the quantity from the button text, so it must hold a number.
        val quantity = binding.shareButton.text.toString().toInt()
        val requestModel = RaffleTicketPlayRequestModel(
            gameType = lotteryModel.gameType,
            drawId = lotteryModel.drawId,
            quantity = quantity,
        )
        viewModel.setTicketRequest(requestModel, lotteryModel)
        // The member result comes back through memberEvent, which calls onMemberLoaded and
        // continues to startPlay.
        viewModel.fetchMember()
    }

    companion object
}
