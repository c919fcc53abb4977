/*
 * Abstract holder for a tabbed pager layout: a container, a standard tab layout, a stretched tab
 * layout, a title text and a view pager. It has no variables and no inflate method; it only stores
 * the views a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.OswaldTextView;
import com.teldadex.common.ui.view.StretchedTabLayout;
import com.teldadex.common.ui.view.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tabsContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabsBackground;

  @NonNull
  public final StretchedTabLayout stretchedTabs;

  @NonNull
  public final OswaldTextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are assigned one-to-one in parameter order, so a subclass must pass them in this exact
   * order to avoid mis-wired fields.
   */
  protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tabsContainer, TabLayout tabLayout, LinearLayout tabsBackground,
      StretchedTabLayout stretchedTabs, OswaldTextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsContainer = tabsContainer;
    this.tabLayout = tabLayout;
    this.tabsBackground = tabsBackground;
    this.stretchedTabs = stretchedTabs;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
