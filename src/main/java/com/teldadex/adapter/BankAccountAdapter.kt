/*
 * List adapter over an optional list of bank accounts that renders each as a TextView and bolds
 * the one equal to the selected account.
 */
package com.teldadex.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel

/**
 * The member's bank accounts in the withdrawal account picker: each row shows the account's name
 * and IBAN, the selected account in bold.
 */
class BankAccountAdapter(
    private val context: Context?,
    private val bankAccounts: List<BankAccountUiModel>?,
    private val selectedBankAccount: BankAccountUiModel?,
) : BaseAdapter() {

    override fun getCount(): Int = bankAccounts?.size ?: 0

    override fun getItem(position: Int): BankAccountUiModel? = bankAccounts?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row if given; otherwise it inflates the platform one-line layout,
        // with the parent's context when none was passed.
        val view = convertView as TextView?
            ?: LayoutInflater.from(context ?: parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        val account = getItem(position)
        // With no alias, the first line is the bank name; null parts are dropped, so an account
        // with neither name shows only its IBAN.
        view.text = listOfNotNull(account?.alias ?: account?.bankName, account?.iban).joinToString("\n")
        // The typeface is set on every bind, because a recycled row keeps the previous row's
        // style.
        view.setTypeface(null, if (account == selectedBankAccount) Typeface.BOLD else Typeface.NORMAL)
        return view
    }
}
