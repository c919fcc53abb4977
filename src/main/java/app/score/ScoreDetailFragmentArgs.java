/*
 * Holds the three string navigation arguments for the score detail screen, read from a Bundle by
 * fromBundle into a private map. The only constructor is private, so fromBundle is the way to
 * obtain an instance. The getters read back from that map, and equals, hashCode and toString are
 * all built on those getters.
 */
package app.score;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ScoreDetailFragmentArgs implements NavArgs {

    /**
     * Keyed by the argument names used in the Bundle; fromBundle puts all three keys before it
     * returns.
     */
    private final HashMap<String, Object> arguments = new HashMap<>();

    private ScoreDetailFragmentArgs() {
    }

    /**
     * Checks the arguments in the order userPoint, pointDetailContent, pointDetailContentTitle and
     * throws IllegalArgumentException at the first key that is absent. The Bundle's class loader
     * is set first so the stored values can be read back with this class's loader.
     */
    public static ScoreDetailFragmentArgs fromBundle(Bundle bundle) {
        ScoreDetailFragmentArgs __result = new ScoreDetailFragmentArgs();
        bundle.setClassLoader(ScoreDetailFragmentArgs.class.getClassLoader());

        if (!bundle.containsKey("userPoint")) {
            throw new IllegalArgumentException("Required argument \"userPoint\" is missing and does not have an android:defaultValue");
        } else {
            // String implements Serializable, so this check and its two repeats below always pass
            // and never throw.
            if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                String userPoint;

                userPoint = (String) bundle.get("userPoint");

                // userPoint is the only argument rejected when its key is present but holds null.
                if (userPoint == null) {
                    throw new IllegalArgumentException("Argument \"userPoint\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("userPoint", userPoint);
                    if (!bundle.containsKey("pointDetailContent")) {
                        throw new IllegalArgumentException("Required argument \"pointDetailContent\" is missing and does not have an android:defaultValue");
                    } else {
                        if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
                            throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        } else {
                            String pointDetailContent;

                            // The value is stored even when it is null, since no null check
                            // follows for this key.
                            pointDetailContent = (String) bundle.get("pointDetailContent");

                            __result.arguments.put("pointDetailContent", pointDetailContent);
                            if (!bundle.containsKey("pointDetailContentTitle")) {
                                throw new IllegalArgumentException("Required argument \"pointDetailContentTitle\" is missing and does not have an android:defaultValue");
                            } else {
                                if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
                                    throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                } else {
                                    String pointDetailContentTitle;

                                    pointDetailContentTitle = (String) bundle.get("pointDetailContentTitle");

                                    __result.arguments.put("pointDetailContentTitle", pointDetailContentTitle);
                                    return __result;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getPointDetailContent() {
        return (String) arguments.get("pointDetailContent");
    }

    public String getPointDetailContentTitle() {
        return (String) arguments.get("pointDetailContentTitle");
    }

    public String getUserPoint() {
        return (String) arguments.get("userPoint");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScoreDetailFragmentArgs that = (ScoreDetailFragmentArgs) object;
        // Also compares whether each key is present; for instances built by fromBundle all three
        // keys are always present, so these checks only matter for the value comparisons that
        // follow.
        if (arguments.containsKey("userPoint") != that.arguments.containsKey("userPoint")) {
            return false;
        }
        if (getUserPoint() != null ? !getUserPoint().equals(that.getUserPoint()) : that.getUserPoint() != null) {
            return false;
        }
        if (arguments.containsKey("pointDetailContent") != that.arguments.containsKey("pointDetailContent")) {
            return false;
        }
        if (getPointDetailContent() != null ? !getPointDetailContent().equals(that.getPointDetailContent()) : that.getPointDetailContent() != null) {
            return false;
        }
        if (arguments.containsKey("pointDetailContentTitle") != that.arguments.containsKey("pointDetailContentTitle")) {
            return false;
        }
        if (getPointDetailContentTitle() != null ? !getPointDetailContentTitle().equals(that.getPointDetailContentTitle()) : that.getPointDetailContentTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUserPoint() != null ? getUserPoint().hashCode() : 0);
        result = 31 * result + (getPointDetailContent() != null ? getPointDetailContent().hashCode() : 0);
        result = 31 * result + (getPointDetailContentTitle() != null ? getPointDetailContentTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScoreDetailFragmentArgs{"
                + "userPoint=" + getUserPoint()
                + ", pointDetailContent=" + getPointDetailContent()
                + ", pointDetailContentTitle=" + getPointDetailContentTitle()
                + "}";
    }

}
