/*
 * Three purchase-source constants, each carrying a mutable string set at declaration.
 */
package analytics.events

enum class TjkPurchaseSource(var str:String) {
    TJK_PURCHASE_FROM_BULLETIN("Purchase_From_Bulten_TJK"),
    TJK_PURCHASE_FROM_EDITOR("Purchase_From_Editor_TJK"),
    TJK_PURCHASE_FROM_COUPONS("Purchase_From_Kuponlarım_TJK")
}
