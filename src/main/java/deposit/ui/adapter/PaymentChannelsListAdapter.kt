/*
 * Shows payment channels as a mix of header rows and channel rows, both taken from one list of
 * PaymentChannelUIModel. The view type comes from which parts of a model are set. The holders then
 * bind either the header or the content part of the same model. The list is filled once by
 * updateChannels, and later calls are ignored. User actions are passed to an optional Listener:
 * becoming a bank client from the header, and selecting a channel from a content row.
 */
package deposit.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentChannelItemBinding
import app.binding.PaymentHeaderItemBinding
import app.defaults.isNotBlank
import app.defaults.isNotBlankOrEmpty
import app.defaults.unboxOrFalse
import app.ext.loadImage
import app.ext.setDebounceOnClickListener
import app.locale.TurkishLocale
import app.payment.channel.HeaderUIModel
import app.payment.channel.PaymentChannelUIModel
import app.resources4.ColorRes
import app.resources4.DrawableRes
import app.resources4.StringResources
import com.teldadex.deposit.model.BankListTransactionContentUiModel

class PaymentChannelsListAdapter(
    private val channelList: ArrayList<PaymentChannelUIModel> = ArrayList(),
    private var listener: Listener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The view type for channel rows; 0 means a header row.
         */
        private const val TYPE_H0ME_BANK_TRANSACTION_TYPE = 1
    }

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int {
        return channelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only a model with no header and some content becomes a channel row. A model with a
        // header, even if it also has content, renders as a header, and one with neither also
        // takes the header view.
        return if (channelList[position].header == null && channelList[position].content != null) {
            TYPE_H0ME_BANK_TRANSACTION_TYPE
        } else {
            0
        }
    }

    fun updateChannels(newBankList: List<PaymentChannelUIModel>) {
        // Once the list holds items, further updates are dropped, so the first non-empty list
        // stays for this adapter's lifetime.
        if (channelList.size > 0) {
            return
        }
        channelList.clear()
        channelList.addAll(newBankList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channel = channelList[position]

        if (holder is HeaderViewHolder) {
            // The header may be null here; the header holder then clears the info text and hides
            // the become-client link and divider through its null-safe calls.
            holder.bind(channel.header)
        } else if (holder is PaymentChannelsListViewHolder) {
            holder.bind(channel.content)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_H0ME_BANK_TRANSACTION_TYPE) {
            val itemBinding =
                PaymentChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentChannelsListViewHolder(itemBinding)
        } else {
            val headerBinding =
                PaymentHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(headerBinding)
        }
    }

    inner class HeaderViewHolder(private var binding: PaymentHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(header: HeaderUIModel?) = with(binding) {
            // A blank or missing URL skips loading, so a recycled view keeps whatever image it had
            // before.
            header?.imageUrl?.takeIf { it.isNotBlank() }?.let { imgBank.loadImage(it) }
            bankPaymentInfo.text = header?.paymentInfoText

            val showBecomeBankClient = header?.becomeBankClientVisible.isNotBlank()

            if (showBecomeBankClient) {
                // The link and divider are always shown or hidden together.
                becomeBankClient.isVisible = true
                divider.isVisible = true
                // The listener is read at click time, so a null listener makes the click do
                // nothing.
                becomeBankClient.setDebounceOnClickListener {
                    listener?.onBecomeClient()
                }
            } else {
                becomeBankClient.isVisible = false
                divider.isVisible = false
            }
            llPaymentChannelList.isVisible = header?.isTransactionContentsEmpty.unboxOrFalse()
        }
    }

    inner class PaymentChannelsListViewHolder(private val binding: PaymentChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: BankListTransactionContentUiModel?) = with(binding) {
            model.let { paymentChannel ->
                paymentChannel?.getContentImageUrl()
                    ?.trim()?.isNotBlankOrEmpty({ paymentChannelLogo.loadImage(this) }, {})
                // A null model or amount becomes 0.0, which renders as free.
                updateCommission(model?.getCommissionAmount() ?: 0.0)

                channelTitle.text = model?.getContentName()
                // The badge is hidden only for an explicit true; null keeps it visible.
                commission.isVisible = model?.getIsCommissionAmountDisabled() != true

                root.setOnClickListener {
                    // With a null model the click does nothing.
                    model?.let { listener?.onChannelSelected(it) }
                }
            }
        }

        private fun updateCommission(commission: Double) {
            // This is an exact zero check, like the bank list adapter. Any non-zero amount is
            // shown as paid with two decimals.
            if (commission == 0.0) {
                showFreeCommission()
            } else {
                showPaidCommission(commission)
            }
        }

        private fun formatCommission(context: Context, commission: Double): String {
            val formattedCommissionAmount = String.format(TurkishLocale.locale, "%.2f", commission)
            return context.getString(StringResources.comission_value, formattedCommissionAmount)
        }

        private fun showFreeCommission() {
            with(binding.commission) {
                setBackgroundResource(DrawableRes.bg_eft_amount_free)
                text = context.getString(StringResources.commission_free)
                setTextColor(ContextCompat.getColor(context, ColorRes.clr_147510))
            }
        }

        private fun showPaidCommission(commission: Double) {
            with(binding.commission) {
                setBackgroundResource(DrawableRes.bg_eft_amount_not_free)
                text = formatCommission(context, commission)
                setTextColor(ContextCompat.getColor(context, ColorRes.black))
            }
        }
    }

    /**
     * Callbacks the host implements; the adapter calls them only while a listener is set.
     */
    interface Listener {
        fun onBecomeClient()
        fun onChannelSelected(model: BankListTransactionContentUiModel)
    }
}
