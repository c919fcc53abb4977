/*
 * Supplies the two pages of a ViewPager2 and their tab titles: page 0 is a score ranking and every
 * other position builds the followers page.
 */
package app.briralix

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.navigation.StringResources
import melbebex.buddies.followers.BuddiesByFollowersFragment
import renmeria.RenmeRiaFragment

class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Titles are read once in init; they stay null if the fragment has no context at construction,
     * and their size fixes the page count at two.
     */
    val titles: List<String?>

    init {
        val byScore = fragment.context?.getString(StringResources.by_score)
        val byFollowers = fragment.context?.getString(StringResources.by_followers)
        titles = listOf(byScore, byFollowers)
    }

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        if (position == 0)
            return RenmeRiaFragment.createInstance(position)
        return BuddiesByFollowersFragment.newInstance(position)
    }
}
