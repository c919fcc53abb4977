/*
 * Holds the app's settings answer as Gson fills it from JSON, with a default value for every key.
 * Most fields are read directly. Fields kept private are exposed through small functions or
 * computed getters. These turn string codes such as "1", "2" and "0", comma-separated lists and
 * integer codes into booleans, lists, arrays and MemberProfessionStatus values. Each computed
 * getter has no backing field and works again from the stored fields on every read. The only value
 * that can change after parsing is the Google Play redirection flag, which
 * setGooglePlayRedirectionEnabled overwrites.
 */
package com.teldadex.api.features.settings.model

import com.teldadex.api.features.shared.model.enums.CalculateSource
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import app.defaults.CollectionUtils
import app.defaults.StringUtils

class AppSpecResponse(
    @SerializedName("googleScreenNameTracker")
    val isGoogleScreenNameTracker: Boolean = true,
    @SerializedName("kvkPopUpEnable")
    val isKvkPopupEnabled: Boolean = false,
    @SerializedName("landBlockedProviderList")
    private val landBlockedProviderList: String? = null,
    @SerializedName("enableLiveBroadCastLogging")
    val isEnableLiveBroadCastLogging: Boolean = true,
    @SerializedName("nlc")
    private val nlc: String = "",
    @SerializedName("iddaaCancelExpireTimeSecond")
    private val iddaaCancelExpireTimeSecond: String = "300",
    @SerializedName("iddaaCancelExpireDate")
    val iddaaCancelExpireDate: String = "1 Ocak 2021",
    @SerializedName("clientCalculateStatus")
    val clientCalculateStatus: CalculateSource = CalculateSource.SERVER,
    @SerializedName("isFirebaseAnalyticsEventLoggingEnabled")
    private val isFirebaseAnalyticsEventLoggingEnabled: Boolean = true,
    @SerializedName("tjkHorseDetailUrl")
    val tjkHorseDetailUrl: String = "/at-detay",
    @SerializedName("tjkGallopUrl")
    val tjkGallopUrl: String = "/gallop-sprint-widget",
    @SerializedName("tjkBestDegreeUrl")
    val tjkBestDegreeUrl: String = "/tjk-istatistikler-best-grade-widget",
    @SerializedName("tjkHorseJokeyUrl")
    val tjkHorseJokeyUrl: String = "/tjk-at-jokey",
    @SerializedName("tjkHorseLastTwoRunsUrl")
    val tjkHorseLastTwoRunsUrl: String = "/tjk-son-2-kosu",
    @SerializedName("tjkRecordsUrl")
    val tjkRecordsUrl: String = "/tjk-kayitlar",
    @SerializedName("tjkCommentsURL")
    private val tjkCommentsUrl: String = "/tjk-at-yarisi-yorumlari",
    @SerializedName("tjkStatsUrl")
    val tjkStatsUrl: String = "/tjk-at-yarisi-istatistikler",
    @SerializedName("googlePlayRedirectionEnabled") private var googlePlayRedirectionEnabled: Boolean = true,
    @SerializedName("removeUserEnabled")
    val removeUserEnabled: Boolean = false,
    @SerializedName("inAppReviewEnabled")
    private val inAppReviewEnabled: Boolean = false,
    @SerializedName("InAppReviewGeneralEnabledRevert")
    private val InAppReviewGeneralEnabled: Boolean = false,
    @SerializedName("directPayIsNative")
    val directPayIsNative: Boolean = false,
    @SerializedName("tjkTvStreamUrl")
    val tjkTvStreamUrl: String = "https://tjktv.ercdn.net/tjktv.m3u8",
    @SerializedName("tjkTvForeignStreamURL")
    val tjkTvForeignStreamURL: String = "https://tjktv-live.tjk.org/tjktv2.m3u8",
    @SerializedName("tjkTvForeignYoutubeStreamID")
    val tjkTvForeignYoutubeStreamID: String = "v05yoe3ZafE",
    @SerializedName("mobileAppCampaignButtonEnabled")
    val mobileAppCampaignButtonEnabled: Boolean = false,
    @SerializedName("memberBrasaTraEnabled")
    val memberBrasaTraEnabled: Boolean = false,
    @SerializedName("memberBrasaTraMinCouponAmount")
    val memberBrasaTraMinCouponAmount: String = "500",
    @SerializedName("memberBrasaTraTotalShareoutCount")
    val memberBrasaTraTotalShareoutCount: String? = null,
    @SerializedName("jokeyUrl")
    private val jokeyUrl: String = "/jokey",
    @SerializedName("isRecommendFriendEnabled")
    val isRecommendFriendEnabled: Boolean = false,
    @SerializedName("isPayoutWonNotificationEnabled") private val isPayoutWonNotificationEnabled: String = "0",
    @SerializedName("vbMenuEnable")
    val vbMenuEnable: Boolean = false,
    @SerializedName("dgMenuEnable")
    val dgMenuEnable: Boolean = false,
    @SerializedName("isTelnenixSdkEnabled")
    private val isTelnenixSdkEnabled: Boolean = false,
    @SerializedName("raffleMaxSellCoupon")
    val raffleMaxSellCoupon: Int = 100,
    @SerializedName("raffleKVKKEnabled")
    val raffleKVKKEnabled: Boolean = false,
    @SerializedName("winnersTabEnabled")
    val winnersTabEnabled: Boolean = false,
    @SerializedName("iddaaCancelExpireTimeNotificationEnabled")
    val iddaaCancelExpireTimeNotificationEnabled: Boolean = false,
    @SerializedName("yknRegisterBlocked")
    val yknRegisterBlocked: Boolean = false,
    @SerializedName("newMemberProfessionStatus") private val newMemberProfessionStatusCode: Int = 0,
    @SerializedName("memberLoginProfessionStatus") private val memberLoginProfessionStatusCode: Int = 0,
    @SerializedName("minimumANDVersion") val minimumANDVersion: Int = 0,
    @SerializedName("tjkMaxMultipleCouponCount") val tjkMaxMultipleCouponCount: Int = 25,
    @SerializedName("tjkMultipleCouponEnabled") val tjkMultipleCouponEnabled: Boolean = false,
    @SerializedName("tjkAccountBrasaTraEnabled") private val tjkAccountBrasaTraEnabled: Boolean = false,
    @SerializedName("tjkCheckDelay") val tjkCheckDelay: Long = 1000,
    @SerializedName("tjkCheckTimeout") val tjkCheckTimeout: Long = 21000,
    @SerializedName("tjkRaceResultStartDate") val tjkRaceResultStartDate: String = "2022-01-01",
    @SerializedName("tjkRefreshIntervalInSeconds") val tjkRefreshIntervalInSeconds: Int = 30,
    @SerializedName("tjkBrasaTraButtonActive") val tjkBrasaTraButtonActive: Boolean = false,
    @SerializedName("tjkBrasaTraEnabled") val tjkBrasaTraEnabled: Boolean = false,
    @SerializedName("tjkBrasaTraNewContract") private val tjkBrasaTraNewContract: Boolean = false,
    @SerializedName("tjkBrasaTraNewPage") private val tjkBrasaTraNewPage: Boolean = false,
    @SerializedName("tjkShareMyCouponEnabled") val tjkShareMyCouponEnabled: Boolean = false,
    @SerializedName("tjkParlayMaxWiningAmount") val tjkCouponMaxWinningAmount: Double = 1500000.0,
    @SerializedName("tjkParlayEnabled") val tjkParlayEnabled: Boolean = false,
    @SerializedName("tjkIkiliEnabled") val tjkIkiliEnabled: Boolean = false,
    @SerializedName("tjkTvStatus") private val tjkTvStatus: String = "1",
    @SerializedName("tjkTvYoutubeStreamID") val tjkTvYoutubeStreamID: String = "kDvc4MSsnyI",
    @SerializedName("pointConvertionQuickSelectionValues") private val pointConvertionQuickSelectionValues: String? = null,
    @SerializedName("enableKpsServiceForIdentityValidation") val enableKpsServiceForIdentityValidation: Boolean = false,
    @SerializedName("checkSharingKVKKEnabled") private val checkSharingKVKKEnabled: Boolean = true,
    @SerializedName("isGanyanClubEnable") val isGanyanClubEnable: Boolean = false,
    @SerializedName("shouldReportPlayerErrorsToNewRelic") val shouldReportPlayerErrorsToNewRelic: Boolean = false,
    @SerializedName("tjkQuickSelectionValues") private val tjkQuickSelectionValues: String? = "10,50,100,500",
    @SerializedName("isLotteryWinningsTabVisible") val isLotteryWinningsTabVisible: Boolean = true,
    @SerializedName("fiR_High") val firHigh: Boolean = false,
    @SerializedName("fiR_PurchaseFrom") val firPurchaseFrom: Boolean = false,
    @SerializedName("fiR_Season") val firSeason: Boolean = false,
    @SerializedName("tjkParlayMaxSelection") val parlayMaxSelection: Int = 4,
    @SerializedName("tjkParlayMinSelection") val parlayMinSelection: Int = 2,
    @SerializedName("hibritViewLoginRedirectionEnabled") val hibritViewLoginRedirectionEnabled: Boolean = true,
    @SerializedName("tjkRaceResultVideoSource") val tjkRaceResultVideoSource: Int = 1,
    @SerializedName("mpoMenuEnabled") val mpoMenuEnabled: Boolean = false,
    @SerializedName("dboxMenuEnabled") val dBoxMenuEnabled: Boolean = false,
    @SerializedName("tjkProbablesTabEnabled") val tjkProbablesTabEnabled: Boolean = false,
    // Whether a stored login that the server refuses with code 2001 needs a captcha (LoginRepositoryImpl, LoginActivity).
    @SerializedName("isCaptchaRequired") val isCaptchaRequired: Boolean = false,
    // Whether a forced update waits 7 minutes after the last played coupon (UpdateInterceptor).
    @SerializedName("isForceUpdateEnabled") private val forceUpdateEnabled: Boolean = false,
    @SerializedName("isCouponsEnabled") private val couponsEnabled: Boolean = false,
    @SerializedName("isSharedCouponsEnabled") private val sharedCouponsEnabled: Boolean = false,
    @SerializedName("isCouponCountEnabled") private val couponCountEnabled: Boolean = false,
    // Whether the login field takes only the TC identity number (LoginActivity's hint).
    @SerializedName("isTcNoOnlyLogin") val isTcNoOnlyLogin: Boolean = false,
    // Whether the forgot-password page stays open when the screen pauses (ForgotPasswordActivity).
    @SerializedName("keepForgotPasswordOpen") private val keepForgotPasswordOpen: Boolean = false,
    // Whether the account hub opens the in-app deposit flow rather than the web deposit page (MyAccountFragment).
    @SerializedName("isDepositEnabled") private val depositEnabled: Boolean = false,
    // Whether the sign-up form asks only for the identity fields (UyeOlActivityNew).
    @SerializedName("isSimplifiedSignUp") val isSimplifiedSignUp: Boolean = false
) {

    // Like the other no-argument functions beside it, this only returns a private field Gson
    // filled. It is false when the key is absent.
    fun isDepositEnabled(): Boolean = depositEnabled

    fun shouldKeepForgotPasswordOpen(): Boolean = keepForgotPasswordOpen

    /** Whether the identity field takes only the TC number ([isTcNoOnlyLogin]), as on the password screen. */
    fun isOnlyTcNoAllowed(): Boolean = isTcNoOnlyLogin

    fun isForceUpdateEnabled(): Boolean = forceUpdateEnabled

    fun isCouponsEnabled(): Boolean = couponsEnabled

    fun isSharedCouponsEnabled(): Boolean = sharedCouponsEnabled

    fun isCouponCountEnabled(): Boolean = couponCountEnabled

    /** How long a coupon's status is polled for, in milliseconds. */
    val timeout: Long get() = tjkCheckTimeout

    // Reads the one mutable field. Its default is true until the answer or
    // setGooglePlayRedirectionEnabled changes it.
    val isGooglePlayRedirectionEnabled: Boolean
        get() = googlePlayRedirectionEnabled

    // Parses the string on every read. The default "300" gives 300 >= 0, so true. "0" is also
    // true, and only a negative number such as "-1" gives false. An empty or non-numeric value
    // makes toInt throw NumberFormatException here.
    val isIddaaCancelExpireTimeSet: Boolean
        get() = iddaaCancelExpireTimeSecond.toInt() >= 0

    // Only the exact string "1" counts. "true", " 1" and the default empty string all give false.
    val isNlcEnabled: Boolean
        get() = nlc == "1"

    // Comma-separated ids; trailing empty entries are dropped before parsing
    val landBlockedProviderIds: ArrayList<Int>
        get() {
            // A new list is built on each read, so callers may change it without affecting later
            // reads.
            val list = ArrayList<Int>()
            if (StringUtils.isNotNullOrEmpty(landBlockedProviderList)) {
                // The non-null assertion relies on the emptiness check just above. split never
                // returns an empty list; a string of only commas yields a list of empty entries.
                val idsString = landBlockedProviderList!!
                    .split(",")
                    .let { split ->
                        val lastIndex = split.indexOfLast { it.isNotEmpty() }
                        if (lastIndex >= 0) {
                            // Keeps entries up to the last non-empty one. Example: "3,,7," splits
                            // to ["3","","7",""], the last non-empty index is 2, and the sublist
                            // is ["3","","7"].
                            split.subList(0, lastIndex + 1)
                        } else {
                            // Reached when every entry is empty, for example ",,": the result is
                            // an empty list.
                            emptyList()
                        }
                    }
                idsString.forEach {
                    if (it.isNotEmpty()) {
                        // Empty middle entries are skipped, so "3,,7," ends as [3, 7]. Entries are
                        // not trimmed, so " 7" or any non-numeric entry throws
                        // NumberFormatException out of the getter.
                        list.add(it.toInt())
                    }
                }
            }
            return list
        }
    // The three status getters read the same string. "2" makes this and isTjkTvStatusNotOff true
    // but isTjkTvStatusOn false. "0" makes all three false. Any other value, such as "5", is only
    // "not off".
    val isTjkTvStatusTwo: Boolean
        get() = tjkTvStatus == "2"

    val isTjkTvStatusOn: Boolean
        get() = tjkTvStatus == "1"

    val isTjkTvStatusNotOff: Boolean
        get() = tjkTvStatus != "0"

    // Passes the nullable string to StringUtils.toIntOrDefault with 1 as the fallback argument.
    // The field's default is null.
    val memberBrasaTraShareoutCount: Int
        get() = StringUtils.toIntOrDefault(memberBrasaTraTotalShareoutCount, 1)

    // Same exact-match rule as isNlcEnabled, against the default "0", so it is false unless the
    // answer sends "1".
    val isPayoutWonNotificationOn: Boolean
        get() = isPayoutWonNotificationEnabled == "1"

    // Converts the stored integer code with MemberProfessionStatus.fromValue on every read. The
    // code defaults to 0 when absent.
    val memberLoginProfessionStatus: MemberProfessionStatus
        get() = MemberProfessionStatus.fromValue(memberLoginProfessionStatusCode)

    val newMemberProfessionStatus: MemberProfessionStatus
        get() = MemberProfessionStatus.fromValue(newMemberProfessionStatusCode)

    // Uses none of this object's fields. It only tests its argument for null, so 0 counts as
    // present.
    fun isNationalityIdMissing(nationalityId: Int?): Boolean {
        return nationalityId == null
    }

    fun setGooglePlayRedirectionEnabled(isGooglePlayRedirectionEnabled: Boolean) {
        // Changes only this instance; later reads of isGooglePlayRedirectionEnabled return the new
        // value.
        googlePlayRedirectionEnabled = isGooglePlayRedirectionEnabled
    }

    fun getPointConvertionQuickSelectionList(): ArrayList<String>? {
        if (StringUtils.isNotNullOrEmpty(this.pointConvertionQuickSelectionValues)) {
            try {
                // Entries are kept as untrimmed strings in their original order. Example: "5,10"
                // gives ["5","10"], while "5, 10" keeps " 10" with its space.
                return this.pointConvertionQuickSelectionValues?.split(",")
                    ?.let { CollectionUtils.toArrayList(it) }.apply {
                        // The return inside apply leaves the whole function, not just the block.
                        // So a null or empty converted list, as judged by CollectionUtils, makes
                        // the function return null.
                        if (!CollectionUtils.isNotNullOrEmpty(this)) {
                            return null
                        }
                    }
            } catch (e: Exception) {
                // Any exception from splitting or converting is logged at debug level. Control
                // then falls through to the final return null.
                Timber.d(e)
            }
        }
        return null
    }

    // Null unless every comma-separated entry is a valid integer
    val tjkQuickSelectionArray: Array<Int>?
        get() {
            // A null field goes straight to the final return null. Otherwise each entry is trimmed
            // before parsing.
            tjkQuickSelectionValues?.let { values ->
                val split = values.split(",")
                    .map { it.trim() }
                    .takeIf { it.isNotEmpty() }
                    ?: return null
                // One bad entry rejects the whole list. The default "10,50,100,500" gives [10, 50,
                // 100, 500] and " 10, 50" gives [10, 50]. "10,,50" or an empty string contains "",
                // which is not numeric, so the result is null.
                val allNumeric = split.all { it.toIntOrNull() != null }
                return if (allNumeric) split.map { it.toInt() }.toTypedArray() else null
            }
            return null
        }

    // Switches and addresses that the main screen, its home tab, the gates and the analytics
    // read; each keeps its default when the answer leaves it out.
    @SerializedName("isMelbeBexEnabled") val isMelbeBexEnabled: Boolean = false
    // These body properties have no constructor parameter. Their initializers run in the
    // constructor Gson calls, and Gson then overwrites any key the answer contains.
    @SerializedName("isCampaignsEnabled") private val campaignsEnabled: Boolean = false
    @SerializedName("isPipEnabled") private val pipEnabled: Boolean = false
    @SerializedName("isYoutubeEnabled") private val youtubeEnabled: Boolean = false
    @SerializedName("isStoreUpdateEnabled") private val storeUpdateEnabled: Boolean = false
    @SerializedName("isScreenTrackingEnabled") val isScreenTrackingEnabled: Boolean = false
    @SerializedName("isNumericalGamesEnabled") val isNumericalGamesEnabled: Boolean = false
    @SerializedName("isKaziKazanEnabled") val isKaziKazanEnabled: Boolean = false
    @SerializedName("isFenveLiaEnabled") val isFenveLiaEnabled: Boolean = false
    @SerializedName("isGameOfChancesEnabled") val isGameOfChancesEnabled: Boolean = false
    // The TV entries' streams and YouTube videos are the ones the specs name: the home channel and the one abroad.
    val primaryStreamUrl: String get() = tjkTvStreamUrl
    // Each of these four getters returns its field unchanged. Both YouTube getters return the
    // stream ID fields, not composed addresses.
    val secondaryStreamUrl: String get() = tjkTvForeignStreamURL
    val primaryYoutubeUrl: String get() = tjkTvYoutubeStreamID
    val secondaryYoutubeUrl: String get() = tjkTvForeignYoutubeStreamID
    @SerializedName("statsTalmetraCode") val statsTalmetraCode: String = ""
    // Nullable, so it has three states. It stays null when the key is absent, unlike the boolean
    // switches around it.
    @SerializedName("tcValue") val tcValue: Boolean? = null
    @SerializedName("fobEnabled") val fobEnabled: Boolean = false
    @SerializedName("announcementEnabled") val announcementEnabled: Boolean = false
    // Defaults to true, so betting stays on when the key is missing, while most switches here
    // default to false.
    @SerializedName("bettingEnabled") val bettingEnabled: Boolean = true
    @SerializedName("isBetCouponCapturable") val isBetCouponCapturable: Boolean = false
    @SerializedName("isSpecialRace") val isSpecialRace: Boolean = false
    // Whether the basket labels its amount as the total (HRBasketView).
    @SerializedName("isTotalAmountLabelEnabled") val isTotalAmountLabelEnabled: Boolean = false
    // The fixed-odds bets' odd range, which the fixed-odds tutorial states.
    @SerializedName("minOdd") val minOdd: Double? = null
    @SerializedName("maxOdd") val maxOdd: Double? = null

    fun isCampaignsEnabled(): Boolean = campaignsEnabled

    fun isPipEnabled(): Boolean = pipEnabled

    fun isYoutubeEnabled(): Boolean = youtubeEnabled

    // Returns the public winnersTabEnabled field, so both ways of reading it always agree.
    fun isWinnersTabEnabled(): Boolean = winnersTabEnabled

    fun isStoreUpdateEnabled(): Boolean = storeUpdateEnabled

    // The TV switch is tjkTvStatus "1".
    fun isTjkTvEnabled(): Boolean = isTjkTvStatusOn

    // Same value as isTjkTvEnabled and isTjkTvStatusOn. Status "2" therefore makes it false even
    // though isTjkTvStatusNotOff is true.
    val tvEnabled: Boolean
        get() = isTjkTvStatusOn

    companion object
}
