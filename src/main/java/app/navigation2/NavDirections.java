/*
 * Builds navigation actions. Three argument-free directions wrap a resource action id in
 * ActionOnlyNavDirections. openGarnofenTvDetail returns an OpenGarnofenTvDetailArgs that keeps
 * four values in a name-keyed map. getArguments copies that map into a Bundle, the typed getters
 * read the same map, and equals, hashCode and toString are all built from those getters plus the
 * fixed action id.
 */
package app.navigation2;

import android.os.Bundle;


import com.teldadex.R;

import java.util.HashMap;

/**
 * This class shares its simple name with androidx.navigation.NavDirections, so every reference to
 * the library type is fully qualified.
 */
public abstract class NavDirections {
    /**
     * Each of these three carries only an action id, and its getArguments returns an empty Bundle.
     */
    public static androidx.navigation.NavDirections openMainTvGuide() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.openMainTvGuide);
    }

    public static androidx.navigation.NavDirections openLiveVideo() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.openLiveVideo);
    }

    public static androidx.navigation.NavDirections openVideoList() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.openVideoList);
    }

    /**
     * Only platformId is rejected when null. title and subTitle may be null and are still stored.
     */
    public static OpenGarnofenTvDetailArgs openGarnofenTvDetail(String platformId, int videoId, String title, String subTitle) {
        return new OpenGarnofenTvDetailArgs(platformId, videoId, title, subTitle);
    }

    /**
     * The keys used in arguments, getArguments() and the getters must stay identical. Otherwise values are
     * dropped, or read back as null.
     */
    public static class OpenGarnofenTvDetailArgs implements androidx.navigation.NavDirections {
        /**
         * A raw map from argument name to value, with values of mixed types, so every read casts.
         * Only the constructor writes to it and it puts all four keys, so each containsKey below
         * is true for every instance.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from openGarnofenTvDetail.
         */
        private OpenGarnofenTvDetailArgs(String platformId, int videoId, String title, String subTitle) {
            // The check runs before anything is stored, so a null platformId never reaches the
            // map.
            if (platformId == null) {
                throw new IllegalArgumentException("Argument \"platformId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("platformId", platformId);

            // Autoboxed to Integer. The reads cast back and unbox.
            this.arguments.put("videoId", videoId);

            // Stored even when null, so the key exists with a null value and getArguments puts a
            // null String into the Bundle.
            this.arguments.put("title", title);

            this.arguments.put("subTitle", subTitle);

        }

        /**
         * Builds a new Bundle on each call, so changing it does not affect this object.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied with the same name and the same type it was stored under.
            if (arguments.containsKey("platformId")) {
                String platformId = (String) arguments.get("platformId");
                __result.putString("platformId", platformId);
            }
            if (arguments.containsKey("videoId")) {
                // Unboxing a null here would throw NullPointerException, but the constructor
                // always stores an int.
                int videoId = (Integer) arguments.get("videoId");
                __result.putInt("videoId", videoId);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("subTitle")) {
                String subTitle = (String) arguments.get("subTitle");
                __result.putString("subTitle", subTitle);
            }
            // With the constructor shown, the result always holds all four keys.
            return __result;
        }

        @Override
        public int getActionId() {
            // The same action id for every instance. equals and hashCode include it.
            return R.id.openGarnofenTvDetail;
        }

        public String getPlatformId() {
            return (String) arguments.get("platformId");
        }

        public int getVideoId() {
            // Cast then unboxed, as in getArguments.
            return (Integer) arguments.get("videoId");
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        public String getSubTitle() {
            return (String) arguments.get("subTitle");
        }

        @Override
        public boolean equals(Object object) {
            // The identity check saves the field comparisons.
            if (this == object) {
                return true;
            }
            // Compares exact classes, so an instance of a subclass never equals one of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenGarnofenTvDetailArgs that = (OpenGarnofenTvDetailArgs) object;
            // Because every instance has all four keys, these presence checks always match, and
            // the value checks that follow decide the result.
            if (arguments.containsKey("platformId") != that.arguments.containsKey("platformId")) {
                return false;
            }
            // A null-safe comparison: two null platformIds count as equal, and null against a
            // string does not.
            if (getPlatformId() != null ? !getPlatformId().equals(that.getPlatformId()) : that.getPlatformId() != null) {
                return false;
            }
            if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
                return false;
            }
            // The ints are compared after unboxing, so numerically equal ids match.
            if (getVideoId() != that.getVideoId()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("subTitle") != that.arguments.containsKey("subTitle")) {
                return false;
            }
            if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
                return false;
            }
            // Checked last and constant, so it only matters against other instances of this class,
            // which share it.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Follows the same fields as equals, so equal objects hash alike. Example: platformId
            // "a" (hash 97), videoId 5 and null titles give 128, 3973, 123163, 3818053, then 31 ×
            // 3818053 + actionId. Overflow wraps silently.
            int result = 1;
            result = 31 * result + (getPlatformId() != null ? getPlatformId().hashCode() : 0);
            result = 31 * result + getVideoId();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Yields, for example, "OpenGarnofenTvDetail(actionId=N){platformId=a, videoId=5,
            // title=null, subTitle=null}", where N is the resource id.
            return "OpenGarnofenTvDetail(actionId=" + getActionId() + "){"
                + "platformId=" + getPlatformId()
                + ", videoId=" + getVideoId()
                + ", title=" + getTitle()
                + ", subTitle=" + getSubTitle()
                + "}";
        }
    }

}
