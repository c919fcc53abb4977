/*
 * Lists banks and adds one fixed "non-treaty banks" row after the last bank, two view types in one
 * RecyclerView.Adapter. updateBankList replaces the contents of the backing list and redraws
 * everything. onCreateViewHolder picks a holder type from getItemViewType, and onBindViewHolder
 * routes by holder type. Bank rows show a logo, a commission badge and a history icon, and send
 * clicks back through onBankItemClick. The trailing row reports clicks through
 * onNonTreatyBankItemClick.
 */
package deposit.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankItemBinding
import app.binding.NonTreatyBanksItemBinding
import app.ext.loadImage
import app.locale.TurkishLocale
import app.resources4.ColorRes
import app.resources4.DrawableRes
import app.resources4.StringResources
import com.teldadex.deposit.model.BankListItemUiModel

/**
 * bankList is the same ArrayList instance a caller may pass in, so updateBankList clears and
 * refills the caller's list too.
 */
class BankListRecyclerAdapter(
    private val bankList: ArrayList<BankListItemUiModel> = ArrayList(),
    private val onBankItemClick: (BankListItemUiModel) -> Unit,
    private val onNonTreatyBankItemClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE = 0
        private const val TYPE_BANKS_NON_TREATY = 1
    }

    override fun getItemCount(): Int {
        // The trailing row appears only when there are banks. For example, 3 banks give 4 rows
        // with the extra row at position 3, and 0 banks give 0 rows.
        return if (bankList.isNotEmpty()) bankList.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last bank, which is index bankList.size, gets the
        // non-treaty type.
        return if (position == bankList.size) TYPE_BANKS_NON_TREATY else TYPE
    }

    fun updateBankList(newBankList: ArrayList<BankListItemUiModel>) {
        bankList.clear()
        bankList.addAll(newBankList)
        // A full refresh with no item-level animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bank rows index bankList directly, which is valid because every bank position is below
        // bankList.size.
        if (holder is BankItemViewHolder) {
            val bankItem = bankList[position]
            holder.bind(bankItem)
        } else if (holder is NonTreatyBanksTextViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_BANKS_NON_TREATY) {
            val textBinding =
                NonTreatyBanksItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NonTreatyBanksTextViewHolder(textBinding)
        } else {
            val itemBinding =
                BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BankItemViewHolder(itemBinding)
        }
    }

    inner class NonTreatyBanksTextViewHolder(private val binding: NonTreatyBanksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener { onNonTreatyBankItemClick() }
        }
    }

    inner class BankItemViewHolder(private val binding: BankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bankItem: BankListItemUiModel) {
            binding.bankLogo.loadImage(bankItem.getImageUrl())
            // A null commission is treated as 0.0, so the row shows the free badge.
            updateCommission(bankItem.getCommission() ?: 0.0)
            // The icon shows only for an explicit true; false and null both hide it.
            binding.historyIcon.isVisible = bankItem.getIsLastSuccessfulDepositBank() == true
            // The click goes on layoutLinearBank, not on the row root.
            binding.layoutLinearBank.setOnClickListener { onBankItemClick(bankItem) }
        }

        private fun updateCommission(commission: Double) {
            // This is an exact match. A tiny fee such as 0.001 goes to the paid branch and is
            // formatted to two decimals.
            if (commission == 0.0) {
                showFreeCommission()
            } else {
                showPaidCommission(commission)
            }
        }

        private fun formatCommission(context: Context, commission: Double): String {
            // Two decimals using TurkishLocale.locale's separators, then substituted into the
            // comission_value string.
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
}
