package app.di.raffle;

/**
 * Provides the view model class name
 *
 * @see LotteryMyTicketsTabViewModel
 */
public abstract class ViewModelNames {


    /**
     * Must equal the view model's fully qualified name. The compiler does not check a rename or
     * move.
     */
    public static String viewModelClassName() {
        return "com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsTabViewModel";
    }
}
