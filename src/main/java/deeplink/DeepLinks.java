package deeplink;

import android.net.Uri;

/**
 * The links the app is opened with, in the app's scheme ("teldadex://tjk-at-yarisi-bulteni?…") or
 * as web addresses; the section they point to and their query values are app.helpers.UriHelpersKt's.
 */
public final class DeepLinks {

    private DeepLinks() {
    }

    /**
     * Null stays null (a plain launch); otherwise the scheme is lower-cased, so "TELDADEX://" and
     * "teldadex://" read the same.
     */
    public static Uri normalizeDeepLink(Uri data) {
        return data == null ? null : data.normalizeScheme();
    }
}
