/*
 * Routes each coupon event from the basket to an action on the bulletin fragment. Help events open
 * a page under AppConfig.baseUrl() with "?HibritView=1" placed before the '#' anchor. Info events
 * show a warning dialog whose listener leads on to more help. Tab events open a my-coupons tab,
 * and reopening selects a program id. Sharing either shows an info dialog or opens the
 * member-sharing dialog. Each branch runs once per emitted event.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.quararo.melbebex.presentation.ui.share.MelbeBexShareMembersDialogFragment
import app.config.AppConfig
import app.defaults.StringUtils
import app.coupon.event.CouponEvent
import kotlinx.coroutines.flow.FlowCollector
import app.mycoupons.MyCouponsTab
import coupon.ShareCouponSource as BasketType

class BetEventCollector(
    private val fragment: HRBulletinFragment
) : FlowCollector<CouponEvent> {
    override suspend fun emit(value: CouponEvent) {
        when (value) {
            CouponEvent.OnBrasaTraFooterContainerClick -> {
                // The flag has to go before '#', because anything after '#' is the URL fragment
                // and is not sent as a query.
                fragment.appNavigator.openUrl(
                    StringUtils.insertBefore(
                        AppConfig.baseUrl() +
                                "/yardim/Oyunlar/1379/Ortak-6li#At-Yarisinda-Ortak-Kupon-nedir",
                        "?HibritView=1",
                        '#',
                    )
                )
            }

            CouponEvent.OnCommaBetInfoClick -> {
                fragment.appNavigator.openUrl(
                    StringUtils.insertBefore(
                        AppConfig.baseUrl() +
                                "/yardim/Oyunlar/257/At-Yarisi--TJK-" +
                                "#Virgullu-sirali-ve-virgullu-tabela-bahis-hesaplama",
                        "?HibritView=1",
                        '#',
                    )
                )
            }

            CouponEvent.OnFixedOddInfoClick -> {
                // If the fragment has no activity, the event is dropped and no dialog is shown.
                fragment.activity?.let {
                    CouponWarningDialogs.showFixedOddRules(
                        it,
                        OpenGameHelpDialog(fragment)
                    )
                }
            }

            // Shows the same rules dialog as the fixed-odds event. Only the listener differs: here
            // it opens the combined-bet help page.
            CouponEvent.OnCombineCouponInfoClick -> {
                fragment.activity?.let {
                    CouponWarningDialogs.showFixedOddRules(
                        it,
                        OpenCombinedBetHelpDialog(fragment)
                    )
                }
            }

            CouponEvent.OnReservedCouponFooterContainerClick -> {
                fragment.appNavigator.openUrl(
                    StringUtils.insertBefore(
                        AppConfig.baseUrl() +
                                "/yardim/Oyunlar/257/At-Yarisi--TJK-" +
                                "#Rezerve-Kupon-Nedir-At-Yarisi-Kuponlari-Nasil-Rezerve-Edilir",
                        "?HibritView=1",
                        '#',
                    )
                )
            }

            CouponEvent.OpenMyCouponsReservedTab -> {
                fragment.triggerOpenCouponTab(
                    MyCouponsTab.RESERVED.id
                )
            }

            CouponEvent.OnSaveFixedOddSettingDetailClick -> {
                fragment.appNavigator.openUrl(
                    StringUtils.insertBefore(
                        AppConfig.baseUrl() +
                                "/yardim/Oyunlar/257/At-Yarisi--TJK-" +
                                "#Sabit-Ihtimalli-Ganyanda--Oran-Degisim-Tercihleri--nedir",
                        "?HibritView=1",
                        '#',
                    )
                )
            }

            // The program id stands for the hippodrome and its date, so selecting it loads that
            // bulletin again.
            is CouponEvent.ReopenBulletin -> {
                // A null talmetraId leaves the current selection unchanged.
                value.talmetraId?.let { fragment.bulletinViewModel.repository.selectTalmetra(it) }
            }

            is CouponEvent.OnShareMelbeBexCouponClick -> {
                // Coupons with this flag get the info dialog instead of the share dialog. Its
                // ReserveCouponDialog listener then opens the WAITING coupons tab.
                if (value.isDifferentOddsMultipleCoupon) {
                    fragment.activity?.let {
                        CouponWarningDialogs.showMelbeBexInfo(
                            it,
                            ReserveCouponDialog(
                                fragment = fragment
                            ),
                        )
                    }
                } else {
                    // Uses the parent fragment manager and passes the coupon number and type. The
                    // source is ShareCouponSource.BASKET, imported here as BasketType.
                    MelbeBexShareMembersDialogFragment.show(
                        fragment.parentFragmentManager,
                        value.couponNo,
                        value.couponType,
                        BasketType.BASKET,
                    )
                }
            }
        }
    }
}
