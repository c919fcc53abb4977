/*
 * Holds a ScrollView, a StretchedTabLayout and nine TabItems for a data-binding layout. The
 * protected constructor passes the binding component, root and field count to ViewDataBinding and
 * stores the views a subclass provides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.StretchedTabLayout;
import com.google.android.material.tabs.TabItem;

public abstract class TabbedScrollBinding extends ViewDataBinding {

  public final ScrollView scrollView;

  public final TabItem tabItem1;

  public final TabItem tabItem2;

  public final TabItem tabItem3;

  public final TabItem tabItem4;

  public final TabItem tabItem5;

  public final TabItem tabItem6;

  public final TabItem tabItem7;

  public final TabItem tabItem8;

  public final StretchedTabLayout tabLayout;

  public final TabItem tabItem9;

  /**
   * tabLayout sits between tabItem8 and tabItem9 in the parameter list, so a subclass passing the
   * nine items in sequence must put the layout before the last item.
   */
  protected TabbedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, TabItem tabItem1, TabItem tabItem2, TabItem tabItem3,
      TabItem tabItem4, TabItem tabItem5, TabItem tabItem6, TabItem tabItem7, TabItem tabItem8,
      StretchedTabLayout tabLayout, TabItem tabItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabItem4 = tabItem4;
    this.tabItem5 = tabItem5;
    this.tabItem6 = tabItem6;
    this.tabItem7 = tabItem7;
    this.tabItem8 = tabItem8;
    this.tabLayout = tabLayout;
    this.tabItem9 = tabItem9;
  }
}
