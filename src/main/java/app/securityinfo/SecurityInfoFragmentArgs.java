/*
 * Holds the one navigation argument, a SecurityQuestionUiModel stored under the key "uiModel" in a
 * private map. fromBundle is the only way to build an instance. It rejects a bundle whose argument
 * is missing or null, so every instance it returns holds a non-null model. equals, hashCode and
 * toString all work from that single entry.
 */
package app.securityinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teldadex.domain.model.SecurityQuestionUiModel;

import java.io.Serializable;
import java.util.HashMap;

public class SecurityInfoFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SecurityInfoFragmentArgs() {
    }

    public static SecurityInfoFragmentArgs fromBundle(Bundle bundle) {
        SecurityInfoFragmentArgs __result = new SecurityInfoFragmentArgs();
        // The bundle's class loader is set to this class's loader before reading, so the model
        // class can be found when its value is unpacked.
        bundle.setClassLoader(SecurityInfoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("uiModel")) {
            throw new IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SecurityQuestionUiModel.class) || Serializable.class.isAssignableFrom(SecurityQuestionUiModel.class)) {
            SecurityQuestionUiModel uiModel = (SecurityQuestionUiModel) bundle.get("uiModel");
            // A key that is present but holds null is rejected just like a missing key, with its
            // own message.
            if (uiModel == null) {
                throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("uiModel", uiModel);
                return __result;
            }
        } else {
            throw new UnsupportedOperationException(SecurityQuestionUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @SuppressWarnings("unchecked")
    public SecurityQuestionUiModel getUiModel() {
        return (SecurityQuestionUiModel) arguments.get("uiModel");
    }

    /** The uiModel argument under the name the fragment reads it by. */
    public SecurityQuestionUiModel getSecurityQuestion() {
        return getUiModel();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SecurityInfoFragmentArgs that = (SecurityInfoFragmentArgs) object;
        // Key presence is compared first, so an instance holding the entry never equals one
        // without it.
        if (arguments.containsKey("uiModel") != that.arguments.containsKey("uiModel")) {
            return false;
        }
        return getUiModel() != null ? getUiModel().equals(that.getUiModel()) : that.getUiModel() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seeded with 1, so a null model hashes to 31, and a model whose hash is h gives 31 + h.
        result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SecurityInfoFragmentArgs{" + "uiModel=" + getUiModel() + "}";
    }
}
