package app.livevideo.inject;

import androidx.navigation.NavDirections;

import app.navigation2.NavDirections;

/**
 * Thin wrappers over the TV graph's directions. The args method passes title, id, sportColor and categoryIds in
 * that order.
 */
public abstract class LiveVideoNavigation {
    public static NavDirections liveVideoAction() {
        return NavDirections.openLiveVideo();
    }

    public static NavDirections liveVideoBackAction() {
        return NavDirections.openMainTvGuide();
    }

    public static NavDirections.OpenGarnofenTvDetailArgs liveVideoArgs(String title, int id, String sportColor, String categoryIds) {
        return NavDirections.openGarnofenTvDetail(title, id, sportColor, categoryIds);
    }
}
