/*
 * Builds navigation actions for three destinations, each carrying one required string argument.
 * Each static factory calls a private constructor that rejects null and stores the value in a
 * per-instance HashMap under a fixed key. getArguments copies that value into a fresh Bundle under
 * the same key, and getActionId returns the destination's id from ViewIds. equals and hashCode
 * combine the argument with the action id, so two actions holding equal strings compare equal and
 * hash alike.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class FragmentDirections {

    public static app.navigation.FragmentDirections.NavigateMelbeBexWriteCommentFragment toMelbeBexWriteComment(String feedId) {
        return new app.navigation.FragmentDirections.NavigateMelbeBexWriteCommentFragment(feedId);
    }

    public static app.navigation.FragmentDirections.NavigateMaintenanceFragment toMaintenance(String message) {
        return new app.navigation.FragmentDirections.NavigateMaintenanceFragment(message);
    }

    public static app.navigation.FragmentDirections.NavigateProfileCancellationFragment toProfileCancellation(String deleteRequestMessage) {
        return new app.navigation.FragmentDirections.NavigateProfileCancellationFragment(deleteRequestMessage);
    }

    /**
     * Action whose bundle carries feedId; the constructor is private, so only code inside
     * FragmentDirections creates it.
     */
    public static class NavigateMelbeBexWriteCommentFragment implements NavDirections {
        /**
         * Raw map keyed by argument name, so every read casts the value back to String.
         */
        private final HashMap arguments = new HashMap();

        private NavigateMelbeBexWriteCommentFragment(String feedId) {
            // Rejecting null here means that after construction the map always holds the key with
            // a non-null value.
            if (feedId == null) {
                throw new IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("feedId", feedId);
            }
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so editing the returned bundle never changes
            // this action.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("feedId")) {
                String feedId = (String) this.arguments.get("feedId");
                __result.putString("feedId", feedId);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return ViewIds.navigateMelbeBexWriteCommentFragment;
        }

        public String getFeedId() {
            return (String) this.arguments.get("feedId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.navigation.FragmentDirections.NavigateMelbeBexWriteCommentFragment that = (app.navigation.FragmentDirections.NavigateMelbeBexWriteCommentFragment) object;
                // Key presence is compared first; both instances get the key in the constructor,
                // so the string comparison normally decides.
                if (this.arguments.containsKey("feedId") != that.arguments.containsKey("feedId")) {
                    return false;
                } else {
                    // Null-safe comparison: the two sides match when both are null or when equals
                    // returns true.
                    if (this.getFeedId() != null) {
                        if (!this.getFeedId().equals(that.getFeedId())) {
                            return false;
                        }
                    } else if (that.getFeedId() != null) {
                        return false;
                    }

                    // The action ids must also match; for this class both come from the same
                    // ViewIds field.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // A null feedId counts as 0. Example: "a" hashes to 97; adding 31 gives 128, and 128
            // times 31 gives 3968, to which the action id is added.
            int __result = this.getFeedId() != null ? this.getFeedId().hashCode() : 0;
            __result = __result + 31;
            return __result * 31 + this.getActionId();
        }

        public String toString() {
            // Debug form, for example
            // NavigateMelbeBexWriteCommentFragment(actionId=N){feedId=value}, where N is the
            // ViewIds id.
            return "NavigateMelbeBexWriteCommentFragment(actionId=" + this.getActionId() + "){" + "feedId=" + this.getFeedId() + "}";
        }
    }

    /**
     * Same argument, bundle and equality rules as NavigateMelbeBexWriteCommentFragment, with the
     * key "message".
     */
    public static class NavigateMaintenanceFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateMaintenanceFragment(String message) {
            if (message == null) {
                // A null message fails at once with IllegalArgumentException naming the argument,
                // before anything is stored.
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("message", message);
            }
        }

        @Override
        public Bundle getArguments() {
            // Fresh bundle per call; only the message key is written.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("message")) {
                String message = (String) this.arguments.get("message");
                __result.putString("message", message);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return ViewIds.navigateMaintenanceFragment;
        }

        public String getMessage() {
            return (String) this.arguments.get("message");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.navigation.FragmentDirections.NavigateMaintenanceFragment that = (app.navigation.FragmentDirections.NavigateMaintenanceFragment) object;
                if (this.arguments.containsKey("message") != that.arguments.containsKey("message")) {
                    return false;
                } else {
                    // Null-safe string comparison, as in the feedId action.
                    if (this.getMessage() != null) {
                        if (!this.getMessage().equals(that.getMessage())) {
                            return false;
                        }
                    } else if (that.getMessage() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Example for a null message: 0 plus 31 is 31, and 31 times 31 is 961, to which the
            // action id is added.
            int __result = this.getMessage() != null ? this.getMessage().hashCode() : 0;
            __result = __result + 31;
            return __result * 31 + this.getActionId();
        }

        public String toString() {
            return "NavigateMaintenanceFragment(actionId=" + this.getActionId() + "){" + "message=" + this.getMessage() + "}";
        }
    }

    /**
     * Action to the profile cancellation destination carrying deleteRequestMessage, with the same
     * null, bundle, equality and hash rules as the other two actions.
     */
    public static class NavigateProfileCancellationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateProfileCancellationFragment(String deleteRequestMessage) {
            if (deleteRequestMessage == null) {
                // Rejected before storing, so getDeleteRequestMessage never returns null on a
                // constructed instance.
                throw new IllegalArgumentException("Argument \"deleteRequestMessage\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("deleteRequestMessage", deleteRequestMessage);
            }
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle per call keeps the action's stored argument independent of callers.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("deleteRequestMessage")) {
                String deleteRequestMessage = (String) this.arguments.get("deleteRequestMessage");
                __result.putString("deleteRequestMessage", deleteRequestMessage);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return ViewIds.navigateProfileCancellationFragment;
        }

        public String getDeleteRequestMessage() {
            return (String) this.arguments.get("deleteRequestMessage");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.navigation.FragmentDirections.NavigateProfileCancellationFragment that = (app.navigation.FragmentDirections.NavigateProfileCancellationFragment) object;
                if (this.arguments.containsKey("deleteRequestMessage") != that.arguments.containsKey("deleteRequestMessage")) {
                    return false;
                } else {
                    // Null-safe comparison of the two stored messages.
                    if (this.getDeleteRequestMessage() != null) {
                        if (!this.getDeleteRequestMessage().equals(that.getDeleteRequestMessage())) {
                            return false;
                        }
                    } else if (that.getDeleteRequestMessage() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Same formula as the other actions: argument hash plus 31, times 31, plus the action
            // id.
            int __result = this.getDeleteRequestMessage() != null ? this.getDeleteRequestMessage().hashCode() : 0;
            __result = __result + 31;
            return __result * 31 + this.getActionId();
        }

        public String toString() {
            return "NavigateProfileCancellationFragment(actionId=" + this.getActionId() + "){" + "deleteRequestMessage=" + this.getDeleteRequestMessage() + "}";
        }
    }
}
