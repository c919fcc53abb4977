/*
 * Binds the account activities screen layout to typed fields: a filter icon and text, two dropdown
 * selectors, a data list, and two included sections exposed as their own bindings. bind fetches
 * each child by id in a fixed order and builds the object only after every lookup succeeds. The
 * first absent view ends the search, and its resource name goes into a NullPointerException. The
 * root doubles as contentLayout, and three getters return the same selectors and filter icon under
 * the names the fragment uses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleShareBinding;
import app.resources8.Ids;
import app.resources8.Layouts;

import com.teldadex.presentation.view.DropdownViewSelector;

public final class FragmentAccountActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterImage;

  /**
   * Nested binding for the included header; its inner views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final ItemAccountActivityHeaderBinding filterHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final DropdownViewSelector periodSelector;

  @NonNull
  public final DropdownViewSelector typeSelector;

  @NonNull
  public final TitleShareBinding topBar;

  @NonNull
  public final TextView filterAreaText;

  /** The names the fragment reads these views by. */
  @NonNull
  public DropdownViewSelector getSelectorType() { return typeSelector; }

  /**
   * Returns the same instance as periodSelector. Both are final, so the alias can never drift from
   * the field.
   */
  @NonNull
  public DropdownViewSelector getSelectorPeriod() { return periodSelector; }

  @NonNull
  public ImageView getIvFilter() { return filterImage; }

  /**
   * Arguments are matched by position, and periodSelector and typeSelector share a type. Swapping
   * them at the call in bind would compile yet hand each field the other view.
   */
  private FragmentAccountActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterImage, @NonNull ItemAccountActivityHeaderBinding filterHeader,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView dataList,
      @NonNull DropdownViewSelector periodSelector, @NonNull DropdownViewSelector typeSelector,
      @NonNull TitleShareBinding topBar, @NonNull TextView filterAreaText) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.filterHeader = filterHeader;
    this.contentLayout = contentLayout;
    this.dataList = dataList;
    this.periodSelector = periodSelector;
    this.typeSelector = typeSelector;
    this.topBar = topBar;
    this.filterAreaText = filterAreaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.fragment_account_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentAccountActivitiesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. Since id holds
      // the last id tried when the block is left, the first failing check in this sequence wins.
      id = Ids.ivFilter;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = Ids.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header view's presence is checked just above; its own bind then resolves the views
      // inside it.
      ItemAccountActivityHeaderBinding filterHeader = ItemAccountActivityHeaderBinding.bind(layoutHeader);

      // This is the root itself, not a child, so contentLayout and getRoot() are one object. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = Ids.rvDataList;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = Ids.selectorPeriod;
      DropdownViewSelector periodSelector = ViewBindings.findChildViewById(rootView, id);
      if (periodSelector == null) {
        break missingId;
      }

      id = Ids.selectorType;
      DropdownViewSelector typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      id = Ids.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TitleShareBinding topBar = TitleShareBinding.bind(top);

      id = Ids.tvFilterArea;
      TextView filterAreaText = ViewBindings.findChildViewById(rootView, id);
      if (filterAreaText == null) {
        break missingId;
      }

      return new FragmentAccountActivitiesBinding((ConstraintLayout) rootView, filterImage,
          filterHeader, contentLayout, dataList, periodSelector, typeSelector, topBar,
          filterAreaText);
    }
    // getResourceName returns the package-qualified name in package:type/entry form, so the
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
