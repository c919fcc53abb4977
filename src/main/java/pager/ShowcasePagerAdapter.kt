package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.navigation.StringResources
import app.period.PeriodType
import showcase.ShowcaseListFragment

/**
 * The showcase's two pages: the daily list at position 0, the weekly list at 1, with their tab titles.
 */
class ShowcasePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val titles: List<String?> = listOf(
        fragment.context?.getString(StringResources.melbebex_showcase_daily_pager_title),
        fragment.context?.getString(StringResources.melbebex_showcase_weekly_pager_title)
    )

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        ShowcaseListFragment.newInstance(if (position == 0) PeriodType.DAILY else PeriodType.WEEKLY)
}
