package deposit.mapper

/** The mapper the deposit repository holds for the direct-payment bank list. */
class DirectBankListMapper
