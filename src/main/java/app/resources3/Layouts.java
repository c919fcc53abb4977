package app.resources3;

import com.teldadex.R;

/**
 * The app's layout resource ids under the names this package's code reads them by.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int activity_teldadex_full_screen_youtube = R.layout.activity_teldadex_full_screen_youtube;
    public static final int layout_teldadex_youtube_player = R.layout.layout_teldadex_youtube_player;
}
