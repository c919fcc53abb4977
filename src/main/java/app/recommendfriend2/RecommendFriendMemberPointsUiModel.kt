/*
 * Holds one member points payment entry with its campaign, amount, occurrence, member ids kept as
 * Double, and payment type. The payment date appears raw and also as date text, time text, month
 * and year, and every field defaults to zero or an empty string.
 */
package app.recommendfriend2

data class RecommendFriendMemberPointsUiModel (
        val campaignId: String = "",
        val amount: Double = 0.0,
        val occurrence :Int = 0,
        val referenceMemberId :Double = 0.0,
        val newMemberId : Double = 0.0,
        val paymentDateRaw : String = "",
        val paymentType : Int = 0,
        val paymentTypeName : String = "",
        val paymentDateText :String = "",
        val paymentTimeText :String = "",
        val paymentDateMonth :Int = 0,
        val paymentDateYear : Int = 0
)
