/*
 * Supplies, as a string constant, the fully qualified class name of the score detail view model.
 */
package app.score;

public abstract class ScoreDetailViewModelName {

    public static String getClassName() {
        return "com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail.ScoreDetailViewModel";
    }
}
