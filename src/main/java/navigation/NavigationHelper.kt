/*
 * Provides extension helpers that navigate from a possibly null NavController. Each route ends in
 * navigate with single-top launch and popUpTo the graph's start destination (not inclusive), so
 * the back stack is trimmed to the start screen plus the target.
 */
package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.navigation.ViewIds

/**
 * Does nothing when the controller is null. When clearBackStack is true, the start destination
 * itself is popped first, so the target lands on an emptied stack rather than above the start
 * screen.
 */
fun NavController?.navigateToDestination(
    bundle: Bundle? = null,
    destinationId: Int,
    clearBackStack: Boolean = false
) {
    this?.graph?.apply {
        val destination = this.startDestinationId

        if (clearBackStack) {
            this@navigateToDestination?.popBackStack(destination, true)
        }

        this@navigateToDestination?.navigate(
            destinationId, bundle, NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(destination, false)
                .build()
        )
    }
}

/**
 * Uses the same back-stack handling as navigateToDestination, but the target and its arguments
 * come from a NavDirections object.
 */
fun NavController?.navigateToDirections(
    directions: NavDirections,
    clearBackStack: Boolean = false,
) {
    this?.graph?.apply {
        val destination = this.startDestinationId

        if (clearBackStack) {
            this@navigateToDirections?.popBackStack(destination, true)
        }

        this@navigateToDirections?.navigate(
            directions, NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(destination, false)
                .build()
        )
    }
}

/**
 * Picks the own-profile or other-user profile destination; both receive userId under the "userId"
 * bundle key.
 */
fun NavController?.navigateToProfile(isMyProfile: Boolean, userId: String, clearBackStack: Boolean = false) {
    if (isMyProfile) {
        navigateToDestination(
            bundleOf("userId" to userId),
            ViewIds.melbeBexMyProfileFragment,
            clearBackStack = clearBackStack
        )
    } else {
        navigateToDestination(
            bundleOf("userId" to userId),
            ViewIds.melbeBexUserProfileFragment,
            clearBackStack = clearBackStack
        )
    }
}
