/*
 * Maps the category code carried by a push notification to the deep link the app opens. Each enum
 * constant holds its code string, and pushNotificationToDeeplink compares an incoming code against
 * those strings to return the matching RedirectionTarget value.
 */
package com.teldadex.services.notification

import app.config2.RedirectionTarget

enum class PushNotificationCategories(val value: String) {

    COUPON_SHARING("CouponSharing"),
    WINNER_COUPON("TJKWinnerCoupon"),
    SHARED_WINNER_COUPON("TJKOrtak6liWinnerCoupon"),
    UNDEFINED(""),
    RECOMMEND_FRIEND("birlikte-kazan"),
    VIRTUAL_GAMES("sanal-bahis"),
    GAME_OF_CHANCE("sans-oyunlari"),
    MHM_MESSAGE("MHMMessage")


    ;

    companion object {

        /**
         * A code matching UNDEFINED goes to a fixed home link, and a code matching none of the
         * categories is returned unchanged as the deep link.
         */
        fun pushNotificationToDeeplink(pushRedirectionCode: String): String {
            val result = when (pushRedirectionCode) {
                UNDEFINED.value -> {
                    "app-home.example"
                }
                WINNER_COUPON.value -> {
                    RedirectionTarget.WINNER_COUPON.value
                }
                SHARED_WINNER_COUPON.value -> {
                    RedirectionTarget.SHARED_WINNER_COUPON.value
                }
                RECOMMEND_FRIEND.value -> {
                    RedirectionTarget.RECOMMEND_FRIEND.value
                }
                VIRTUAL_GAMES.value -> {
                    RedirectionTarget.VIRTUAL_BETTING.value
                }
                GAME_OF_CHANCE.value -> {
                    RedirectionTarget.GAME_OF_CHANCE.value
                }
                MHM_MESSAGE.value -> {
                    RedirectionTarget.MHM_MESSAGE_DETAIL.value
                }
                COUPON_SHARING.value -> {
                    RedirectionTarget.BET_BUDDY_SHARING.value
                }
                else -> pushRedirectionCode
            }

            return result
        }
    }

}
