/*
 * Holds the navigation arguments for a user list screen, read from a Bundle into a string-keyed
 * map. The constructor is private, so fromBundle is the only way to get an instance; it requires
 * feedId, infoType and isOwner and defaults the two remaining flags to false. The typed getters
 * read back from the map by cast, so they rely on fromBundle having stored every key. equals,
 * hashCode and toString all work through those getters.
 */
package app.melbebex.userlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Args Class for {@link com.quararo.melbebex.presentation.ui.userlist.MelbeBexUserListFragment}
 */
public class MelbeBexUserListFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name; values are boxed String, Integer and Boolean, which the getters
     * unbox by cast.
     */
    private final HashMap values = new HashMap();

    private MelbeBexUserListFragmentArgs() {
    }

    public static MelbeBexUserListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MelbeBexUserListFragmentArgs result = new MelbeBexUserListFragmentArgs();
        // The class loader is set before any value is read, so the bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(MelbeBexUserListFragmentArgs.class.getClassLoader());

        String feedId;
        // A present key holding null is rejected just like a missing key, so a built instance
        // never has a null feedId.
        if (bundle.containsKey("feedId")) {
            feedId = bundle.getString("feedId");
            if (feedId != null) {
                result.values.put("feedId", feedId);
            } else {
                throw new IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue");
        }
        int infoType;
        if (bundle.containsKey("infoType")) {
            // getInt alone would give 0 for a missing key; the containsKey check above is what
            // makes this argument required.
            infoType = bundle.getInt("infoType");
            result.values.put("infoType", infoType);
        } else {
            throw new IllegalArgumentException("Required argument \"infoType\" is missing and does not have an android:defaultValue");
        }
        boolean isOwner;
        if (bundle.containsKey("isOwner")) {
            isOwner = bundle.getBoolean("isOwner");
            result.values.put("isOwner", isOwner);
        } else {
            throw new IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue");
        }
        // The two trailing flags are optional: a missing key stores false, so all five keys are
        // always in the map and the boolean getters never unbox a null.
        boolean isFromAllSharing;
        if (bundle.containsKey("isFromAllSharing")) {
            isFromAllSharing = bundle.getBoolean("isFromAllSharing");
            result.values.put("isFromAllSharing", isFromAllSharing);
        } else {
            result.values.put("isFromAllSharing", false);
        }
        boolean isFromFollowings;
        if (bundle.containsKey("isFromFollowings")) {
            isFromFollowings = bundle.getBoolean("isFromFollowings");
            result.values.put("isFromFollowings", isFromFollowings);
        } else {
            result.values.put("isFromFollowings", false);
        }
        return result;
    }


    @SuppressWarnings("unchecked")
    public String getFeedId() {
        return (String) values.get("feedId");
    }


    @SuppressWarnings("unchecked")
    public int getInfoType() {
        // Casting the stored Integer to int unboxes it; a map lacking this key would throw
        // NullPointerException here.
        return (int) values.get("infoType");
    }


    @SuppressWarnings("unchecked")
    public boolean isFromAllSharing() {
        return (boolean) values.get("isFromAllSharing");
    }


    @SuppressWarnings("unchecked")
    public boolean isFromFollowings() {
        return (boolean) values.get("isFromFollowings");
    }


    @SuppressWarnings("unchecked")
    public boolean isOwner() {
        return (boolean) values.get("isOwner");
    }


    /**
     * For each of the five arguments it checks key presence on both sides and then the value; for
     * instances from fromBundle every key is present, so this reduces to comparing values.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MelbeBexUserListFragmentArgs that = (MelbeBexUserListFragmentArgs) object;
        if (values.containsKey("feedId") != that.values.containsKey("feedId")) {
            return false;
        }
        // Two null feed ids count as equal; otherwise String.equals decides.
        if (getFeedId() != null ? !getFeedId().equals(that.getFeedId()) : that.getFeedId() != null) {
            return false;
        }
        if (values.containsKey("infoType") != that.values.containsKey("infoType")) {
            return false;
        }
        if (getInfoType() != that.getInfoType()) {
            return false;
        }
        if (values.containsKey("isOwner") != that.values.containsKey("isOwner")) {
            return false;
        }
        if (isOwner() != that.isOwner()) {
            return false;
        }
        if (values.containsKey("isFromAllSharing") != that.values.containsKey("isFromAllSharing")) {
            return false;
        }
        if (isFromAllSharing() != that.isFromAllSharing()) {
            return false;
        }
        if (values.containsKey("isFromFollowings") != that.values.containsKey("isFromFollowings")) {
            return false;
        }
        return isFromFollowings() == that.isFromFollowings();
    }

    /**
     * Folds the five arguments in the same order equals checks them, multiplying by 31 each step,
     * with true as 1 and false as 0. Example: null feedId, infoType 2, isOwner true, both other
     * flags false gives 31, then 963, then 29854, then 925474, then 28689694.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFeedId() != null ? getFeedId().hashCode() : 0);
        result = 31 * result + getInfoType();
        result = 31 * result + (isOwner() ? 1 : 0);
        result = 31 * result + (isFromAllSharing() ? 1 : 0);
        result = 31 * result + (isFromFollowings() ? 1 : 0);
        return result;
    }

    /**
     * Every value comes from the getters, so this also depends on all five keys being present.
     */
    @Override
    public String toString() {
        return "MelbeBexUserListFragmentArgs{"
                + "feedId=" + getFeedId()
                + ", infoType=" + getInfoType()
                + ", isOwner=" + isOwner()
                + ", isFromAllSharing=" + isFromAllSharing()
                + ", isFromFollowings=" + isFromFollowings()
                + "}";
    }
}
