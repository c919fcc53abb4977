package app.livevideo.inject;

import androidx.navigation.NavDirections;

import tv.TvDirections;

/**
 * Thin wrappers over TvDirections. The args method passes title, id, sportColor and categoryIds in
 * that order.
 */
public abstract class LiveVideoNavigation {
    public static NavDirections liveVideoAction() {
        return TvDirections.openLiveVideo();
    }

    public static NavDirections liveVideoBackAction() {
        return TvDirections.openMainTvGuide();
    }

    public static TvDirections.OpenTvDetailArgs liveVideoArgs(String title, int id, String sportColor, String categoryIds) {
        return TvDirections.openTvDetail(title, id, sportColor, categoryIds);
    }
}
