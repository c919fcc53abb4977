package melbebex

import com.teldadex.R

/**
 * The social feed's bottom tabs and the destinations of its navigation graph they open.
 */
enum class MelbeBexTab(val navFragmentId: Int) {
    HOME(R.id.melbeBexHomeFragment),
    BUDDIES(R.id.melbeBexBuddiesFragment),
    SHOWCASE(R.id.melbeBexShowcaseFragment),
    MY_PROFILE(R.id.melbeBexMyProfileFragment)
}
