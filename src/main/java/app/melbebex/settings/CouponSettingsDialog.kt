/*
 * Dialog for changing a coupon's feed settings: delete it, open or close it to comments, or share
 * it with all members. newInstance puts the coupon in the arguments under "status_ui_model", and
 * onViewCreated reads it back. onViewCreated then sets which buttons are visible, wires the clicks
 * and starts observing the view model. Each click sends a request keyed by the coupon's feedId,
 * and the matching LiveData emission updates the local coupon, informs the optional listener and
 * dismisses the dialog. Error emissions do not dismiss and instead show a message dialog.
 */
package app.melbebex.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.melbebex.binding.MelbeBexSettingsBinding
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.ext.observeFragment
import app.helpers.setOnSafeClickListener
import app.navigation.StringResources
import app.res.ids.StyleRes
import app.ext.setVisible
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.common.ui.base.BaseDialogFragment
import com.quararo.melbebex.domain.model.CommentPrivacyLevel
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.FeedPrivacyLevel
import com.quararo.melbebex.presentation.ui.dialog.MelbeBexSettingsViewModel
import com.newrelic.agent.android.NewRelic

class CouponSettingsDialog : BaseDialogFragment() {
    /**
     * Set only through setListener, and every callback is skipped via ?. when none was set.
     */
    private var listener: CouponSettingsListener? = null

    private var couponSection: CouponStatisticSection? = null

    private val vm: MelbeBexSettingsViewModel by viewModels()

    /**
     * Inflated once, on first access from onCreateView, so onViewCreated and the click handlers
     * all work on the same views.
     */
    private val binding: MelbeBexSettingsBinding by lazy(LazyThreadSafetyMode.NONE) { MelbeBexSettingsBinding.inflate(layoutInflater) }

    private fun bindButtons() = binding.run {
        tvSettingsDeleteCoupon.setOnSafeClickListener(::deleteCoupon)
        tvSettingsOpenToComment.setOnSafeClickListener(::onOpenCommentsClicked)
        tvSettingsCloseToComment.setOnSafeClickListener(::onCloseCommentsClicked)
        tvSettingsShareAllMembers.setOnSafeClickListener(::shareWithAllMembers)
    }

    private fun deleteCoupon(view: View) {
        couponSection?.feedId?.let {
            vm.unfollow(it)
        }
    }

    private fun onOpenCommentsClicked(view: View) {
        // Flips the current level: DENY becomes ALLOW, ALLOW becomes DENY, and a null level sends
        // DENY. onCloseCommentsClicked computes the same value.
        val commentPrivacyLevel = couponSection?.commentPrivacyLevel
            ?.let { if (it == CommentPrivacyLevel.DENY) CommentPrivacyLevel.ALLOW else CommentPrivacyLevel.DENY }
            ?: CommentPrivacyLevel.DENY

        couponSection?.feedId?.let {
            vm.updateSettings(
                it,
                commentPrivacyLevel = commentPrivacyLevel.value
            )
        }
    }

    private fun onCloseCommentsClicked(view: View) {
        val commentPrivacyLevel = couponSection?.commentPrivacyLevel
            ?.let { if (it == CommentPrivacyLevel.DENY) CommentPrivacyLevel.ALLOW else CommentPrivacyLevel.DENY }
            ?: CommentPrivacyLevel.DENY

        couponSection?.feedId?.let {
            vm.updateSettings(
                it,
                commentPrivacyLevel = commentPrivacyLevel.value
            )
        }
    }

    private fun shareWithAllMembers(view: View) {
        couponSection?.feedId?.let {
            vm.follow(it)
        }
    }

    private fun observeViewModel() = vm.run {
        observeFragment(this@CouponSettingsDialog, getUnfollowed(), ::onCouponDeleted)
        observeFragment(this@CouponSettingsDialog, getSettingsSaved(), ::toggleCommentPrivacy)
        observeFragment(this@CouponSettingsDialog, getFollowed(), ::makeCouponPublic)
        observeFragment(this@CouponSettingsDialog, errorLiveData) {
            handleStatusUi(it)
        }
    }

