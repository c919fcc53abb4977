/*
 * Maps this module's layout resource ids to data-binding classes so the Android data-binding
 * library can build a binding object for an inflated root view. A static table turns each
 * registered R.layout id into a local id from 1 to 130. getDataBinder reads the root view's tag
 * and routes the local id to one of three helper switches, one per block of 50 ids; the helper
 * compares the tag with the expected "layout/<name>_0" string before it constructs the binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * scans BR fields by reflection. The table is filled once in the static initializer and only read
 * after that.
 */
package com.teldadex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityTeldadexExtraBinding;
import app.ui.binding.AddFileBinding;
import app.ui.binding.AgfHorseItemBinding;
import app.ui.binding.GarmeNoHorseItemBinding;
import app.ui.binding.TeldadexExtraBinding;
import app.ui.binding.AttachedFileBinding;
import app.ui.binding.BalanceBinding;
import app.ui.binding.BasketSelectionBinding;
import app.ui.binding.BetHorseListItemBinding;
import app.ui.binding.SubtitleTextBinding;
import app.ui.binding.BulletinDetailBinding;
import app.ui.binding.BulletinFragmentBinding;
import app.ui.binding.CaptchaBinding;
import app.ui.binding.CompleteConfirmBinding;
import app.ui.binding.ContactSettingsBinding;
import app.ui.binding.CouponAmountBinding;
import app.ui.binding.CouponBetInfoBinding;
import app.ui.binding.CouponBetInfoSimpleBinding;
import app.ui.binding.CouponDetailBinding;
import app.ui.binding.CouponFilterBindingImpl;
import app.ui.binding.CouponFooterBinding;
import app.ui.binding.CouponInfoBinding;
import app.ui.binding.CouponInfoBinding2;
import app.ui.binding.CouponListBinding;
import app.ui.binding.CouponMessageBinding;
import app.ui.binding.CouponSuccessBinding;
import app.ui.binding.CustomerServiceDialogBinding;
import app.ui.binding.DateSelectionBinding;
import app.ui.binding.DetailTabsBinding;
import app.ui.binding.DialogDeviceNotificationsIfNecessaryBinding;
import app.ui.binding.DisableRunnerBinding;
import app.ui.binding.FragmentHrGarmeNoBinding2;
import app.ui.binding.FragmentHrDailyResultsBindingImpl;
import app.ui.binding.FragmentHrPreparedCouponsBinding;
import app.ui.binding.FragmentRenleDorBinding;
import app.ui.binding.FragmentNotificationSettingsBinding;
import app.ui.binding.CouponDialogBinding;
import app.ui.binding.TalmetraCouponsBinding;
import app.ui.binding.HorseDetailBinding;
import app.ui.binding.HorseListItemBindingImpl;
import app.ui.binding.HorseRecyclerBinding;
import app.ui.binding.HorseResultRowBindingImpl;
import app.ui.binding.HomeBinding;
import app.ui.binding.HrBasketCouponBinding;
import app.ui.binding.HrBasketCouponConfirmationBinding;
import app.ui.binding.HrBasketConfirmationBinding;
import app.ui.binding.HrBetHorseListBinding;
import app.ui.binding.HrBetHorseListHeaderBinding;
import app.ui.binding.HrColumnsBinding;
import app.ui.binding.HrDateHeaderBinding;
import app.ui.binding.HrInfoBinding;
import app.ui.binding.HrMenuBinding;
import app.ui.binding.HrMyCouponListBinding;
import app.ui.binding.HrMyCouponsBinding;
import app.ui.binding.HrProgramBetHorseListBinding;
import app.ui.binding.HrResultRunDetailBinding;
import app.ui.binding.ItemHrCouponStatusBinding;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.HrRunDetailBinding;
import app.ui.binding.HrCampaignsBinding;
import app.ui.binding.HrTabsBinding;
import app.ui.binding.HrTutorialBindingImpl;
import app.ui.binding.HorseSelectSortBinding;
import app.ui.binding.BridaTorProgramBinding;
import app.ui.binding.Last800TextBinding;
import app.ui.binding.LayoutHrBasketCouponAdapterHeaderItemBinding;
import app.ui.binding.LayoutNationalityBottomSheetDialogBinding;
import app.ui.binding.ListContainerBinding;
import app.ui.binding.ListStateBinding;
import app.ui.binding.LoginInfoBinding2;
import app.ui.binding.ToggleTextBinding;
import app.ui.binding.LoginRadioBinding;
import app.ui.binding.MatchHighlightBinding;
import app.ui.binding.MatchItemBinding;
import app.ui.binding.MemberInfoBinding;
import app.ui.binding.MessageFeedbackBinding;
import app.ui.binding.MyCouponDetailBinding;
import app.ui.binding.MyCouponDetailBinding2;
import app.ui.binding.MyCouponDetailBinding4;
import app.ui.binding.MyCouponDetailLegBinding2;
import app.ui.binding.MyCouponListBinding;
import app.ui.binding.MyCouponOddBinding;
import app.ui.binding.NationalityBindingImpl;
import app.ui.binding.NewMemberBinding2;
import app.ui.binding.NoRunBinding;
import app.ui.binding.NoRunBinding2;
import app.ui.binding.NoRunBinding3;
import app.ui.binding.NoRunMessageBinding;
import app.ui.binding.NotificationSettingBinding;
import app.ui.binding.NotificationSwitchBinding;
import app.ui.binding.PlayerLoadingBinding;
import app.ui.binding.PlayerReplayBinding;
import app.ui.binding.PhotoFinishBinding;
import app.ui.binding.PopupSuccessBinding;
import app.ui.binding.PreparedCouponItemBinding;
import app.ui.binding.ProbableRateBinding;
import app.ui.binding.ProbablesScreenBinding;
import app.ui.binding.ProbablesTabsBinding;
import app.ui.binding.ProfileHeaderBindingImpl;
import app.ui.binding.RaceInfoBinding;
import app.ui.binding.RaceLineBinding;
import app.ui.binding.RaceMoneyBindingImpl;
import app.ui.binding.RecommendBannerBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.RefreshButtonBinding;
import app.ui.binding.RootLayoutBinding;
import app.ui.binding.SectionInfoBinding;
import app.ui.binding.BrasaTraPopupBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.StablemateBinding;
import app.ui.binding.TabLayoutBinding;
import app.ui.binding.TabsScrollBinding;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.TitleBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.TjkCardBinding;
import app.ui.binding.TopOswaldBinding;
import app.ui.binding.TopRecyclerBinding;
import app.ui.binding.VisibilityTextBinding;
import app.ui.binding.WeatherForecastBinding;
import app.ui.binding.WithdrawBinding;
import app.ui.binding.TextInfoBindingImpl;
import app.ui.binding.IdentityCardFormBinding;
import app.ui.binding.InfoCardBinding;
import app.ui.binding.ItemHrMyCouponDetailHorseBinding;
import app.ui.binding.ItemHrReservedCouponDetailBalanceInfoBinding;
import app.ui.binding.ItemPremadeCouponTitleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper registered with the data-binding library for this module. Its answers rest on
 * INTERNAL_LAYOUT_ID_LOOKUP. A layout that is missing from that table gets null from getDataBinder
 * and 0 from getLayoutId, so the library has to find it through one of the mappers listed in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense and start at 1, never 0, because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder and getLayoutId both treat 0 as "not handled here". Renumbering
   * these constants also changes which helper method a layout falls into, since routing uses (id -
   * 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYALLSHARINGSFILTER = 1;

  /**
   * The static initializer pairs this constant with R.layout.activity_teldadex_extra, and the
   * matching switch case expects the tag "layout/activity_teldadex_extra_0". The constant's name
   * does not need to match the layout name for either lookup to work.
   */
  private static final int LAYOUT_ACTIVITYATYARISIEXTRA = 2;

  /**
   * Local id 3, paired with activity_balance_detail. The first helper turns it into a
   * BalanceBinding.
   */
  private static final int LAYOUT_ACTIVITYBALANCEDETAIL = 3;

  /**
   * Local id 4, paired with activity_broadcast. The binding built for it is PlayerReplayBinding,
   * not a class named after the layout.
   */
  private static final int LAYOUT_ACTIVITYBROADCAST = 4;

  private static final int LAYOUT_ACTIVITYCAMPAIGNS = 5;

  private static final int LAYOUT_ACTIVITYCAPTCHA = 6;

  private static final int LAYOUT_ACTIVITYFULLSCREENSTREAMVIDEOPLAYER = 7;

  private static final int LAYOUT_ACTIVITYHORSERACING = 8;

  private static final int LAYOUT_ACTIVITYMULTIPLECHOICE = 9;

  /**
   * Local id 10 resolves to NationalityBindingImpl in the first helper.
   */
  private static final int LAYOUT_ACTIVITYNATIONALITYACTIVATION = 10;

  private static final int LAYOUT_ADDEDFILEITEMROW = 11;

  private static final int LAYOUT_AYARLARIMLISTSUBHEADERS = 12;

  private static final int LAYOUT_AYARLARIMROWDEFAULT = 13;

  private static final int LAYOUT_BROADCASTHIGHLIGHTITEM = 14;

  private static final int LAYOUT_CASHDRAWINGNEW = 15;

  private static final int LAYOUT_CUSTOMFILEPICKER = 16;

  private static final int LAYOUT_DIALOGDEVICENOTIFICATIONSIFNECESSARY = 17;

  private static final int LAYOUT_DIALOGPHOTOFINISH = 18;

  /**
   * Local id 19, paired with dummy_fragmennt, spelled exactly that way in the layout name, the tag
   * string and the error message.
   */
  private static final int LAYOUT_DUMMYFRAGMENNT = 19;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETITEM = 20;

  private static final int LAYOUT_FRAGMENTCONTACTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTCOUPONNAMESUCCESS = 22;

  private static final int LAYOUT_FRAGMENTDIALOGHRBASKETCONFIRMATION = 23;

  private static final int LAYOUT_FRAGMENTDIALOGHRCOUPONNAMESUCCESS = 24;

  private static final int LAYOUT_FRAGMENTDIALOGHRSAVECOUPONNAME = 25;

  private static final int LAYOUT_FRAGMENTDIALOGHRSHAREDCOUPONSUCCESS = 26;

  private static final int LAYOUT_FRAGMENTHORSERACINGTUTORIALCONTENT = 27;

  private static final int LAYOUT_FRAGMENTHRAGF = 28;

  private static final int LAYOUT_FRAGMENTHRAGFTAB = 29;

  private static final int LAYOUT_FRAGMENTHRBET = 30;

  private static final int LAYOUT_FRAGMENTHRBULLETIN = 31;

  private static final int LAYOUT_FRAGMENTHRDAILYRESULTS = 32;

  private static final int LAYOUT_FRAGMENTHRDUMMYINNERTAB = 33;

  /**
   * Local id 34 is routed as (34 - 1) / 50 = 0, so createBindingFor1To50 handles it.
   */
  private static final int LAYOUT_FRAGMENTHRHOME = 34;

  private static final int LAYOUT_FRAGMENTHRMENU = 35;

  private static final int LAYOUT_FRAGMENTHRMYCOUPONDETAIL = 36;

  private static final int LAYOUT_FRAGMENTHRMYCOUPONLIST = 37;

  private static final int LAYOUT_FRAGMENTHRMYCOUPONS = 38;

  private static final int LAYOUT_FRAGMENTHRPREPAREDCOUPONS = 39;

  private static final int LAYOUT_FRAGMENTHRPROBABLES = 40;

  private static final int LAYOUT_FRAGMENTHRPROBABLESAGF = 41;

  private static final int LAYOUT_FRAGMENTHRPROGRAM = 42;

  private static final int LAYOUT_FRAGMENTHRPROGRAMBET = 43;

  private static final int LAYOUT_FRAGMENTHRRESULTS = 44;

  private static final int LAYOUT_FRAGMENTHRSHAREDCOUPONS = 45;

  private static final int LAYOUT_FRAGMENTIDDAAANNOUNCEMENTS = 46;

  private static final int LAYOUT_FRAGMENTLOGININFO = 47;

  private static final int LAYOUT_FRAGMENTLOGINSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTMEMBERACTIVATION = 49;

  /**
   * Local id 50 is the last id in the first block, because (50 - 1) / 50 = 0. Adding a 51st entry
   * to that helper would never be reached.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 50;

  /**
   * Local id 51 starts the second block, because (51 - 1) / 50 = 1, so createBindingFor51To100
   * must hold its case.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGSV2 = 51;

  /**
   * Paired with R.layout.fragment_program_no_talmetra in the static initializer. The name of the
   * constant differs from the layout name it is bound to.
   */
  private static final int LAYOUT_FRAGMENTPROGRAMNOHIPPODROME = 52;

  private static final int LAYOUT_FRAGMENTPROGRAMNORUN = 53;

  private static final int LAYOUT_FRAGMENTPROGRAMNOTCOMPLETEDRUN = 54;

  private static final int LAYOUT_FRAGMENTWRITEMESSAGEV2 = 55;

  private static final int LAYOUT_HORSERACINGBASKETVIEW = 56;

  private static final int LAYOUT_HORSERACINGDATESELECTIONVIEW = 57;

  private static final int LAYOUT_HORSERACINGRACEINFOVIEW = 58;

  private static final int LAYOUT_HRAGFHORSELISTHEADER = 59;

  private static final int LAYOUT_HRBASKETCOUPON = 60;

  private static final int LAYOUT_HRBASKETCOUPONCONFIRMATION = 61;

  private static final int LAYOUT_HRBETHORSELISTHEADER = 62;

  private static final int LAYOUT_HRITEMBASKETSELECTION = 63;

  private static final int LAYOUT_HRMENULISTITEM = 64;

  private static final int LAYOUT_HRPROGRAMBETHORSELISTHEADER = 65;

  private static final int LAYOUT_HRSHAREDSORTMENULISTITEM = 66;

  private static final int LAYOUT_HRTOPLAYOUT = 67;

  private static final int LAYOUT_ITEMAGFTABHORSE = 68;

  private static final int LAYOUT_ITEMBANNER = 69;

  private static final int LAYOUT_ITEMCAMPAIGNSINGLE = 70;

  private static final int LAYOUT_ITEMHRAGFCOLUMNSELECTION = 71;

  private static final int LAYOUT_ITEMHRAGFHORSENAME = 72;

  private static final int LAYOUT_ITEMHRBULLETINPROBABLESHORSENAME = 73;

  private static final int LAYOUT_ITEMHRCOLUMNSELECTION = 74;

  private static final int LAYOUT_ITEMHRCOUPONDETAILDISABLERUNNERINFO = 75;

  private static final int LAYOUT_ITEMHRHORSELIST = 76;

  /**
   * Local id 77 is routed as (77 - 1) / 50 = 1, to the second helper.
   */
  private static final int LAYOUT_ITEMHRINFOBONUSAMOUNT = 77;

  private static final int LAYOUT_ITEMHRINFOBONUSAMOUNTHEADER = 78;

  private static final int LAYOUT_ITEMHRMYCOUPONDETAILFOBHEADER = 79;

  private static final int LAYOUT_ITEMHRMYCOUPONDETAILHORSE = 80;

  private static final int LAYOUT_ITEMHRMYCOUPONDETAILLEG = 81;

  private static final int LAYOUT_ITEMHRMYCOUPONLIST = 82;

  private static final int LAYOUT_ITEMHRMYSAVEDCOUPONLIST = 83;

  private static final int LAYOUT_ITEMHRPREPAREDCOUPON = 84;

  private static final int LAYOUT_ITEMHRPREPAREDCOUPONCOLUMN = 85;

  private static final int LAYOUT_ITEMHRPROBABLES = 86;

  private static final int LAYOUT_ITEMHRPROBABLESHORSENAME = 87;

  private static final int LAYOUT_ITEMHRPROGRAMDETAILBONUSAMOUNT = 88;

  private static final int LAYOUT_ITEMHRPROGRAMDETAILBONUSAMOUNTHEADER = 89;

  private static final int LAYOUT_ITEMHRRACEMONEY = 90;

  private static final int LAYOUT_ITEMHRRESERVECOUPONLISTFOOTER = 91;

  private static final int LAYOUT_ITEMHRRESERVEDCOUPONDETAILBALANCEINFO = 92;

  private static final int LAYOUT_ITEMHRRESERVEDFOOTER = 93;

  private static final int LAYOUT_ITEMHRRESULTSDETAILBONUSAMOUNT = 94;

  private static final int LAYOUT_ITEMHRRESULTSDETAILBONUSAMOUNTHEADER = 95;

  private static final int LAYOUT_ITEMHRRESULTSEMPTYVIEW = 96;

  private static final int LAYOUT_ITEMHRRESULTSHORSELIST = 97;

  private static final int LAYOUT_ITEMHRRESULTSLAST800 = 98;

  private static final int LAYOUT_ITEMHRSHAREDCOUPONCOLUMN = 99;

  /**
   * Local id 100 is the last id of the second block, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMHRSHAREDCOUPONFOOTER = 100;

  /**
   * Local id 101 opens the third block, because (101 - 1) / 50 = 2, so createBindingFor101To130
   * handles it.
   */
  private static final int LAYOUT_ITEMHRSTABLEMATE = 101;

  private static final int LAYOUT_ITEMIDDAAANNOUNCEMENTS = 102;

  private static final int LAYOUT_ITEMLOGININFOEMPTYVIEW = 103;

  private static final int LAYOUT_ITEMLOGININFOFULLDATEROW = 104;

  private static final int LAYOUT_ITEMLOGININFOMESSAGE = 105;

  private static final int LAYOUT_ITEMLOGININFOTITLE = 106;

  private static final int LAYOUT_ITEMMYCOUPONSDETAILFOOTER = 107;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTINGSV2 = 108;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETDIALOGREMOVEUSER = 109;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETDIALOGSHAREDCOUPON = 110;

  /**
   * Paired with R.layout.layout_talmetra_tab. Like the other renamed pairs, only the pairing in
   * the static initializer and the switch case matter.
   */
  private static final int LAYOUT_LAYOUTHIPPODROMETAB = 111;

  private static final int LAYOUT_LAYOUTHRBASKETCOUPONADAPTERHEADERITEM = 112;

  private static final int LAYOUT_LAYOUTHRBASKETCOUPONLIST = 113;

  private static final int LAYOUT_LAYOUTHRBETTAB = 114;

  private static final int LAYOUT_LAYOUTHRBOTTOMSHEETDIALOGRUNDETAIL = 115;

  private static final int LAYOUT_LAYOUTHRBOTTOMSHEETDIALOGSELECTIONSSORT = 116;

  private static final int LAYOUT_LAYOUTHRNORUN = 117;

  private static final int LAYOUT_LAYOUTHRPROBABLESTAB = 118;

  private static final int LAYOUT_LAYOUTHRPROGRAMBOTTOMSHEETDIALOGRUNDETAIL = 119;

  private static final int LAYOUT_LAYOUTHRRESULTSBOTTOMSHEETDIALOGRUNDETAIL = 120;

  private static final int LAYOUT_LAYOUTNATIONALITYBOTTOMSHEETDIALOG = 121;

  private static final int LAYOUT_LAYOUTSHAREDCOUPONINFOTOOLTIPVIEW = 122;

  private static final int LAYOUT_LAYOUTWEATHERFORECAST = 123;

  private static final int LAYOUT_NEWMEMBER = 124;

  private static final int LAYOUT_NEWMEMBERCENTER = 125;

  private static final int LAYOUT_NOINTERNETCONNECTIONDIALOGFRAGMENTGREENSMALL = 126;

  private static final int LAYOUT_TOOLTIPHORSERACINGTV = 127;

  private static final int LAYOUT_TOPBACKOSWALDPROBABLESAGF = 128;

  private static final int LAYOUT_TOPHOMEPAGE = 129;

  /**
   * Local id 130 is the highest id, routed as (130 - 1) / 50 = 2. Any id above 150 would give
   * block 3, and getDataBinder has no case for that, so a new third-block helper would be needed.
   */
  private static final int LAYOUT_VIEWPASSWORDCHANGEAPPROVE = 130;

  /**
   * Maps R.layout resource ids (keys) to the local ids above (values). The initial capacity of 130
   * equals the number of entries put in the static block. The table is written only during class
   * initialization and read by both getDataBinder overloads and getLayoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Every layout this mapper can bind needs both an entry here and a switch case in the helper
    // for its block. A layout with a case but no entry is never reached, and a layout with an
    // entry but no case makes its helper return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_sharings_filter, LAYOUT_ACTIVITYALLSHARINGSFILTER);
    // Binds activity_teldadex_extra to local id 2, through the constant whose name differs from
    // this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teldadex_extra, LAYOUT_ACTIVITYATYARISIEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_detail, LAYOUT_ACTIVITYBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast, LAYOUT_ACTIVITYBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campaigns, LAYOUT_ACTIVITYCAMPAIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_captcha, LAYOUT_ACTIVITYCAPTCHA);
    // Resource ids are keys, so two puts with the same R.layout id would leave only the last local
    // id. Each put in this block uses a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_stream_video_player, LAYOUT_ACTIVITYFULLSCREENSTREAMVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horse_racing, LAYOUT_ACTIVITYHORSERACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_choice, LAYOUT_ACTIVITYMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nationality_activation, LAYOUT_ACTIVITYNATIONALITYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.added_file_item_row, LAYOUT_ADDEDFILEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ayarlarim_list_sub_headers, LAYOUT_AYARLARIMLISTSUBHEADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ayarlarim_row_default, LAYOUT_AYARLARIMROWDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_highlight_item, LAYOUT_BROADCASTHIGHLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_drawing_new, LAYOUT_CASHDRAWINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file_picker, LAYOUT_CUSTOMFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_notifications_if_necessary, LAYOUT_DIALOGDEVICENOTIFICATIONSIFNECESSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_finish, LAYOUT_DIALOGPHOTOFINISH);
    // The layout name dummy_fragmennt must match the resource name exactly, because getLayoutId
    // looks it up by reflection using the text taken from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_fragmennt, LAYOUT_DUMMYFRAGMENNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_item, LAYOUT_FRAGMENTBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_settings, LAYOUT_FRAGMENTCONTACTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_name_success, LAYOUT_FRAGMENTCOUPONNAMESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_hr_basket_confirmation, LAYOUT_FRAGMENTDIALOGHRBASKETCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_hr_coupon_name_success, LAYOUT_FRAGMENTDIALOGHRCOUPONNAMESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_hr_save_coupon_name, LAYOUT_FRAGMENTDIALOGHRSAVECOUPONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_hr_shared_coupon_success, LAYOUT_FRAGMENTDIALOGHRSHAREDCOUPONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horse_racing_tutorial_content, LAYOUT_FRAGMENTHORSERACINGTUTORIALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_agf, LAYOUT_FRAGMENTHRAGF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_agf_tab, LAYOUT_FRAGMENTHRAGFTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_bet, LAYOUT_FRAGMENTHRBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_bulletin, LAYOUT_FRAGMENTHRBULLETIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_daily_results, LAYOUT_FRAGMENTHRDAILYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_dummy_inner_tab, LAYOUT_FRAGMENTHRDUMMYINNERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_home, LAYOUT_FRAGMENTHRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_menu, LAYOUT_FRAGMENTHRMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_my_coupon_detail, LAYOUT_FRAGMENTHRMYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_my_coupon_list, LAYOUT_FRAGMENTHRMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_my_coupons, LAYOUT_FRAGMENTHRMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_prepared_coupons, LAYOUT_FRAGMENTHRPREPAREDCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_probables, LAYOUT_FRAGMENTHRPROBABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_probables_agf, LAYOUT_FRAGMENTHRPROBABLESAGF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_program, LAYOUT_FRAGMENTHRPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_program_bet, LAYOUT_FRAGMENTHRPROGRAMBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_results, LAYOUT_FRAGMENTHRRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hr_shared_coupons, LAYOUT_FRAGMENTHRSHAREDCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iddaa_announcements, LAYOUT_FRAGMENTIDDAAANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_info, LAYOUT_FRAGMENTLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_settings, LAYOUT_FRAGMENTLOGINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_activation, LAYOUT_FRAGMENTMEMBERACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings_v2, LAYOUT_FRAGMENTNOTIFICATIONSETTINGSV2);
    // fragment_program_no_talmetra maps to local id 52, which the second helper turns into
    // NoRunBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_no_talmetra, LAYOUT_FRAGMENTPROGRAMNOHIPPODROME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_no_run, LAYOUT_FRAGMENTPROGRAMNORUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_not_completed_run, LAYOUT_FRAGMENTPROGRAMNOTCOMPLETEDRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_message_v2, LAYOUT_FRAGMENTWRITEMESSAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horse_racing_basket_view, LAYOUT_HORSERACINGBASKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horse_racing_date_selection_view, LAYOUT_HORSERACINGDATESELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horse_racing_race_info_view, LAYOUT_HORSERACINGRACEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_agf_horse_list_header, LAYOUT_HRAGFHORSELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_basket_coupon, LAYOUT_HRBASKETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_basket_coupon_confirmation, LAYOUT_HRBASKETCOUPONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_bet_horse_list_header, LAYOUT_HRBETHORSELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_item_basket_selection, LAYOUT_HRITEMBASKETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_menu_list_item, LAYOUT_HRMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_program_bet_horse_list_header, LAYOUT_HRPROGRAMBETHORSELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_shared_sort_menu_list_item, LAYOUT_HRSHAREDSORTMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr_top_layout, LAYOUT_HRTOPLAYOUT);
    // item_garmeno_horse maps to local id 68. The second helper expects the tag
    // "layout/item_garmeno_horse_0" and builds GarmeNoHorseItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garmeno_horse, LAYOUT_ITEMAGFTABHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign_single, LAYOUT_ITEMCAMPAIGNSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_agf_column_selection, LAYOUT_ITEMHRAGFCOLUMNSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_agf_horse_name, LAYOUT_ITEMHRAGFHORSENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_bulletin_probables_horse_name, LAYOUT_ITEMHRBULLETINPROBABLESHORSENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_column_selection, LAYOUT_ITEMHRCOLUMNSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_coupon_detail_disable_runner_info, LAYOUT_ITEMHRCOUPONDETAILDISABLERUNNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_horse_list, LAYOUT_ITEMHRHORSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_info_bonus_amount, LAYOUT_ITEMHRINFOBONUSAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_info_bonus_amount_header, LAYOUT_ITEMHRINFOBONUSAMOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_my_coupon_detail_fob_header, LAYOUT_ITEMHRMYCOUPONDETAILFOBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_my_coupon_detail_horse, LAYOUT_ITEMHRMYCOUPONDETAILHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_my_coupon_detail_leg, LAYOUT_ITEMHRMYCOUPONDETAILLEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_my_coupon_list, LAYOUT_ITEMHRMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_my_saved_coupon_list, LAYOUT_ITEMHRMYSAVEDCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_prepared_coupon, LAYOUT_ITEMHRPREPAREDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_prepared_coupon_column, LAYOUT_ITEMHRPREPAREDCOUPONCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_probables, LAYOUT_ITEMHRPROBABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_probables_horse_name, LAYOUT_ITEMHRPROBABLESHORSENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_program_detail_bonus_amount, LAYOUT_ITEMHRPROGRAMDETAILBONUSAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_program_detail_bonus_amount_header, LAYOUT_ITEMHRPROGRAMDETAILBONUSAMOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_race_money, LAYOUT_ITEMHRRACEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_reserve_coupon_list_footer, LAYOUT_ITEMHRRESERVECOUPONLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_reserved_coupon_detail_balance_info, LAYOUT_ITEMHRRESERVEDCOUPONDETAILBALANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_reserved_footer, LAYOUT_ITEMHRRESERVEDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_results_detail_bonus_amount, LAYOUT_ITEMHRRESULTSDETAILBONUSAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_results_detail_bonus_amount_header, LAYOUT_ITEMHRRESULTSDETAILBONUSAMOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_results_empty_view, LAYOUT_ITEMHRRESULTSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_results_horse_list, LAYOUT_ITEMHRRESULTSHORSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_results_last_800, LAYOUT_ITEMHRRESULTSLAST800);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_shared_coupon_column, LAYOUT_ITEMHRSHAREDCOUPONCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_shared_coupon_footer, LAYOUT_ITEMHRSHAREDCOUPONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hr_stablemate, LAYOUT_ITEMHRSTABLEMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iddaa_announcements, LAYOUT_ITEMIDDAAANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_info_empty_view, LAYOUT_ITEMLOGININFOEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_info_full_date_row, LAYOUT_ITEMLOGININFOFULLDATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_info_message, LAYOUT_ITEMLOGININFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_info_title, LAYOUT_ITEMLOGININFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_coupons_detail_footer, LAYOUT_ITEMMYCOUPONSDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_settings_v2, LAYOUT_ITEMNOTIFICATIONSETTINGSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_dialog_remove_user, LAYOUT_LAYOUTBOTTOMSHEETDIALOGREMOVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_dialog_shared_coupon, LAYOUT_LAYOUTBOTTOMSHEETDIALOGSHAREDCOUPON);
    // layout_talmetra_tab maps to local id 111, which the third helper turns into
    // TabsScrollBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_talmetra_tab, LAYOUT_LAYOUTHIPPODROMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_basket_coupon_adapter_header_item, LAYOUT_LAYOUTHRBASKETCOUPONADAPTERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_basket_coupon_list, LAYOUT_LAYOUTHRBASKETCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_bet_tab, LAYOUT_LAYOUTHRBETTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_bottom_sheet_dialog_run_detail, LAYOUT_LAYOUTHRBOTTOMSHEETDIALOGRUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_bottom_sheet_dialog_selections_sort, LAYOUT_LAYOUTHRBOTTOMSHEETDIALOGSELECTIONSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_no_run, LAYOUT_LAYOUTHRNORUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_probables_tab, LAYOUT_LAYOUTHRPROBABLESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_program_bottom_sheet_dialog_run_detail, LAYOUT_LAYOUTHRPROGRAMBOTTOMSHEETDIALOGRUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_results_bottom_sheet_dialog_run_detail, LAYOUT_LAYOUTHRRESULTSBOTTOMSHEETDIALOGRUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nationality_bottom_sheet_dialog, LAYOUT_LAYOUTNATIONALITYBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shared_coupon_info_tooltip_view, LAYOUT_LAYOUTSHAREDCOUPONINFOTOOLTIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_forecast, LAYOUT_LAYOUTWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_member, LAYOUT_NEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_member_center, LAYOUT_NEWMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_connection_dialog_fragment_green_small, LAYOUT_NOINTERNETCONNECTIONDIALOGFRAGMENTGREENSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_tip_horse_racing_tv, LAYOUT_TOOLTIPHORSERACINGTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_back_oswald_probablesagf, LAYOUT_TOPBACKOSWALDPROBABLESAGF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_home_page, LAYOUT_TOPHOMEPAGE);
    // Final entry, local id 130. After this the table holds 130 keys, matching its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_password_change_approve, LAYOUT_VIEWPASSWORDCHANGEAPPROVE);
  }

  /**
   * Gives the library other mappers to try when a layout is not in this module's table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper from the androidx data-binding base adapters library, created new on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next three mappers come from other packages of this program. Their layouts are resolved
    // by their own tables and not by INTERNAL_LAYOUT_ID_LOOKUP.
    result.add(new com.teldadex.common.presentation.DataBinderMapperImpl());
    result.add(new com.teldadex.core.android.DataBinderMapperImpl());
    result.add(new com.teldadex.raffle.DataBinderMapperImpl());
    // A new list is built on every call, so the caller can keep or change it without affecting
    // later calls.
    return result;
  }

  /**
   * Builds the binding for local ids 1 to 50. In each case the view's tag must equal
   * "layout/<layout name>_0". Because it is compared with String.equals, a non-String tag also
   * fails the check and throws IllegalArgumentException. getDataBinder has already rejected a null
   * tag, so the message always shows a real tag value. A local id with no case here falls through
   * to null.
   */
  private final ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Dispatches on the local id, not on the resource id. The resource ids were translated by
    // INTERNAL_LAYOUT_ID_LOOKUP before this call.
    switch(localizedLayoutId) {
      // Local id 1, the layout activity_all_sharings_filter. A matching tag yields
      // CouponFilterBindingImpl.
      case  LAYOUT_ACTIVITYALLSHARINGSFILTER: {
        // The literal goes first in the equals call, so a tag of any type is compared without a
        // cast. The "_0" suffix is part of the expected string.
        if ("layout/activity_all_sharings_filter_0".equals(tag)) {
          return new CouponFilterBindingImpl(component, view);
        }
        // A view of the right layout but with any other tag ends here. The message names the
        // layout and includes the received tag.
        throw new IllegalArgumentException("The tag for activity_all_sharings_filter is invalid. Received: " + tag);
      }
      // Local id 2, matched against the activity_teldadex_extra tag.
      case  LAYOUT_ACTIVITYATYARISIEXTRA: {
        if ("layout/activity_teldadex_extra_0".equals(tag)) {
          return new ActivityTeldadexExtraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teldadex_extra is invalid. Received: " + tag);
      }
      // Local id 3. The tag must be exactly "layout/activity_balance_detail_0". A tag such as
      // "layout/activity_balance_detail_1" fails and throws.
      case  LAYOUT_ACTIVITYBALANCEDETAIL: {
        if ("layout/activity_balance_detail_0".equals(tag)) {
          return new BalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_detail is invalid. Received: " + tag);
      }
      // Local id 4: activity_broadcast produces PlayerReplayBinding.
      case  LAYOUT_ACTIVITYBROADCAST: {
        if ("layout/activity_broadcast_0".equals(tag)) {
          return new PlayerReplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast is invalid. Received: " + tag);
      }
      // Local id 5: activity_campaigns produces HrCampaignsBinding.
      case  LAYOUT_ACTIVITYCAMPAIGNS: {
        if ("layout/activity_campaigns_0".equals(tag)) {
          return new HrCampaignsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_campaigns is invalid. Received: " + tag);
      }
      // Local id 6: activity_captcha produces CaptchaBinding.
      case  LAYOUT_ACTIVITYCAPTCHA: {
        if ("layout/activity_captcha_0".equals(tag)) {
          return new CaptchaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_captcha is invalid. Received: " + tag);
      }
      // Local id 7: activity_fullscreen_stream_video_player produces PlayerLoadingBinding.
      case  LAYOUT_ACTIVITYFULLSCREENSTREAMVIDEOPLAYER: {
        if ("layout/activity_fullscreen_stream_video_player_0".equals(tag)) {
          return new PlayerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_stream_video_player is invalid. Received: " + tag);
      }
      // Local id 8: activity_horse_racing produces HrTabsBinding.
      case  LAYOUT_ACTIVITYHORSERACING: {
        if ("layout/activity_horse_racing_0".equals(tag)) {
          return new HrTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horse_racing is invalid. Received: " + tag);
      }
      // Local id 9: activity_multiple_choice produces ListContainerBinding.
      case  LAYOUT_ACTIVITYMULTIPLECHOICE: {
        if ("layout/activity_multiple_choice_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_choice is invalid. Received: " + tag);
      }
      // Local id 10, for activity_nationality_activation.
      case  LAYOUT_ACTIVITYNATIONALITYACTIVATION: {
        if ("layout/activity_nationality_activation_0".equals(tag)) {
          return new NationalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nationality_activation is invalid. Received: " + tag);
      }
      // Local id 11: added_file_item_row produces AttachedFileBinding.
      case  LAYOUT_ADDEDFILEITEMROW: {
        if ("layout/added_file_item_row_0".equals(tag)) {
          return new AttachedFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for added_file_item_row is invalid. Received: " + tag);
      }
      // Local id 12: ayarlarim_list_sub_headers produces TitleTextBinding.
      case  LAYOUT_AYARLARIMLISTSUBHEADERS: {
        if ("layout/ayarlarim_list_sub_headers_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ayarlarim_list_sub_headers is invalid. Received: " + tag);
      }
      // Local id 13: ayarlarim_row_default produces NotificationSettingBinding.
      case  LAYOUT_AYARLARIMROWDEFAULT: {
        if ("layout/ayarlarim_row_default_0".equals(tag)) {
          return new NotificationSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ayarlarim_row_default is invalid. Received: " + tag);
      }
      // Local id 14: broadcast_highlight_item produces MatchHighlightBinding.
      case  LAYOUT_BROADCASTHIGHLIGHTITEM: {
        if ("layout/broadcast_highlight_item_0".equals(tag)) {
          return new MatchHighlightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_highlight_item is invalid. Received: " + tag);
      }
      // Local id 15: cash_drawing_new produces WithdrawBinding.
      case  LAYOUT_CASHDRAWINGNEW: {
        if ("layout/cash_drawing_new_0".equals(tag)) {
          return new WithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_drawing_new is invalid. Received: " + tag);
      }
      // Local id 16: custom_file_picker produces AddFileBinding.
      case  LAYOUT_CUSTOMFILEPICKER: {
        if ("layout/custom_file_picker_0".equals(tag)) {
          return new AddFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_file_picker is invalid. Received: " + tag);
      }
      // Local id 17, the only case here where the binding class name follows the layout name word
      // for word.
      case  LAYOUT_DIALOGDEVICENOTIFICATIONSIFNECESSARY: {
        if ("layout/dialog_device_notifications_if_necessary_0".equals(tag)) {
          return new DialogDeviceNotificationsIfNecessaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_notifications_if_necessary is invalid. Received: " + tag);
      }
      // Local id 18: dialog_photo_finish produces PhotoFinishBinding.
      case  LAYOUT_DIALOGPHOTOFINISH: {
        if ("layout/dialog_photo_finish_0".equals(tag)) {
          return new PhotoFinishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_finish is invalid. Received: " + tag);
      }
      // Local id 19: dummy_fragmennt produces TitleBarBindingImpl.
      case  LAYOUT_DUMMYFRAGMENNT: {
        if ("layout/dummy_fragmennt_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_fragmennt is invalid. Received: " + tag);
      }
      // Local id 20: fragment_bottom_sheet_item produces SubtitleTextBinding.
      case  LAYOUT_FRAGMENTBOTTOMSHEETITEM: {
        if ("layout/fragment_bottom_sheet_item_0".equals(tag)) {
          return new SubtitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_item is invalid. Received: " + tag);
      }
      // Local id 21: fragment_contact_settings produces ContactSettingsBinding.
      case  LAYOUT_FRAGMENTCONTACTSETTINGS: {
        if ("layout/fragment_contact_settings_0".equals(tag)) {
          return new ContactSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_settings is invalid. Received: " + tag);
      }
      // Local id 22: fragment_coupon_name_success produces CouponSuccessBinding.
      case  LAYOUT_FRAGMENTCOUPONNAMESUCCESS: {
        if ("layout/fragment_coupon_name_success_0".equals(tag)) {
          return new CouponSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_name_success is invalid. Received: " + tag);
      }
      // Local id 23: fragment_dialog_hr_basket_confirmation produces HrBasketConfirmationBinding.
      case  LAYOUT_FRAGMENTDIALOGHRBASKETCONFIRMATION: {
        if ("layout/fragment_dialog_hr_basket_confirmation_0".equals(tag)) {
          return new HrBasketConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_hr_basket_confirmation is invalid. Received: " + tag);
      }
      // Local id 24: fragment_dialog_hr_coupon_name_success produces PopupSuccessBinding.
      case  LAYOUT_FRAGMENTDIALOGHRCOUPONNAMESUCCESS: {
        if ("layout/fragment_dialog_hr_coupon_name_success_0".equals(tag)) {
          return new PopupSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_hr_coupon_name_success is invalid. Received: " + tag);
      }
      // Local id 25: fragment_dialog_hr_save_coupon_name produces CouponDialogBinding.
      case  LAYOUT_FRAGMENTDIALOGHRSAVECOUPONNAME: {
        if ("layout/fragment_dialog_hr_save_coupon_name_0".equals(tag)) {
          return new CouponDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_hr_save_coupon_name is invalid. Received: " + tag);
      }
      // Local id 26: fragment_dialog_hr_shared_coupon_success produces BrasaTraPopupBinding.
      case  LAYOUT_FRAGMENTDIALOGHRSHAREDCOUPONSUCCESS: {
        if ("layout/fragment_dialog_hr_shared_coupon_success_0".equals(tag)) {
          return new BrasaTraPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_hr_shared_coupon_success is invalid. Received: " + tag);
      }
      // Local id 27: fragment_horse_racing_tutorial_content produces HrTutorialBindingImpl.
      case  LAYOUT_FRAGMENTHORSERACINGTUTORIALCONTENT: {
        if ("layout/fragment_horse_racing_tutorial_content_0".equals(tag)) {
          return new HrTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horse_racing_tutorial_content is invalid. Received: " + tag);
      }
      // Local id 28: fragment_hr_agf produces HorseRecyclerBinding.
      case  LAYOUT_FRAGMENTHRAGF: {
        if ("layout/fragment_hr_agf_0".equals(tag)) {
          return new HorseRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_agf is invalid. Received: " + tag);
      }
      // Local id 29: fragment_hr_agf_tab produces FragmentHrGarmeNoBinding2.
      case  LAYOUT_FRAGMENTHRAGFTAB: {
        if ("layout/fragment_hr_agf_tab_0".equals(tag)) {
          return new FragmentHrGarmeNoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_agf_tab is invalid. Received: " + tag);
      }
      // Local id 30: fragment_hr_bet produces HrBetHorseListBinding.
      case  LAYOUT_FRAGMENTHRBET: {
        if ("layout/fragment_hr_bet_0".equals(tag)) {
          return new HrBetHorseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_bet is invalid. Received: " + tag);
      }
      // Local id 31: fragment_hr_bulletin produces BulletinFragmentBinding.
      case  LAYOUT_FRAGMENTHRBULLETIN: {
        if ("layout/fragment_hr_bulletin_0".equals(tag)) {
          return new BulletinFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_bulletin is invalid. Received: " + tag);
      }
      // Local id 32: fragment_hr_daily_results produces FragmentHrDailyResultsBindingImpl.
      case  LAYOUT_FRAGMENTHRDAILYRESULTS: {
        if ("layout/fragment_hr_daily_results_0".equals(tag)) {
          return new FragmentHrDailyResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_daily_results is invalid. Received: " + tag);
      }
      // Local id 33: fragment_hr_dummy_inner_tab produces RootLayoutBinding.
      case  LAYOUT_FRAGMENTHRDUMMYINNERTAB: {
        if ("layout/fragment_hr_dummy_inner_tab_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_dummy_inner_tab is invalid. Received: " + tag);
      }
      // Local id 34: fragment_hr_home produces HomeBinding.
      case  LAYOUT_FRAGMENTHRHOME: {
        if ("layout/fragment_hr_home_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_home is invalid. Received: " + tag);
      }
      // Local id 35: fragment_hr_menu produces HrMenuBinding.
      case  LAYOUT_FRAGMENTHRMENU: {
        if ("layout/fragment_hr_menu_0".equals(tag)) {
          return new HrMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_menu is invalid. Received: " + tag);
      }
      // Local id 36: fragment_hr_my_coupon_detail produces MyCouponDetailBinding4.
      case  LAYOUT_FRAGMENTHRMYCOUPONDETAIL: {
        if ("layout/fragment_hr_my_coupon_detail_0".equals(tag)) {
          return new MyCouponDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_my_coupon_detail is invalid. Received: " + tag);
      }
      // Local id 37: fragment_hr_my_coupon_list produces HrMyCouponListBinding.
      case  LAYOUT_FRAGMENTHRMYCOUPONLIST: {
        if ("layout/fragment_hr_my_coupon_list_0".equals(tag)) {
          return new HrMyCouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_my_coupon_list is invalid. Received: " + tag);
      }
      // Local id 38: fragment_hr_my_coupons produces HrMyCouponsBinding.
      case  LAYOUT_FRAGMENTHRMYCOUPONS: {
        if ("layout/fragment_hr_my_coupons_0".equals(tag)) {
          return new HrMyCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_my_coupons is invalid. Received: " + tag);
      }
      // Local id 39: fragment_hr_prepared_coupons produces FragmentHrPreparedCouponsBinding.
      case  LAYOUT_FRAGMENTHRPREPAREDCOUPONS: {
        if ("layout/fragment_hr_prepared_coupons_0".equals(tag)) {
          return new FragmentHrPreparedCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_prepared_coupons is invalid. Received: " + tag);
      }
      // Local id 40: fragment_hr_probables produces ProbablesTabsBinding.
      case  LAYOUT_FRAGMENTHRPROBABLES: {
        if ("layout/fragment_hr_probables_0".equals(tag)) {
          return new ProbablesTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_probables is invalid. Received: " + tag);
      }
      // Local id 41: fragment_hr_probables_agf produces ProbablesScreenBinding.
      case  LAYOUT_FRAGMENTHRPROBABLESAGF: {
        if ("layout/fragment_hr_probables_agf_0".equals(tag)) {
          return new ProbablesScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_probables_agf is invalid. Received: " + tag);
      }
      // Local id 42: fragment_hr_program produces BridaTorProgramBinding.
      case  LAYOUT_FRAGMENTHRPROGRAM: {
        if ("layout/fragment_hr_program_0".equals(tag)) {
          return new BridaTorProgramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_program is invalid. Received: " + tag);
      }
      // Local id 43: fragment_hr_program_bet produces HrProgramBetHorseListBinding.
      case  LAYOUT_FRAGMENTHRPROGRAMBET: {
        if ("layout/fragment_hr_program_bet_0".equals(tag)) {
          return new HrProgramBetHorseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_program_bet is invalid. Received: " + tag);
      }
      // Local id 44: fragment_hr_results produces FragmentRenleDorBinding.
      case  LAYOUT_FRAGMENTHRRESULTS: {
        if ("layout/fragment_hr_results_0".equals(tag)) {
          return new FragmentRenleDorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_results is invalid. Received: " + tag);
      }
      // Local id 45: fragment_hr_shared_coupons produces TalmetraCouponsBinding.
      case  LAYOUT_FRAGMENTHRSHAREDCOUPONS: {
        if ("layout/fragment_hr_shared_coupons_0".equals(tag)) {
          return new TalmetraCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_shared_coupons is invalid. Received: " + tag);
      }
      // Local id 46: fragment_iddaa_announcements produces ListStateBinding.
      case  LAYOUT_FRAGMENTIDDAAANNOUNCEMENTS: {
        if ("layout/fragment_iddaa_announcements_0".equals(tag)) {
          return new ListStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iddaa_announcements is invalid. Received: " + tag);
      }
      // Local id 47: fragment_login_info produces TopRecyclerBinding.
      case  LAYOUT_FRAGMENTLOGININFO: {
        if ("layout/fragment_login_info_0".equals(tag)) {
          return new TopRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_info is invalid. Received: " + tag);
      }
      // Local id 48: fragment_login_settings produces LoginRadioBinding.
      case  LAYOUT_FRAGMENTLOGINSETTINGS: {
        if ("layout/fragment_login_settings_0".equals(tag)) {
          return new LoginRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_settings is invalid. Received: " + tag);
      }
      // Local id 49: fragment_member_activation produces MemberInfoBinding.
      case  LAYOUT_FRAGMENTMEMBERACTIVATION: {
        if ("layout/fragment_member_activation_0".equals(tag)) {
          return new MemberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_activation is invalid. Received: " + tag);
      }
      // Local id 50, the last case in this block. fragment_notification_settings produces
      // FragmentNotificationSettingsBinding.
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
    }
    // Reached only when the local id has no case in this switch. getDataBinder then passes the
    // null on to its caller.
    return null;
  }

  /**
   * Same pattern as the first helper, for local ids 51 to 100: an exact "layout/<name>_0" tag
   * builds the binding, any other tag throws IllegalArgumentException, and an id with no case
   * returns null.
   */
  private final ViewDataBinding createBindingFor51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends only ids whose (id - 1) / 50 equals 1 to this switch.
    switch(localizedLayoutId) {
      // Local id 51: fragment_notification_settings_v2 produces RecyclerLayoutBinding.
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGSV2: {
        if ("layout/fragment_notification_settings_v2_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings_v2 is invalid. Received: " + tag);
      }
      // Local id 52. The tag is built from the layout name fragment_program_no_talmetra, not from
      // the constant's name.
      case  LAYOUT_FRAGMENTPROGRAMNOHIPPODROME: {
        if ("layout/fragment_program_no_talmetra_0".equals(tag)) {
          return new NoRunBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_no_talmetra is invalid. Received: " + tag);
      }
      // Local id 53: fragment_program_no_run produces NoRunBinding2.
      case  LAYOUT_FRAGMENTPROGRAMNORUN: {
        if ("layout/fragment_program_no_run_0".equals(tag)) {
          return new NoRunBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_no_run is invalid. Received: " + tag);
      }
      // Local id 54: fragment_program_not_completed_run produces NoRunBinding3.
      case  LAYOUT_FRAGMENTPROGRAMNOTCOMPLETEDRUN: {
        if ("layout/fragment_program_not_completed_run_0".equals(tag)) {
          return new NoRunBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_not_completed_run is invalid. Received: " + tag);
      }
      // Local id 55: fragment_write_message_v2 produces MessageFeedbackBinding.
      case  LAYOUT_FRAGMENTWRITEMESSAGEV2: {
        if ("layout/fragment_write_message_v2_0".equals(tag)) {
          return new MessageFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_message_v2 is invalid. Received: " + tag);
      }
      // Local id 56: horse_racing_basket_view produces BasketSelectionBinding.
      case  LAYOUT_HORSERACINGBASKETVIEW: {
        if ("layout/horse_racing_basket_view_0".equals(tag)) {
          return new BasketSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horse_racing_basket_view is invalid. Received: " + tag);
      }
      // Local id 57: horse_racing_date_selection_view produces DateSelectionBinding.
      case  LAYOUT_HORSERACINGDATESELECTIONVIEW: {
        if ("layout/horse_racing_date_selection_view_0".equals(tag)) {
          return new DateSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horse_racing_date_selection_view is invalid. Received: " + tag);
      }
      // Local id 58: horse_racing_race_info_view produces RaceInfoBinding.
      case  LAYOUT_HORSERACINGRACEINFOVIEW: {
        if ("layout/horse_racing_race_info_view_0".equals(tag)) {
          return new RaceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horse_racing_race_info_view is invalid. Received: " + tag);
      }
      // Local id 59: hr_agf_horse_list_header produces HrBetHorseListHeaderBinding.
      case  LAYOUT_HRAGFHORSELISTHEADER: {
        if ("layout/hr_agf_horse_list_header_0".equals(tag)) {
          return new HrBetHorseListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_agf_horse_list_header is invalid. Received: " + tag);
      }
      // Local id 60: hr_basket_coupon produces HrBasketCouponBinding.
      case  LAYOUT_HRBASKETCOUPON: {
        if ("layout/hr_basket_coupon_0".equals(tag)) {
          return new HrBasketCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_basket_coupon is invalid. Received: " + tag);
      }
      // Local id 61: hr_basket_coupon_confirmation produces HrBasketCouponConfirmationBinding.
      case  LAYOUT_HRBASKETCOUPONCONFIRMATION: {
        if ("layout/hr_basket_coupon_confirmation_0".equals(tag)) {
          return new HrBasketCouponConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_basket_coupon_confirmation is invalid. Received: " + tag);
      }
      // Local id 62: hr_bet_horse_list_header produces MyCouponDetailBinding. This is a different
      // class from the one local id 59 gets, even though both layout names end in
      // horse_list_header.
      case  LAYOUT_HRBETHORSELISTHEADER: {
        if ("layout/hr_bet_horse_list_header_0".equals(tag)) {
          return new MyCouponDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_bet_horse_list_header is invalid. Received: " + tag);
      }
      // Local id 63: hr_item_basket_selection produces TextOnlyBinding.
      case  LAYOUT_HRITEMBASKETSELECTION: {
        if ("layout/hr_item_basket_selection_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_item_basket_selection is invalid. Received: " + tag);
      }
      // Local id 64: hr_menu_list_item produces PreparedCouponItemBinding.
      case  LAYOUT_HRMENULISTITEM: {
        if ("layout/hr_menu_list_item_0".equals(tag)) {
          return new PreparedCouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_menu_list_item is invalid. Received: " + tag);
      }
      // Local id 65. The binding class is written with its full package name because it is not
      // among the imports.
      case  LAYOUT_HRPROGRAMBETHORSELISTHEADER: {
        if ("layout/hr_program_bet_horse_list_header_0".equals(tag)) {
          return new app.ui.binding.HrProgramBetHorseListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_program_bet_horse_list_header is invalid. Received: " + tag);
      }
      // Local id 66: hr_shared_sort_menu_list_item produces ItemPremadeCouponTitleBinding.
      case  LAYOUT_HRSHAREDSORTMENULISTITEM: {
        if ("layout/hr_shared_sort_menu_list_item_0".equals(tag)) {
          return new ItemPremadeCouponTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_shared_sort_menu_list_item is invalid. Received: " + tag);
      }
      // Local id 67: hr_top_layout produces CouponAmountBinding.
      case  LAYOUT_HRTOPLAYOUT: {
        if ("layout/hr_top_layout_0".equals(tag)) {
          return new CouponAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_top_layout is invalid. Received: " + tag);
      }
      // Local id 68, reached through the constant paired with item_garmeno_horse in the static
      // initializer.
      case  LAYOUT_ITEMAGFTABHORSE: {
        if ("layout/item_garmeno_horse_0".equals(tag)) {
          return new GarmeNoHorseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_garmeno_horse is invalid. Received: " + tag);
      }
      // Local id 69: item_banner produces MatchItemBinding.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new MatchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      // Local id 70: item_campaign_single produces TeldadexExtraBinding.
      case  LAYOUT_ITEMCAMPAIGNSINGLE: {
        if ("layout/item_campaign_single_0".equals(tag)) {
          return new TeldadexExtraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_single is invalid. Received: " + tag);
      }
      // Local id 71: item_hr_agf_column_selection produces CouponInfoBinding.
      case  LAYOUT_ITEMHRAGFCOLUMNSELECTION: {
        if ("layout/item_hr_agf_column_selection_0".equals(tag)) {
          return new CouponInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_agf_column_selection is invalid. Received: " + tag);
      }
      // Local id 72: item_hr_agf_horse_name produces AgfHorseItemBinding.
      case  LAYOUT_ITEMHRAGFHORSENAME: {
        if ("layout/item_hr_agf_horse_name_0".equals(tag)) {
          return new AgfHorseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_agf_horse_name is invalid. Received: " + tag);
      }
      // Local id 73: item_hr_bulletin_probables_horse_name produces HorseDetailBinding.
      case  LAYOUT_ITEMHRBULLETINPROBABLESHORSENAME: {
        if ("layout/item_hr_bulletin_probables_horse_name_0".equals(tag)) {
          return new HorseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_bulletin_probables_horse_name is invalid. Received: " + tag);
      }
      // Local id 74: item_hr_column_selection produces BulletinDetailBinding.
      case  LAYOUT_ITEMHRCOLUMNSELECTION: {
        if ("layout/item_hr_column_selection_0".equals(tag)) {
          return new BulletinDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_column_selection is invalid. Received: " + tag);
      }
      // Local id 75: item_hr_coupon_detail_disable_runner_info produces DisableRunnerBinding.
      case  LAYOUT_ITEMHRCOUPONDETAILDISABLERUNNERINFO: {
        if ("layout/item_hr_coupon_detail_disable_runner_info_0".equals(tag)) {
          return new DisableRunnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_coupon_detail_disable_runner_info is invalid. Received: " + tag);
      }
      // Local id 76: item_hr_horse_list produces BetHorseListItemBinding.
      case  LAYOUT_ITEMHRHORSELIST: {
        if ("layout/item_hr_horse_list_0".equals(tag)) {
          return new BetHorseListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_horse_list is invalid. Received: " + tag);
      }
      // Local id 77: item_hr_info_bonus_amount produces CouponBetInfoBinding.
      case  LAYOUT_ITEMHRINFOBONUSAMOUNT: {
        if ("layout/item_hr_info_bonus_amount_0".equals(tag)) {
          return new CouponBetInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_info_bonus_amount is invalid. Received: " + tag);
      }
      // Local id 78: item_hr_info_bonus_amount_header produces VisibilityTextBinding.
      case  LAYOUT_ITEMHRINFOBONUSAMOUNTHEADER: {
        if ("layout/item_hr_info_bonus_amount_header_0".equals(tag)) {
          return new VisibilityTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_info_bonus_amount_header is invalid. Received: " + tag);
      }
      // Local id 79: item_hr_my_coupon_detail_fob_header produces MyCouponOddBinding.
      case  LAYOUT_ITEMHRMYCOUPONDETAILFOBHEADER: {
        if ("layout/item_hr_my_coupon_detail_fob_header_0".equals(tag)) {
          return new MyCouponOddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_my_coupon_detail_fob_header is invalid. Received: " + tag);
      }
      // Local id 80: item_hr_my_coupon_detail_horse produces ItemHrMyCouponDetailHorseBinding.
      case  LAYOUT_ITEMHRMYCOUPONDETAILHORSE: {
        if ("layout/item_hr_my_coupon_detail_horse_0".equals(tag)) {
          return new ItemHrMyCouponDetailHorseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_my_coupon_detail_horse is invalid. Received: " + tag);
      }
      // Local id 81: item_hr_my_coupon_detail_leg produces MyCouponDetailLegBinding2.
      case  LAYOUT_ITEMHRMYCOUPONDETAILLEG: {
        if ("layout/item_hr_my_coupon_detail_leg_0".equals(tag)) {
          return new MyCouponDetailLegBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_my_coupon_detail_leg is invalid. Received: " + tag);
      }
      // Local id 82: item_hr_my_coupon_list produces MyCouponDetailBinding2.
      case  LAYOUT_ITEMHRMYCOUPONLIST: {
        if ("layout/item_hr_my_coupon_list_0".equals(tag)) {
          return new MyCouponDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_my_coupon_list is invalid. Received: " + tag);
      }
      // Local id 83: item_hr_my_saved_coupon_list produces MyCouponListBinding.
      case  LAYOUT_ITEMHRMYSAVEDCOUPONLIST: {
        if ("layout/item_hr_my_saved_coupon_list_0".equals(tag)) {
          return new MyCouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_my_saved_coupon_list is invalid. Received: " + tag);
      }
      // Local id 84: item_hr_prepared_coupon produces CouponInfoBinding2.
      case  LAYOUT_ITEMHRPREPAREDCOUPON: {
        if ("layout/item_hr_prepared_coupon_0".equals(tag)) {
          return new CouponInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_prepared_coupon is invalid. Received: " + tag);
      }
      // Local id 85: item_hr_prepared_coupon_column produces RaceLineBinding.
      case  LAYOUT_ITEMHRPREPAREDCOUPONCOLUMN: {
        if ("layout/item_hr_prepared_coupon_column_0".equals(tag)) {
          return new RaceLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_prepared_coupon_column is invalid. Received: " + tag);
      }
      // Local id 86: item_hr_probables produces ProbableRateBinding.
      case  LAYOUT_ITEMHRPROBABLES: {
        if ("layout/item_hr_probables_0".equals(tag)) {
          return new ProbableRateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_probables is invalid. Received: " + tag);
      }
      // Local id 87: item_hr_probables_horse_name produces HorseResultRowBindingImpl.
      case  LAYOUT_ITEMHRPROBABLESHORSENAME: {
        if ("layout/item_hr_probables_horse_name_0".equals(tag)) {
          return new HorseResultRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_probables_horse_name is invalid. Received: " + tag);
      }
      // Local id 88: item_hr_program_detail_bonus_amount produces CouponBetInfoSimpleBinding.
      case  LAYOUT_ITEMHRPROGRAMDETAILBONUSAMOUNT: {
        if ("layout/item_hr_program_detail_bonus_amount_0".equals(tag)) {
          return new CouponBetInfoSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_program_detail_bonus_amount is invalid. Received: " + tag);
      }
      // Local id 89: item_hr_program_detail_bonus_amount_header produces ToggleTextBinding.
      case  LAYOUT_ITEMHRPROGRAMDETAILBONUSAMOUNTHEADER: {
        if ("layout/item_hr_program_detail_bonus_amount_header_0".equals(tag)) {
          return new ToggleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_program_detail_bonus_amount_header is invalid. Received: " + tag);
      }
      // Local id 90: item_hr_race_money produces RaceMoneyBindingImpl.
      case  LAYOUT_ITEMHRRACEMONEY: {
        if ("layout/item_hr_race_money_0".equals(tag)) {
          return new RaceMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_race_money is invalid. Received: " + tag);
      }
      // Local id 91: item_hr_reserve_coupon_list_footer produces CouponMessageBinding.
      case  LAYOUT_ITEMHRRESERVECOUPONLISTFOOTER: {
        if ("layout/item_hr_reserve_coupon_list_footer_0".equals(tag)) {
          return new CouponMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_reserve_coupon_list_footer is invalid. Received: " + tag);
      }
      // Local id 92: item_hr_reserved_coupon_detail_balance_info produces
      // ItemHrReservedCouponDetailBalanceInfoBinding.
      case  LAYOUT_ITEMHRRESERVEDCOUPONDETAILBALANCEINFO: {
        if ("layout/item_hr_reserved_coupon_detail_balance_info_0".equals(tag)) {
          return new ItemHrReservedCouponDetailBalanceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_reserved_coupon_detail_balance_info is invalid. Received: " + tag);
      }
      // Local id 93: item_hr_reserved_footer produces InfoCardBinding.
      case  LAYOUT_ITEMHRRESERVEDFOOTER: {
        if ("layout/item_hr_reserved_footer_0".equals(tag)) {
          return new InfoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_reserved_footer is invalid. Received: " + tag);
      }
      // Local id 94: item_hr_results_detail_bonus_amount produces CouponDetailBinding.
      case  LAYOUT_ITEMHRRESULTSDETAILBONUSAMOUNT: {
        if ("layout/item_hr_results_detail_bonus_amount_0".equals(tag)) {
          return new CouponDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_results_detail_bonus_amount is invalid. Received: " + tag);
      }
      // Local id 95: item_hr_results_detail_bonus_amount_header produces
      // ItemHrCouponStatusBinding.
      case  LAYOUT_ITEMHRRESULTSDETAILBONUSAMOUNTHEADER: {
        if ("layout/item_hr_results_detail_bonus_amount_header_0".equals(tag)) {
          return new ItemHrCouponStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_results_detail_bonus_amount_header is invalid. Received: " + tag);
      }
      // Local id 96: item_hr_results_empty_view produces SingleViewBinding.
      case  LAYOUT_ITEMHRRESULTSEMPTYVIEW: {
        if ("layout/item_hr_results_empty_view_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_results_empty_view is invalid. Received: " + tag);
      }
      // Local id 97: item_hr_results_horse_list produces HorseListItemBindingImpl.
      case  LAYOUT_ITEMHRRESULTSHORSELIST: {
        if ("layout/item_hr_results_horse_list_0".equals(tag)) {
          return new HorseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_results_horse_list is invalid. Received: " + tag);
      }
      // Local id 98: item_hr_results_last_800 produces Last800TextBinding.
      case  LAYOUT_ITEMHRRESULTSLAST800: {
        if ("layout/item_hr_results_last_800_0".equals(tag)) {
          return new Last800TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_results_last_800 is invalid. Received: " + tag);
      }
      // Local id 99: item_hr_shared_coupon_column produces HrColumnsBinding.
      case  LAYOUT_ITEMHRSHAREDCOUPONCOLUMN: {
        if ("layout/item_hr_shared_coupon_column_0".equals(tag)) {
          return new HrColumnsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_shared_coupon_column is invalid. Received: " + tag);
      }
      // Local id 100, the last case of this block. item_hr_shared_coupon_footer produces
      // TextInfoBindingImpl.
      case  LAYOUT_ITEMHRSHAREDCOUPONFOOTER: {
        if ("layout/item_hr_shared_coupon_footer_0".equals(tag)) {
          return new TextInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_shared_coupon_footer is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id in block 1 that has no case above.
    return null;
  }

  /**
   * Third helper, for local ids 101 to 130. It uses the same tag check and the same exception as
   * the other two. Block 2 could hold ids up to 150, but only 30 ids are defined.
   */
  private final ViewDataBinding createBindingFor101To130(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends only ids whose (id - 1) / 50 equals 2 to this switch, which covers 101
    // to 150.
    switch(localizedLayoutId) {
      // Local id 101: item_hr_stablemate produces StablemateBinding.
      case  LAYOUT_ITEMHRSTABLEMATE: {
        if ("layout/item_hr_stablemate_0".equals(tag)) {
          return new StablemateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr_stablemate is invalid. Received: " + tag);
      }
      // Local id 102: item_iddaa_announcements produces HrDateHeaderBinding.
      case  LAYOUT_ITEMIDDAAANNOUNCEMENTS: {
        if ("layout/item_iddaa_announcements_0".equals(tag)) {
          return new HrDateHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iddaa_announcements is invalid. Received: " + tag);
      }
      // Local id 103: item_login_info_empty_view produces SingleLayoutBinding.
      case  LAYOUT_ITEMLOGININFOEMPTYVIEW: {
        if ("layout/item_login_info_empty_view_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_info_empty_view is invalid. Received: " + tag);
      }
      // Local id 104: item_login_info_full_date_row produces LoginInfoBinding2.
      case  LAYOUT_ITEMLOGININFOFULLDATEROW: {
        if ("layout/item_login_info_full_date_row_0".equals(tag)) {
          return new LoginInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_info_full_date_row is invalid. Received: " + tag);
      }
      // Local id 105: item_login_info_message produces SingleTextBinding.
      case  LAYOUT_ITEMLOGININFOMESSAGE: {
        if ("layout/item_login_info_message_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_info_message is invalid. Received: " + tag);
      }
      // Local id 106: item_login_info_title produces TitleBinding.
      case  LAYOUT_ITEMLOGININFOTITLE: {
        if ("layout/item_login_info_title_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_info_title is invalid. Received: " + tag);
      }
      // Local id 107: item_my_coupons_detail_footer produces CouponFooterBinding.
      case  LAYOUT_ITEMMYCOUPONSDETAILFOOTER: {
        if ("layout/item_my_coupons_detail_footer_0".equals(tag)) {
          return new CouponFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupons_detail_footer is invalid. Received: " + tag);
      }
      // Local id 108: item_notification_settings_v2 produces NotificationSwitchBinding.
      case  LAYOUT_ITEMNOTIFICATIONSETTINGSV2: {
        if ("layout/item_notification_settings_v2_0".equals(tag)) {
          return new NotificationSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_settings_v2 is invalid. Received: " + tag);
      }
      // Local id 109: layout_bottom_sheet_dialog_remove_user produces
      // CustomerServiceDialogBinding.
      case  LAYOUT_LAYOUTBOTTOMSHEETDIALOGREMOVEUSER: {
        if ("layout/layout_bottom_sheet_dialog_remove_user_0".equals(tag)) {
          return new CustomerServiceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_remove_user is invalid. Received: " + tag);
      }
      // Local id 110: layout_bottom_sheet_dialog_shared_coupon produces CompleteConfirmBinding.
      case  LAYOUT_LAYOUTBOTTOMSHEETDIALOGSHAREDCOUPON: {
        if ("layout/layout_bottom_sheet_dialog_shared_coupon_0".equals(tag)) {
          return new CompleteConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_shared_coupon is invalid. Received: " + tag);
      }
      // Local id 111. The expected tag uses the layout name layout_talmetra_tab.
      case  LAYOUT_LAYOUTHIPPODROMETAB: {
        if ("layout/layout_talmetra_tab_0".equals(tag)) {
          return new TabsScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_talmetra_tab is invalid. Received: " + tag);
      }
      // Local id 112: layout_hr_basket_coupon_adapter_header_item produces
      // LayoutHrBasketCouponAdapterHeaderItemBinding.
      case  LAYOUT_LAYOUTHRBASKETCOUPONADAPTERHEADERITEM: {
        if ("layout/layout_hr_basket_coupon_adapter_header_item_0".equals(tag)) {
          return new LayoutHrBasketCouponAdapterHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_basket_coupon_adapter_header_item is invalid. Received: " + tag);
      }
      // Local id 113: layout_hr_basket_coupon_list produces CouponListBinding.
      case  LAYOUT_LAYOUTHRBASKETCOUPONLIST: {
        if ("layout/layout_hr_basket_coupon_list_0".equals(tag)) {
          return new CouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_basket_coupon_list is invalid. Received: " + tag);
      }
      // Local id 114: layout_hr_bet_tab produces DetailTabsBinding.
      case  LAYOUT_LAYOUTHRBETTAB: {
        if ("layout/layout_hr_bet_tab_0".equals(tag)) {
          return new DetailTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_bet_tab is invalid. Received: " + tag);
      }
      // Local id 115: layout_hr_bottom_sheet_dialog_run_detail produces HrRunDetailBinding.
      case  LAYOUT_LAYOUTHRBOTTOMSHEETDIALOGRUNDETAIL: {
        if ("layout/layout_hr_bottom_sheet_dialog_run_detail_0".equals(tag)) {
          return new HrRunDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_bottom_sheet_dialog_run_detail is invalid. Received: " + tag);
      }
      // Local id 116: layout_hr_bottom_sheet_dialog_selections_sort produces
      // HorseSelectSortBinding.
      case  LAYOUT_LAYOUTHRBOTTOMSHEETDIALOGSELECTIONSSORT: {
        if ("layout/layout_hr_bottom_sheet_dialog_selections_sort_0".equals(tag)) {
          return new HorseSelectSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_bottom_sheet_dialog_selections_sort is invalid. Received: " + tag);
      }
      // Local id 117: layout_hr_no_run produces NoRunMessageBinding.
      case  LAYOUT_LAYOUTHRNORUN: {
        if ("layout/layout_hr_no_run_0".equals(tag)) {
          return new NoRunMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_no_run is invalid. Received: " + tag);
      }
      // Local id 118: layout_hr_probables_tab produces TabLayoutBinding.
      case  LAYOUT_LAYOUTHRPROBABLESTAB: {
        if ("layout/layout_hr_probables_tab_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_probables_tab is invalid. Received: " + tag);
      }
      // Local id 119: layout_hr_program_bottom_sheet_dialog_run_detail produces HrInfoBinding.
      case  LAYOUT_LAYOUTHRPROGRAMBOTTOMSHEETDIALOGRUNDETAIL: {
        if ("layout/layout_hr_program_bottom_sheet_dialog_run_detail_0".equals(tag)) {
          return new HrInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_program_bottom_sheet_dialog_run_detail is invalid. Received: " + tag);
      }
      // Local id 120: layout_hr_results_bottom_sheet_dialog_run_detail produces
      // HrResultRunDetailBinding.
      case  LAYOUT_LAYOUTHRRESULTSBOTTOMSHEETDIALOGRUNDETAIL: {
        if ("layout/layout_hr_results_bottom_sheet_dialog_run_detail_0".equals(tag)) {
          return new HrResultRunDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hr_results_bottom_sheet_dialog_run_detail is invalid. Received: " + tag);
      }
      // Local id 121: layout_nationality_bottom_sheet_dialog produces
      // LayoutNationalityBottomSheetDialogBinding.
      case  LAYOUT_LAYOUTNATIONALITYBOTTOMSHEETDIALOG: {
        if ("layout/layout_nationality_bottom_sheet_dialog_0".equals(tag)) {
          return new LayoutNationalityBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nationality_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Local id 122: layout_shared_coupon_info_tooltip_view produces SectionInfoBinding.
      case  LAYOUT_LAYOUTSHAREDCOUPONINFOTOOLTIPVIEW: {
        if ("layout/layout_shared_coupon_info_tooltip_view_0".equals(tag)) {
          return new SectionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shared_coupon_info_tooltip_view is invalid. Received: " + tag);
      }
      // Local id 123: layout_weather_forecast produces WeatherForecastBinding.
      case  LAYOUT_LAYOUTWEATHERFORECAST: {
        if ("layout/layout_weather_forecast_0".equals(tag)) {
          return new WeatherForecastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weather_forecast is invalid. Received: " + tag);
      }
      // Local id 124: new_member produces RecommendBannerBinding.
      case  LAYOUT_NEWMEMBER: {
        if ("layout/new_member_0".equals(tag)) {
          return new RecommendBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_member is invalid. Received: " + tag);
      }
      // Local id 125: new_member_center produces NewMemberBinding2.
      case  LAYOUT_NEWMEMBERCENTER: {
        if ("layout/new_member_center_0".equals(tag)) {
          return new NewMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for new_member_center is invalid. Received: " + tag);
      }
      // Local id 126: no_internet_connection_dialog_fragment_green_small produces
      // RefreshButtonBinding.
      case  LAYOUT_NOINTERNETCONNECTIONDIALOGFRAGMENTGREENSMALL: {
        if ("layout/no_internet_connection_dialog_fragment_green_small_0".equals(tag)) {
          return new RefreshButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_connection_dialog_fragment_green_small is invalid. Received: " + tag);
      }
      // Local id 127: tool_tip_horse_racing_tv produces TjkCardBinding.
      case  LAYOUT_TOOLTIPHORSERACINGTV: {
        if ("layout/tool_tip_horse_racing_tv_0".equals(tag)) {
          return new TjkCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_tip_horse_racing_tv is invalid. Received: " + tag);
      }
      // Local id 128: top_back_oswald_probablesagf produces TopOswaldBinding.
      case  LAYOUT_TOPBACKOSWALDPROBABLESAGF: {
        if ("layout/top_back_oswald_probablesagf_0".equals(tag)) {
          return new TopOswaldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_back_oswald_probablesagf is invalid. Received: " + tag);
      }
      // Local id 129: top_home_page produces ProfileHeaderBindingImpl.
      case  LAYOUT_TOPHOMEPAGE: {
        if ("layout/top_home_page_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_home_page is invalid. Received: " + tag);
      }
      // Local id 130, the highest id. view_password_change_approve produces
      // IdentityCardFormBinding.
      case  LAYOUT_VIEWPASSWORDCHANGEAPPROVE: {
        if ("layout/view_password_change_approve_0".equals(tag)) {
          return new IdentityCardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_password_change_approve is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id in block 2 with no case, for example 131 to 150 if such ids were
    // put in the table.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id, requires a non-null tag,
   * picks a helper by block and returns that helper's binding. A resource id missing from the
   * table gives null, so the library can move on to another mapper. A registered layout whose root
   * has no tag throws RuntimeException before any helper runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. That is why no layout was given local id 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this mapper. Anything else skips straight to the null at
    // the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which compares it with the
      // "layout/<name>_0" string for the layout.
      final Object tag = view.getTag();
      // This check comes before dispatch, so every helper can assume a non-null tag. Its messages
      // then always include the tag it actually received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // (id - 1) / 50 = 0 for ids 1 to 50. For example, id 1 gives 0 / 50 = 0 and id 50 gives 49
        // / 50 = 0.
        case 0: {
          return createBindingFor1To50(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give 1. For example, id 62 gives 61 / 50 = 1.
        case 1: {
          return createBindingFor51To100(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 give 2, and the table only holds up to 130. For example, id 130 gives 129
        // / 50 = 2.
        case 2: {
          return createBindingFor101To130(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for a block number with no case. Both cases return null
    // and throw nothing.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array gives
   * null. For a registered layout, the first view must carry a tag or RuntimeException is thrown.
   * In every other path the result is null, so no binding of this mapper is ever built through
   * this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same positive local ids count as
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a registered layout passes the tag check. The tag is never compared with
    // any expected string here.
    return null;
  }

  /**
   * Turns a binding-property id back into its field name by scanning the public fields of BR with
   * reflection. It returns the name of the first field whose static int value equals localId. If
   * none matches, or a field cannot be read, it returns null. Each call costs a linear scan over
   * all those fields.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields returns only public fields. The loop relies on the order reflection gives, so if
    // two fields held the same value, the one listed first would win.
    for (java.lang.reflect.Field field : com.teldadex.BR.class.getFields()) {
      try {
        // getInt(null) reads a static field, so no BR instance is needed.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // Access failure stops the whole scan with null instead of skipping to the next field.
        return null;
      }
    }
    // No field held localId.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It strips the "layout/" prefix and the
   * "_0" suffix, finds the R.layout field of that name, and returns its id only if this mapper's
   * table contains it. Any other input gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null and any tag without both markers. For example, "layout/item_banner_1" fails the
    // endsWith check and returns 0 without any reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Index 7 is the length of "layout/", and length - 2 drops "_0". For example,
      // "layout/item_banner_0" has length 20, so substring(7, 18) is "item_banner", which is then
      // read from R.layout.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R.layout but is not registered here returns 0, so getLayoutId
      // never reports a layout that getDataBinder would not bind.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Covers a name with no matching R.layout field and a field that cannot be read. Both return
      // 0, the same as an unregistered layout.
      return 0;
    }
  }
}
