/*
 * Declares a member injection entry point that a Dagger component implements to fill the injected
 * fields of a ScoreDetailFragment.
 */
package app.score;

import com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail.ScoreDetailFragment;

public interface ScoreDetailFragmentInjector {

    void injectScoreDetailFragment(ScoreDetailFragment fragment);
}
