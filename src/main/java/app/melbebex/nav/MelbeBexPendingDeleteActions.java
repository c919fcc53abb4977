/*
 * Builds the navigation action to the profile cancellation screen, carrying the delete request
 * message as its argument.
 */
package app.melbebex.nav;

import app.navigation.FragmentDirections;

public abstract class MelbeBexPendingDeleteActions {
    public static FragmentDirections.NavigateProfileCancellationFragment pendingDeleteAction(String deleteRequestMessage) {
        return FragmentDirections.toProfileCancellation(deleteRequestMessage);
    }
}
