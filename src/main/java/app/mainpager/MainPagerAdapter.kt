/*
 * Supplies the five fixed pages of a ViewPager2, mapping positions 0 through 4 to their fragments
 * and building a fresh instance on each request.
 */
package app.mainpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.SelvoTorFragment
import app.dailyinfo.ui.NonRunningHorsesFragment
import app.garvanix.RacesOfDayFragment
import app.injection3.JockeyChangesFragment
import matchdetail.PenalizedJockeysFragment

class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This count has to match the number of explicit positions in createFragment; any other
     * position falls back to the first page.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> RacesOfDayFragment()
        1 -> NonRunningHorsesFragment()
        2 -> JockeyChangesFragment()
        3 -> SelvoTorFragment()
        4 -> PenalizedJockeysFragment()
        else -> RacesOfDayFragment()
    }
}
