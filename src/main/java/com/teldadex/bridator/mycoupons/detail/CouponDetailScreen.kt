/*
 * Gathers the small shared pieces the coupon detail screen uses: aliases and extension getters
 * onto classes elsewhere in the tree, argument keys and their parsing, the mapping from a coupon
 * status to its tab, and analytics event names with the helpers that send them to Firebase. It
 * also holds a collector runner bound to the view's lifecycle, an error dialog, lookups of the
 * screen's views, a binder for the detail views and the adapter of bet rows. Argument values reach
 * the screen through argumentId, arg and CouponDetailFragmentArgs.fromBundle. Events are built by
 * CouponEvents and logged through logAnalytics.
 */
package com.teldadex.bridator.mycoupons.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mycoupons.HRMyCouponsFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.teldadex.R
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorActivityViewModel
import com.teldadex.bridator.BridaTorNavigator
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.webapi.tjk2.model.mycoupons.MyCouponsSelectionDetails
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailSelectionModel
import databinding.MyCouponDetailBinding
import app.result.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// The coupon detail screen's names for the classes that do the work in this tree.
typealias CouponDetailViewModel = HRMyCouponDetailViewModel
typealias BridaTorModel = BridaTorActivityViewModel
typealias CouponsFragment = HRMyCouponsFragment
// The fragment of fragment_my_coupon_detail, and its archive-result collector as CollectCouponFlow builds it.
typealias MyCouponDetailFragment = CouponDetailFragment
/**
 * Shaped like a constructor so that callers can write ResultFlowCollector(fragment); it only
 * forwards to the fragment's own member of that name.
 */
fun ResultFlowCollector(fragment: MyCouponDetailFragment): FlowCollector<Outcome<*>> = fragment.ResultFlowCollector()
// CouponSelectionSheet's names: its adapter of combination labels, and the leg's selections and a
// selection's runner number by the models' getters.
typealias BetSelectionAdapter = CommaBetAdapter
/**
 * Gives property syntax over the Java-style getters, so code can read leg.selections and
 * selection.runnerNo; the list and its entries may be null.
 */
val TjkMyCouponDetailLegModel.selections: ArrayList<TjkMyCouponDetailSelectionModel?>? get() = getSelections()
val TjkMyCouponDetailSelectionModel.runnerNo: String get() = getRunnerNo()

/**
 * Each getter reads an existing member of the activity: viewModelHR reads bridaTorViewModel and
 * bridaTorNavigator reads hrTabHelper.
 */
val BridaTorActivity.viewModelHR: BridaTorModel get() = bridaTorViewModel
val BridaTorActivity.bridaTorNavigator: BridaTorNavigator get() = hrTabHelper

/**
 * Bundle keys of the detail's arguments. A_COUPON_TYPE is also read by
 * CouponDetailFragmentArgs.fromBundle, where the value TjkEnumCouponType.OLD marks an archived
 * coupon.
 */
const val A_COUPON_ID = "couponId"
const val A_REQUEST_CODE = "requestCode"
const val A_COUPON_TYPE = "couponType"
const val A_RESERVE_STATUS = "reserveCouponStatus"
const val A_ACTIONABLE = "isActionable"
const val A_FROM_LIST = "isFromList"
const val BASKET_REQUEST_CODE = 1
const val SHARED_COUPON_REQUEST_CODE = 2

/** The coupon's tab on the my-coupons screen, by the title the view model reports. */
enum class CouponLabel(val title: String) {
    /**
     * Titles are spelled out rather than taken from name, so they stay fixed if a constant is
     * renamed.
     */
    PENDING("PENDING"), WON("WON"), LOST("LOST"), RESERVED("RESERVED"), FAILED("FAILED");

    companion object {
        /**
         * Several statuses share a tab: WAITING and PROCESSING give PENDING, REFUND counts as WON
         * and SAVED as RESERVED. Any status not listed here, OLD among them, falls to FAILED.
         */
        fun of(status: TjkEnumCouponType): CouponLabel = when (status) {
            TjkEnumCouponType.WAITING, TjkEnumCouponType.PROCESSING -> PENDING
            TjkEnumCouponType.WIN, TjkEnumCouponType.REFUND -> WON
            TjkEnumCouponType.LOSE -> LOST
            TjkEnumCouponType.RESERVED, TjkEnumCouponType.SAVED -> RESERVED
            else -> FAILED
        }
    }
}

