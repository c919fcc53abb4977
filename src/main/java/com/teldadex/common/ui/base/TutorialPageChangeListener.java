/*
 * Keeps the tutorial's skip label or page title in step with the pager. On every scroll callback
 * it first calls TutorialFragment.syncPageState. In skip mode it then labels the button from the
 * current item; otherwise it passes the position to updatePageTitle.
 */
package com.teldadex.common.ui.base;

import androidx.viewpager2.widget.ViewPager2;

import app.binding2.DialogBaseTutorialBinding;
import app.res.ids.StringResources;

public final class TutorialPageChangeListener extends ViewPager2.OnPageChangeCallback {

    final DialogBaseTutorialBinding binding;
    final TutorialFragment outer;

    TutorialPageChangeListener(TutorialFragment outer, DialogBaseTutorialBinding binding) {
        this.outer = outer;
        this.binding = binding;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TutorialFragment.syncPageState(this.outer);
        if (this.outer.isSkipMode()) {
            // Item 0 shows the skip text, and any later item shows the end text. The current item
            // is read here, not the scrolled position.
            if (this.binding.viewPager.getCurrentItem() == 0) {
                this.binding.tvTutorialSkip.setText(this.outer.getString(StringResources.hr_tutorial_skip_tutorial));
            } else {
                this.binding.tvTutorialSkip.setText(this.outer.getString(StringResources.hr_end_tutorial));
            }
        } else {
            this.outer.updatePageTitle(position);
        }
    }
}
