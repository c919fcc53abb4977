package app.livevideo.inject;

import androidx.navigation.NavDirections;


/**
 * Thin wrappers over the TV graph's directions. The args method passes title, id, sportColor and categoryIds in
 * that order.
 */
public abstract class LiveVideoNavigation {
    public static NavDirections liveVideoAction() {
        return app.navigation2.NavDirections.openLiveVideo();
    }

    public static NavDirections liveVideoBackAction() {
        return app.navigation2.NavDirections.openMainTvGuide();
    }

    public static app.navigation2.NavDirections.OpenGarnofenTvDetailArgs liveVideoArgs(String title, int id, String sportColor, String categoryIds) {
        return app.navigation2.NavDirections.openGarnofenTvDetail(title, id, sportColor, categoryIds);
    }
}
