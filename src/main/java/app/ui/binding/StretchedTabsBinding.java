/*
 * Abstract data-binding holder for a StretchedTabLayout and two TabItem entries; a concrete
 * subclass passes the views to the protected constructor, which stores them in the final fields
 * firstTab, secondTab and tabLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.StretchedTabLayout;
import com.google.android.material.tabs.TabItem;

public abstract class StretchedTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final TabItem secondTab;

  @NonNull
  public final StretchedTabLayout tabLayout;

  protected StretchedTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem firstTab, TabItem secondTab, StretchedTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.tabLayout = tabLayout;
  }
}
