/*
 * Navigation actions out of the main password info screen. actionToPasswordInfoFragment needs no
 * arguments. actionToSecurityInfoFragment wraps a required SecurityQuestionUiModel in an
 * ActionToSecurityInfoFragment, which keeps it under the key "uiModel" and turns it into a Bundle
 * when navigation reads getArguments.
 */
package com.teldadex.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import resources.NavigationIds;

import com.teldadex.domain.model.SecurityQuestionUiModel;

import java.io.Serializable;
import java.util.HashMap;

public abstract class MainPasswordInfoFragmentDirections {
    public static ActionToSecurityInfoFragment actionToSecurityInfoFragment(SecurityQuestionUiModel securityQuestionUiModel) {
        return new ActionToSecurityInfoFragment(securityQuestionUiModel);
    }

    public static NavDirections actionToPasswordInfoFragment() {
        // Carries only the action id, so getArguments has nothing to put.
        return new ActionOnlyNavDirections(NavigationIds.action_MainPasswordInfoFragment_to_PasswordInfoFragment);
    }

    public static class ActionToSecurityInfoFragment implements NavDirections {
        /**
         * Holds arguments by name. The constructor always stores uiModel, so every instance has
         * the key.
         */
        private final HashMap argumentsMap;

        public SecurityQuestionUiModel getUiModel() {
            return (SecurityQuestionUiModel) this.argumentsMap.get("uiModel");
        }

        @Override
        public int getActionId() {
            return NavigationIds.action_MainPasswordInfoFragment_to_SecurityInfoFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.argumentsMap.containsKey("uiModel")) {
                SecurityQuestionUiModel uiModel = (SecurityQuestionUiModel) this.argumentsMap.get("uiModel");
                // Parcelable is tried first. The null test only matters if the type is not
                // Parcelable, and the constructor already rejects null.
                if (Parcelable.class.isAssignableFrom(SecurityQuestionUiModel.class) || uiModel == null) {
                    __result.putParcelable("uiModel", Parcelable.class.cast(uiModel));
                } else if (Serializable.class.isAssignableFrom(SecurityQuestionUiModel.class)) {
                    __result.putSerializable("uiModel", Serializable.class.cast(uiModel));
                } else {
                    // Reached only when the model type implements neither interface, and
                    // navigating with this action then fails at runtime.
                    throw new UnsupportedOperationException(SecurityQuestionUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToSecurityInfoFragment that = (ActionToSecurityInfoFragment) object;
            // Two actions are equal when both hold the key, their models are equal or both null,
            // and their action ids match.
            if (this.argumentsMap.containsKey("uiModel") != that.argumentsMap.containsKey("uiModel")) {
                return false;
            }
            if (getUiModel() != null) {
                if (!getUiModel().equals(that.getUiModel())) {
                    return false;
                }
            } else if (that.getUiModel() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Example: a model hash of 5 and an action id of 7 give 31 + 5 = 36, then 36 * 31 + 7
            // = 1123.
            int result = (31 * 1) + (getUiModel() != null ? getUiModel().hashCode() : 0);
            return (31 * result) + getActionId();
        }

        public String toString() {
            return "ActionMainPasswordInfoFragmentToSecurityInfoFragment(actionId=" + getActionId() + "){uiModel=" + getUiModel() + "}";
        }

        private ActionToSecurityInfoFragment(SecurityQuestionUiModel uiModel) {
            // A null model throws IllegalArgumentException before the object is returned, so no
            // instance ever lacks a model.
            this.argumentsMap = new HashMap();
            if (uiModel != null) {
                this.argumentsMap.put("uiModel", uiModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
        }
    }
}
