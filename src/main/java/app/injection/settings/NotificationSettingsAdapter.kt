/*
 * RecyclerView adapter for a mixed list in which String items render as sub-header rows and
 * NotificationSettingOption items render as toggle rows. getItemViewType picks the layout from the
 * item's class, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it.
 * Option rows read the device notification permission on each bind to set their enabled state.
 * They forward clicks, switch changes and info taps to the optional OptionListener.
 */
package app.injection.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.defaults.StringUtils
import app.helpers.setOnSafeClickListener
import app.ui.binding.AyarlarimRowDefaultBinding
import app.ui.binding.AyarlarimSubHeaderBinding
import app.ui.helper.Instrumentation
import app.util2.DeviceUtils
import com.teldadex.adapter.SimpleListAdapter
import com.teldadex.api.features.notification.model.NotificationSettingOption

/**
 * The initial list is copied into a mutable list, and a null list is passed on as null.
 */
class NotificationSettingsAdapter(
    list: List<Any>? = null,
    private val listener: OptionListener? = null
) : SimpleListAdapter<Any>(list?.toMutableList()) {

    override fun getItemViewType(position: Int): Int {
        when (mItems[position]) {
            is String -> return TYPE_PLAIN_TEXT
            is NotificationSettingOption -> return TYPE_OPTION
        }
        // Reached for any item that is neither a String nor a NotificationSettingOption, so that
        // item gets the header view type.
        return TYPE_PLAIN_TEXT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OptionViewHolder -> {
                // These casts hold because getItemViewType chose this holder type from the same
                // item's class.
                val category = mItems[position] as NotificationSettingOption
                holder.bind(category)
            }

            is PlainTextViewHolder -> {
                val category = mItems[position] as String
                holder.mBinding.headerView.text = category
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_OPTION inflates the sub-header layout.
        if (viewType == TYPE_OPTION) {
            val binding = AyarlarimRowDefaultBinding.inflate(inflater, parent, false)
            return OptionViewHolder(binding, listener)
        }

        val binding = AyarlarimSubHeaderBinding.inflate(inflater, parent, false)
        return PlainTextViewHolder(binding)
    }

    inner class OptionViewHolder(private var mBinding: AyarlarimRowDefaultBinding,
                                 private var listener: OptionListener?
    ) : BaseViewHolder(mBinding.root) {

        fun bind(option: NotificationSettingOption) {
            val context = mBinding.root.context
            // Permission is checked on every bind, so rebinding after the user changes system
            // settings refreshes the enabled state.
            val isEnabled = DeviceUtils.hasNotificationPermission(context)
            mBinding.setSetting(option)
            mBinding.setEnabled(isEnabled)

            // The toggle button's click goes to onNameClicked and the row container's click goes
            // to onToggleClicked, each wrapped by Instrumentation with a fixed label string.
            Instrumentation.trackViewClick(mBinding.toggleButton, { view -> onNameClicked(option, view) }, "com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsAdapter\$OptionNameViewHolder:60", null)
            Instrumentation.trackViewClick(mBinding.container, { view -> onToggleClicked(isEnabled, option, view) }, "com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsAdapter\$OptionNameViewHolder:61", null)
            // The checked-change listener is detached first so that the isChecked assignment below
            // does not fire onSwitchChanged as if the user had flipped the switch.
            Instrumentation.trackCheckedChange(mBinding.toggleButton, null, "com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsAdapter\$OptionNameViewHolder:69")
            // Dinleyici kaldırılmışken durum güncellenir
            mBinding.toggleButton.isChecked = option.isSubscribed
            // It is re-attached only after the state is set, so later user flips do reach
            // onSwitchChanged.
            Instrumentation.trackCheckedChange(mBinding.toggleButton, { buttonView, isChecked -> onSwitchChanged(option, buttonView, isChecked) }, "com.teldadex.ui.taboutside.myaccount.settings.notification.NotificationSettingsAdapter\$OptionNameViewHolder:71")
            mBinding.toggleButton.refreshDrawableState()

            // Applies the setSetting and setEnabled values to the views immediately, not on the
            // next frame, so the recycled row is correct before it is drawn.
            mBinding.executePendingBindings()

            mBinding.icon.apply {
                // The info icon shows only when userDescription is non-empty, though its click
                // listener is set either way.
                visibility = if (StringUtils.isNotEmpty(option.userDescription)) View.VISIBLE else View.GONE
                setOnSafeClickListener { view -> onInfoIconClicked(option, view) }
            }
        }

        private fun onNameClicked(option: NotificationSettingOption, view: View) {
            listener?.onItemClicked(option)
        }

        /**
         * isEnabled is the permission value captured at bind time. Without permission, any row tap
         * triggers onDisabledToggle. With permission, a tap triggers onEnableRequested only for
         * multiple-choice options and does nothing otherwise.
         */
        private fun onToggleClicked(
            isEnabled: Boolean, option: NotificationSettingOption, view: View
        ) {
            if (!isEnabled) {
                listener?.onDisabledToggle()
            } else if (isEnabled && option.hasMultipleChoice) {
                listener?.onEnableRequested(option)
            }
        }

        /**
         * Only a switch to on for an option whose isKupondasInfoActived flag is set notifies the
         * listener; switching off is never reported.
         */
        private fun onSwitchChanged(
            option: NotificationSettingOption, buttonView: CompoundButton, isChecked: Boolean
        ) {
            if (isChecked && option.isKupondasInfoActived) {
                listener?.onSwitchOn()
            }
        }

        private fun onInfoIconClicked(option: NotificationSettingOption, view: View) {
            listener?.onInfoClicked(option.userDescription)
        }
    }

    inner class PlainTextViewHolder(val mBinding: AyarlarimSubHeaderBinding) :
        BaseViewHolder(mBinding.root)

    /**
     * Shared return type of onCreateViewHolder, so both row kinds fit the adapter's single holder
     * type.
     */
    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OptionListener {
        fun onItemClicked(item: NotificationSettingOption)

        fun onEnableRequested(item: NotificationSettingOption)

        fun onDisabledToggle()

        fun onSwitchOn()

        fun onInfoClicked(description: String?)
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val TYPE_PLAIN_TEXT = 1
        private const val TYPE_OPTION = 2
    }

}
