package app.resources3;

import com.teldadex.R;

/**
 * The app's id resource ids under the names this package's code reads them by.
 */
public final class Ids {
    private Ids() {
    }

    public static final int flFullScreenViewContainer = R.id.flFullScreenViewContainer;
    public static final int ivFullScreenYoutubePlayerBack = R.id.ivFullScreenYoutubePlayerBack;
    public static final int teldadexYoutubePlayerView = R.id.teldadexYoutubePlayerView;
    public static final int youtubePlayerView = R.id.youtubePlayerView;
}