/** What the coupon's play button does: play a coupon of the member again, or an expired web one. */
enum class CouponType { MYCOUPONS_COUPON, EXPIRED_WEB }

/** The arguments newInstance puts on the coupon detail. */
data class CouponDetailFragmentArgs(val isArchived: Boolean = false, val remainingTime: Long? = null) : NavArgs {
    /**
     * isArchived is true only when the coupon type argument is exactly OLD; a missing or different
     * type gives false. remainingTime uses -1 as the marker for a missing key, so any negative
     * value becomes null: -5 gives null, while 0 stays 0.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponDetailFragmentArgs = CouponDetailFragmentArgs(
            bundle.getSerializable(A_COUPON_TYPE) == TjkEnumCouponType.OLD,
            bundle.getLong("remainingTime", -1L).takeIf { it >= 0 }
        )
    }
}

/** One analytics event: its name and the coupon it is about. */
class CouponAnalyticsEvent(val name: String, val couponId: String? = null)

/**
 * Each function here only builds a CouponAnalyticsEvent; logging happens in logAnalytics.
 */
object CouponEvents {
    object Detail {
        /**
         * Each name is the tab prefix plus an action suffix. For example,
         * Pending.onShareCoupon("42") gives coupon_detail_pending_share_coupon with couponId 42.
         */
        open class Tab(private val tab: String) {
            fun onPlayAgain(couponId: String) = CouponAnalyticsEvent("${tab}_play_again", couponId)
            fun onPlayAgainArchive(couponId: String) = CouponAnalyticsEvent("${tab}_play_again_archive", couponId)
            fun onShareCoupon(couponId: String) = CouponAnalyticsEvent("${tab}_share_coupon", couponId)
            fun onErrorRelatedButton(couponId: String) = CouponAnalyticsEvent("${tab}_error_button", couponId)
            fun onErrorRelatedButtonArchive(couponId: String) = CouponAnalyticsEvent("${tab}_error_button_archive", couponId)
        }
        object Pending : Tab("coupon_detail_pending")
        object Won : Tab("coupon_detail_won")
    }

    /**
     * These page-level events carry no coupon, so their couponId stays null.
     */
    object BrasaTra {
        fun onBrasaTraPage() = CouponAnalyticsEvent("brasatra_coupon_page")
    }

