/*
 * ViewPager2 adapter that builds one page per tutorial model, passing each model and its index to
 * TutorialFragments.newInstance.
 */
package tutorial

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.teldadex.common.model.tutorial.TutorialUiModel

class TutorialPagerAdapter(fragment: Fragment, private val tutorials: ArrayList<TutorialUiModel>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tutorials.size

    override fun createFragment(position: Int): Fragment {
        // Position ranges from 0 to size minus 1.
        return TutorialFragments.newInstance(tutorials[position], position)
    }
}
