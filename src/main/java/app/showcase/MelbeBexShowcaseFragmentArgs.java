/*
 * Navigation arguments for the showcase fragment, holding one string under the key
 * SHARING_SHOW_CASE_TYPE. fromBundle is the only way to create an instance, and both of its
 * branches store that key. As a result, getShowcaseType, equals, hashCode and toString all read
 * the same map entry.
 */
package app.showcase;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MelbeBexShowcaseFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private MelbeBexShowcaseFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * A present key must carry a non-null string, or an IllegalArgumentException is thrown. An
     * absent key stores the four-letter string "null", not a null reference. So fromBundle on an
     * empty Bundle gives getShowcaseType() equal to "null", and two such instances are equal.
     */
    public static MelbeBexShowcaseFragmentArgs fromBundle(Bundle bundle) {
        MelbeBexShowcaseFragmentArgs melbeBexForShowCaseFragmentArgs = new MelbeBexShowcaseFragmentArgs();
        // The class loader is set before any value is read, so unparcelling uses this class's
        // loader.
        bundle.setClassLoader(MelbeBexShowcaseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("SHARING_SHOW_CASE_TYPE")) {
            String showCaseType = bundle.getString("SHARING_SHOW_CASE_TYPE");
            if (showCaseType == null) {
                throw new IllegalArgumentException("Argument \"SHARING_SHOW_CASE_TYPE\" is marked as non-null but was passed a null value.");
            }
            melbeBexForShowCaseFragmentArgs.arguments.put("SHARING_SHOW_CASE_TYPE", showCaseType);
        } else {
            melbeBexForShowCaseFragmentArgs.arguments.put("SHARING_SHOW_CASE_TYPE", "null");
        }
        return melbeBexForShowCaseFragmentArgs;
    }

    public String getShowcaseType() {
        return (String) this.arguments.get("SHARING_SHOW_CASE_TYPE");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MelbeBexShowcaseFragmentArgs that = (MelbeBexShowcaseFragmentArgs) obj;
        if (this.arguments.containsKey("SHARING_SHOW_CASE_TYPE") != that.arguments.containsKey("SHARING_SHOW_CASE_TYPE")) {
            return false;
        }
        if (getShowcaseType() != null) {
            if (!getShowcaseType().equals(that.getShowcaseType())) {
                return false;
            }
        } else if (that.getShowcaseType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a type of "null" hashes to 31 + "null".hashCode(). This agrees with equals,
        // which compares the same value.
        return (31 * 1) + (getShowcaseType() != null ? getShowcaseType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MelbeBexShowcaseFragmentArgs{SHARINGSHOWCASETYPE=" + getShowcaseType() + "}";
    }
}