    object Page {
        fun onCouponPage() = CouponAnalyticsEvent("coupon_detail_page")
        fun onCouponErrorWarning() = CouponAnalyticsEvent("coupon_detail_error_warning")
    }
}

/**
 * Builds the event inside the call and then logs it under its name, with the coupon id as the
 * single couponId parameter; a null id is put into the bundle as null. requireContext throws if
 * the fragment is not attached.
 */
fun Fragment.logAnalytics(event: () -> CouponAnalyticsEvent) {
    val e = event()
    FirebaseAnalytics.getInstance(requireContext()).logEvent(e.name, bundleOf("couponId" to e.couponId))
}

/**
 * The receiver lambda lets callers name a Page event directly: logAnalyticsWithType {
 * onCouponPage() } logs coupon_detail_page.
 */
fun Fragment.logAnalyticsWithType(event: CouponEvents.Page.() -> CouponAnalyticsEvent) =
    logAnalytics { CouponEvents.Page.event() }

/** Runs the screen's collectors while its view is at least started. */
fun Fragment.observeFlowsSolo(block: suspend CoroutineScope.() -> Unit) {
    // Launched in the view lifecycle's scope, so it ends with the view. repeatOnLifecycle runs
    // block on each start and cancels it on each stop, so collectors start again when the screen
    // returns.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/**
 * Gives an empty string, not null, when the id is missing; requireArguments throws if the fragment
 * has no arguments at all.
 */
fun Fragment.argumentId(): String = requireArguments().getString(A_COUPON_ID).orEmpty()

/**
 * Read on first access and cached afterwards. There is no synchronization, so the first read
 * should come from the main thread. A missing key or a null value gives the default.
 */
fun <T> Fragment.arg(key: String, default: T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    @Suppress("UNCHECKED_CAST")
    (arguments?.get(key) as? T) ?: default
}

/**
 * Does nothing when the fragment has no activity or the activity has no window.
 */
fun Fragment.applyFullScreen() {
    activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

/**
 * Returns at once when activity is null, and then no listener method runs. A tap on the button
 * calls onPositiveClick and then onDismiss as the dialog closes. onShow is called right after
 * show() returns, not from a show listener.
 */
fun showErrorMsgDialog(activity: FragmentActivity?, msg: String, msgTitleRes: Int, btnLabelRes: Int, listener: DialogListener) {
    activity ?: return
    androidx.appcompat.app.AlertDialog.Builder(activity)
        .setTitle(msgTitleRes)
        .setMessage(msg)
        .setPositiveButton(btnLabelRes) { _, _ -> listener.onPositiveClick() }
        .setOnCancelListener { listener.onCancel() }
        .setOnDismissListener { listener.onDismiss() }
        .show()
    listener.onShow()
}

/** The screen's loading view and its bet list, found in the fragment's own layout. */
class CouponDetailPage(private val fragment: Fragment) {
    /**
     * Both views are looked up on every access, not cached. requireView throws once the view is
     * gone, so read them only while it exists.
     */
    val loadingContainer: View get() = fragment.requireView().findViewById(R.id.loadingContainer)
    val betDateGroupContainer: RecyclerView get() = fragment.requireView().findViewById(R.id.betDateGroupContainer)
}

/**
 * appFlow, mainPage and activityNavigation all point back at this object, so chains such as
 * serviceLocator.mainPage.activeMainPage resolve here. activeMainPage builds a new
 * CouponDetailPage on every read.
 */
class CouponDetailServiceLocator(private val fragment: Fragment) {
    val appFlow = this
    val mainPage = this
    val activeMainPage get() = CouponDetailPage(fragment)
    val activityNavigation = this
    /**
     * Null when the fragment is not hosted by a BridaTorActivity.
     */
    fun getCurrentDestinationFragment(): Fragment? = (fragment.activity as? BridaTorActivity)?.currentFragment
}

/**
 * Builds a new locator on every access; it holds no state besides the fragment.
 */
val Fragment.serviceLocator: CouponDetailServiceLocator get() = CouponDetailServiceLocator(this)

/** Fills the coupon detail's views from the coupon. */
object MyCouponDetailBinder {
    /** The date until which a shared coupon can be joined, when one is known. */
    var userExpirationDate: String? = null

    // The error note joins the detail's error text and the easter-egg date with a newline,
    // dropping nulls, so with both null it is empty. The outcome frame is enabled only for
    // shareable coupons.
    fun bind(fragment: Fragment, binding: MyCouponDetailBinding, coupon: CouponWrapper, easterEggDate: String?, list: List<MyCouponsSelectionDetails>) {
        val detail = coupon.detail
        binding.errorNote.text = listOfNotNull(detail.errorMessageText, easterEggDate).joinToString("\n")
        binding.outcomeFrame.isEnabled = detail.isShareable
        // Sets a LinearLayoutManager only when none is set, so repeated binds keep the existing
        // one.
        fragment.view?.findViewById<RecyclerView>(R.id.betDateGroupContainer)?.let { recycler ->
            if (recycler.layoutManager == null) recycler.layoutManager = LinearLayoutManager(fragment.requireContext())
        }
    }
}

/** The coupon's bets, one row each, with the coupon's actions. */
class CouponListAdapter(
    private val onMatchClick: (View, MyCouponsSelectionDetails) -> Unit,
    private val onPlayCouponClick: (View, CouponType) -> Unit,
    private val onArchiveCouponClick: () -> Unit,
    private val onShareCouponClick: () -> Unit,
    private val onErrorButtonClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter keeps its own copy of the rows, so changes to the caller's list do not show
     * until setList is called again.
     */
    private val items = ArrayList<MyCouponsSelectionDetails>()

    /**
     * Replaces every row and redraws the whole list.
     */
    fun setList(list: List<MyCouponsSelectionDetails>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every row is a plain TextView built in code, with no layout file.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    /**
     * The row text joins the talmetra name, the race number (empty when null) and the odd text
     * with single spaces, so race 3 reads "name 3 odds". The click listener is set again on each
     * bind, so a recycled row reports its current item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = listOf(item.talmetraName, item.raceNo?.toString().orEmpty(), item.oddText).joinToString(" ")
        holder.itemView.setOnClickListener { onMatchClick(it, item) }
    }
}
