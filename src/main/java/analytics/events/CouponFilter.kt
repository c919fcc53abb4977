/*
 * Coupon filter constants, each paired with a mutable string set at declaration.
 */
package analytics.events

enum class CouponFilter(var str:String){
    COUPON("tum_kupon"),
    MODIFIED_COUPON("tum_kupon_duzenleme"),
}