    /**
     * Any emission, whatever the Boolean holds, notifies the listener and closes the dialog.
     */
    private fun onCouponDeleted(isDeleted: Boolean?) {
        listener?.onCouponDeleted()
        dismiss()
    }

    /**
     * Flips the local copy without reading the argument. ALLOW becomes DENY with the closed
     * message, and anything else becomes ALLOW with the opened message.
     */
    private fun toggleCommentPrivacy(isToggled: Boolean?) {
        val isToClose = couponSection?.commentPrivacyLevel == CommentPrivacyLevel.ALLOW
        couponSection?.commentPrivacyLevel =
            if (isToClose) CommentPrivacyLevel.DENY else CommentPrivacyLevel.ALLOW
        listener?.onMessage(
            if (isToClose) getString(StringResources.coupon_is_closed_to_comment)
            else getString(StringResources.coupon_is_opened_to_comment)
        )
        dismiss()
    }

    private fun makeCouponPublic(isMadePublic: Boolean?) {
        couponSection?.feedPrivacyLevel = FeedPrivacyLevel.PUBLIC
        listener?.onMadePublic()
        dismiss()
    }

    /**
     * A null type, which includes a null errorInfo, shows the generic failure text. NO_CONNECTION
     * shows the no-internet text. Any other type shows its own message, or the generic text if
     * that message is null.
     */
    private fun handleStatusUi(errorInfo: ErrorInfo?) = when (errorInfo?.errorType) {
        null -> showError(null)

        ErrorType.NO_CONNECTION -> showNoInternetError()

        else -> showError(errorInfo?.message)
    }

    /**
     * LOSE coupons are always deletable, and WIN coupons only while the amount exceeds the gain.
     * For example, amount 100 with gain 80 gives true, but with gain 120 it gives false. Other
     * types and a missing coupon give false.
     */
    private fun canDeleteCoupon(): Boolean = couponSection?.run {
        when (tjkEnumCouponType) {
            TjkEnumCouponType.LOSE -> true

            TjkEnumCouponType.WIN -> totalCouponAmountNum > totalGainNum

            else -> false
        }
    } ?: false

    /**
     * Shown only for a followers-only feed that is still playable, and a null coupon hides it.
     */
    private fun canShareWithMembers() =
        couponSection?.feedPrivacyLevel == FeedPrivacyLevel.FOLLOWERS && couponSection?.isPlayable == true

    private fun showNoInternetError() {
        showMessageDialog(getString(StringResources.no_internet), false)
    }

    private fun showError(message: String?) {
        showMessageDialog(
            message ?: getString(StringResources.general_error_message_process_failed),
            false
        )
    }

    private fun updateButtonVisibility() {
        binding.run {
            // Exactly one of the open/close buttons is visible, and a null level counts as not
            // DENY, so the close button appears.
            val isClose = couponSection?.commentPrivacyLevel == CommentPrivacyLevel.DENY
            tvSettingsOpenToComment.setVisible(isClose)
            tvSettingsCloseToComment.setVisible(!isClose)

            tvSettingsDeleteCoupon.setVisible(canDeleteCoupon())
            tvSettingsShareAllMembers.setVisible(canShareWithMembers())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before updateButtonVisibility, which reads couponSection. Without arguments the
        // coupon stays null, so the delete and share buttons are hidden and clicks send nothing.
        arguments?.getParcelable<CouponStatisticSection>("status_ui_model")?.let {
            couponSection = it
        }

        updateButtonVisibility()
        bindButtons()
        observeViewModel()
    }

    override fun getTheme(): Int {
        return StyleRes.NoBackgroundDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    fun setListener(listener: CouponSettingsListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tags the current New Relic interaction with this class's name.
        NewRelic.setInteractionName(CouponSettingsDialog::class.java.name)
    }

    companion object {
        fun newInstance(statusUiModel: CouponStatisticSection): CouponSettingsDialog {
            return CouponSettingsDialog().apply {
                arguments = bundleOf("status_ui_model" to statusUiModel)
            }
        }
    }

    interface CouponSettingsListener {
        fun onCouponDeleted()
        fun onMessage(message: String)
        fun onMadePublic()
    }
}
