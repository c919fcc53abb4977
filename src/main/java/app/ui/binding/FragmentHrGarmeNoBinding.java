/*
 * Declares the typed view fields of a data-binding layout: a RecyclerView, a TabLayout with a
 * TabItem, a Guideline and four TextViews. It also provides static inflate methods that return the
 * binding. Both inflate methods end in ViewDataBinding.inflateInternal, which builds the layout
 * and returns the binding object the library creates for it; the three-argument form only adds the
 * default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHrGarmeNoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TabItem tabItem;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  /**
   * Subclasses pass the views in this parameter order, and that order decides which view lands in
   * which field.
   */
  protected FragmentHrGarmeNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, Guideline guideline, TabItem tabItem,
      TabLayout tabLayout, TextView titleText, TextView subtitleText, TextView amountText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.guideline = guideline;
    this.tabItem = tabItem;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @NonNull
  public static FragmentHrGarmeNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component is set on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHrGarmeNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching, when asked, is left to the library rather than done here; the cast to this type
    // holds only if the layout's binding class extends it.
    return ViewDataBinding.<FragmentHrGarmeNoBinding>inflateInternal(inflater, R.layout.fragment_hr_agf_tab, parent, attachToParent, component);
  }
}
