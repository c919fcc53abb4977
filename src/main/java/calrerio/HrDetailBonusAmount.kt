/*
 * Holds one bonus row as display strings plus an optional flag for showing the prize amount, with
 * value equality, hashing and a text form. Amounts stay strings, so they compare as text. Java
 * callers read the flag through getIsShowingPrizeAmount because of the JvmName annotation.
 */
package calrerio

class HrDetailBonusAmount(
  val order: String,
  val bonusAmount: String,
  val premiumAmount: String,
  @get:JvmName("getIsShowingPrizeAmount") val isShowingPrizeAmount: kotlin.Boolean?
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is HrDetailBonusAmount) return false
        if (order != other.order) return false
        if (bonusAmount != other.bonusAmount) return false
        if (premiumAmount != other.premiumAmount) return false
        // Null is distinct from false here, so a row with an unset flag never equals one whose
        // flag is false.
        if (isShowingPrizeAmount != other.isShowingPrizeAmount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + bonusAmount.hashCode()
        result = 31 * result + premiumAmount.hashCode()
        // A null flag adds 0, so it hashes differently from false, which adds 1237.
        result = 31 * result + (isShowingPrizeAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label spells HRDetailBonusAmount with a capital R, unlike the class name.
        return "HRDetailBonusAmount(" +
            "order=$order, " +
            "bonusAmount=$bonusAmount, " +
            "premiumAmount=$premiumAmount, " +
            "isShowingPrizeAmount=$isShowingPrizeAmount" +
            ")"
    }
}
