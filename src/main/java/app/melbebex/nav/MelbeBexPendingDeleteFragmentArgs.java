/*
 * Typed navigation arguments holding one required string, deleteRequestMessage, in a map;
 * instances come only from fromBundle, since the constructor is private.
 */
package app.melbebex.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MelbeBexPendingDeleteFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MelbeBexPendingDeleteFragmentArgs() {
    }

    public static MelbeBexPendingDeleteFragmentArgs fromBundle(Bundle bundle) {
        MelbeBexPendingDeleteFragmentArgs melbeBexPendingDeleteFragmentArgs = new MelbeBexPendingDeleteFragmentArgs();
        // Set before reading so the bundle unpacks its values with this class's loader.
        bundle.setClassLoader(MelbeBexPendingDeleteFragmentArgs.class.getClassLoader());
        // The key's presence is required, not its value: a key mapped to null is accepted and
        // stored as null, while a missing key throws IllegalArgumentException.
        if (bundle.containsKey("deleteRequestMessage")) {
            String string = bundle.getString("deleteRequestMessage");
            melbeBexPendingDeleteFragmentArgs.arguments.put("deleteRequestMessage", string);
            return melbeBexPendingDeleteFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"deleteRequestMessage\" is missing and does not have an android:defaultValue");
    }

    public String getDeleteRequestMessage() {
        return (String) this.arguments.get("deleteRequestMessage");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MelbeBexPendingDeleteFragmentArgs melbeBexPendingDeleteFragmentArgs = (MelbeBexPendingDeleteFragmentArgs) obj;
        // Two instances differ if only one of them holds the key, before values are compared.
        if (this.arguments.containsKey("deleteRequestMessage") != melbeBexPendingDeleteFragmentArgs.arguments.containsKey("deleteRequestMessage")) {
            return false;
        }
        return getDeleteRequestMessage() == null ? melbeBexPendingDeleteFragmentArgs.getDeleteRequestMessage() == null : getDeleteRequestMessage().equals(melbeBexPendingDeleteFragmentArgs.getDeleteRequestMessage());
    }

    public int hashCode() {
        // Agrees with equals on the message value: a null message hashes to 31, and a message with
        // hash h gives 31 + h.
        return 31 + (getDeleteRequestMessage() != null ? getDeleteRequestMessage().hashCode() : 0);
    }

    public String toString() {
        return "MelbeBexPendingDeleteFragmentArgs{deleteRequestMessage=" + getDeleteRequestMessage() + "}";
    }
}
