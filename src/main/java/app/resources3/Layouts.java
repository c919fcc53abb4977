package app.resources3;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class Layouts {
    public static final int activity_teldadex_full_screen_youtube = R.layout.activity_teldadex_full_screen_youtube;
    public static final int layout_teldadex_youtube_player = R.layout.layout_teldadex_youtube_player;
}
