package app.bridator.navigation;

import com.teldadex.R;

/**
 * The app's id resource ids under the names this package's code reads them by.
 */
public final class IdRes {
    private IdRes() {
    }

    public static final int amount = R.id.amount;
    public static final int appCompatImageView = R.id.appCompatImageView;
    public static final int back_btn = R.id.back_btn;
    public static final int btnDravoLinLotteryResult = R.id.btnDravoLinLotteryResult;
    public static final int btnDravoLinPlayNow = R.id.btnDravoLinPlayNow;
    public static final int btnHelp = R.id.btnHelp;
    public static final int btnOk = R.id.btnOk;
    public static final int btn_buy_ticket = R.id.btn_buy_ticket;
    public static final int carousel = R.id.carousel;
    public static final int carouselBottomLine = R.id.carouselBottomLine;
    public static final int carousel_indicator = R.id.carousel_indicator;
    public static final int close = R.id.close;
    public static final int container = R.id.container;
    public static final int date_layout = R.id.date_layout;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int detail_header = R.id.detail_header;
    public static final int dialog_view = R.id.dialog_view;
    public static final int empty_text = R.id.empty_text;
    public static final int fenveLiaEmptyLabel = R.id.fenveLiaEmptyLabel;
    public static final int fenveLiaRecyclerView = R.id.fenveLiaRecyclerView;
    public static final int fenveLiaTopBar = R.id.fenveLiaTopBar;
    public static final int info = R.id.info;
    public static final int infoContent = R.id.infoContent;
    public static final int infoDivider = R.id.infoDivider;
    public static final int infoTitle = R.id.infoTitle;
    public static final int info_view = R.id.info_view;
    public static final int internet_connection_view = R.id.internet_connection_view;
    public static final int ivBanner = R.id.ivBanner;
    public static final int ivDravoLin = R.id.ivDravoLin;
    public static final int ivVisible = R.id.ivVisible;
    public static final int listing = R.id.listing;
    public static final int llBalance = R.id.llBalance;
    public static final int llTalnoRioEmptyView = R.id.llTalnoRioEmptyView;
    public static final int llValnoRoEmptyView = R.id.llValnoRoEmptyView;
    public static final int login_btn = R.id.login_btn;
    public static final int lottery_date = R.id.lottery_date;
    public static final int main_text = R.id.main_text;
    public static final int name = R.id.name;
    public static final int nav_host_fragment = R.id.nav_host_fragment;
    public static final int nav_host_tab_fragment = R.id.nav_host_tab_fragment;
    public static final int navbar = R.id.navbar;
    public static final int number_of_txt = R.id.number_of_txt;
    public static final int percentage_view = R.id.percentage_view;
    public static final int play = R.id.play;
    public static final int prize_container = R.id.prize_container;
    public static final int progress = R.id.progress;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int remaining_time = R.id.remaining_time;
    public static final int remaining_time_view = R.id.remaining_time_view;
    public static final int result_not_found_view = R.id.result_not_found_view;
    public static final int resulted_empty_text = R.id.resulted_empty_text;
    public static final int results = R.id.results;
    public static final int rlBalance = R.id.rlBalance;
    public static final int rvTalnoRio = R.id.rvTalnoRio;
    public static final int rvValnoRo = R.id.rvValnoRo;
    public static final int spinner = R.id.spinner;
    public static final int status = R.id.status;
    public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static final int tabs = R.id.tabs;
    public static final int text = R.id.text;
    public static final int tickets = R.id.tickets;
    public static final int title = R.id.title;
    public static final int titles = R.id.titles;
    public static final int toolbar = R.id.toolbar;
    public static final int top = R.id.top;
    public static final int tvBalance = R.id.tvBalance;
    public static final int tvBalanceTitle = R.id.tvBalanceTitle;
    public static final int tv_remaining_time = R.id.tv_remaining_time;
    public static final int txtDesc = R.id.txtDesc;
    public static final int txt_amount = R.id.txt_amount;
    public static final int txt_ticket_count = R.id.txt_ticket_count;
    public static final int view_login_required = R.id.view_login_required;
}
