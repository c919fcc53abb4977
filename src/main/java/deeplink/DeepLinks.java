package deeplink;

import android.net.Uri;

import app.config2.RedirectionTarget;

import java.util.HashMap;

/**
 * Reads the links the app is opened with, in the app's scheme ("teldadex://tjk-at-yarisi-bulteni?…")
 * or as web addresses whose path names the section: which section of the app they point to and
 * their query values.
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

    /**
     * The redirection value that the link's host and path contain, the longest one when several
     * match ("hesabim/para-yatirma/bankalara-gore" before "hesabim/para-yatirma"); null when none does.
     */
    public static String resolveSection(Uri deeplink) {
        if (deeplink == null) {
            return null;
        }
        String where = (deeplink.getHost() == null ? "" : deeplink.getHost())
                + (deeplink.getPath() == null ? "" : deeplink.getPath());
        String section = null;
        for (RedirectionTarget target : RedirectionTarget.values()) {
            String value = target.getValue();
            if (where.contains(value) && (section == null || value.length() > section.length())) {
                section = value;
            }
        }
        return section;
    }

    /**
     * Each query parameter with its first value.
     */
    public static HashMap<String, String> getQueryParameterMap(Uri deeplink) {
        HashMap<String, String> params = new HashMap<>();
        if (deeplink == null || deeplink.isOpaque()) {
            return params;
        }
        for (String name : deeplink.getQueryParameterNames()) {
            params.put(name, deeplink.getQueryParameter(name));
        }
        return params;
    }
}
