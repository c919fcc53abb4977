package app.payment.channel

import com.teldadex.deposit.model.BankListItemUiModel

/** The deposit banks and payment channels, in the server's order. */
class BankList : ArrayList<BankListItemUiModel>()
