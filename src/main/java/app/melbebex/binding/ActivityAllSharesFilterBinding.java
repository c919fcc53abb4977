/*
 * Wraps the inflated all-shares filter layout in one object holding typed references to its apply
 * and clear buttons, the included header, two labels and two FilterSelection views. Both inflate
 * methods end in bind, and callers with an already inflated root can call bind directly. bind
 * looks each view up once, in a fixed order, and fails on the first id the layout lacks.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.melbebex.presentation.ui.dialog.filter.FilterSelection;

import app.binding2.HeaderBinding;
import resources.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind builds one only
 * after every lookup succeeds.
 */
public final class ActivityAllSharesFilterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose ConstraintLayout return type narrows the
   * View type that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton clearButton;

  /**
   * A nested binding built by HeaderBinding.bind from the child found under R.id.top, not a plain
   * view reference.
   */
  @NonNull
  public final HeaderBinding topFilter;

  @NonNull
  public final AppCompatTextView couponStatusText;

  @NonNull
  public final AppCompatTextView filterTypeText;

  @NonNull
  public final FilterSelection couponStatusSelection;

  @NonNull
  public final FilterSelection filterTypeSelection;

  private ActivityAllSharesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatButton clearButton,
      @NonNull HeaderBinding topFilter, @NonNull AppCompatTextView couponStatusText,
      @NonNull AppCompatTextView filterTypeText, @NonNull FilterSelection couponStatusSelection,
      @NonNull FilterSelection filterTypeSelection) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.topFilter = topFilter;
    this.couponStatusText = couponStatusText;
    this.filterTypeText = filterTypeText;
    this.couponStatusSelection = couponStatusSelection;
    this.filterTypeSelection = filterTypeSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is never attached.
   */
  @NonNull
  public static ActivityAllSharesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSharesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by addView below, so bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_all_shares_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSharesFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error code, and id always holds
    // the id being looked up. For example, if btnApply is found but btnClear is not, id is
    // R.id.btnClear and the message ends with btnClear's full resource name.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      HeaderBinding topFilter = HeaderBinding.bind(top);

      id = R.id.tvCouponStatus;
      AppCompatTextView couponStatusText = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusText == null) {
        break missingId;
      }

      id = R.id.tvFilterType;
      AppCompatTextView filterTypeText = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeText == null) {
        break missingId;
      }

      id = R.id.viewCouponStatusSelection;
      FilterSelection couponStatusSelection = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusSelection == null) {
        break missingId;
      }

      id = R.id.viewFilterTypeSelection;
      FilterSelection filterTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeSelection == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout as the layout's root element; any other root type
      // throws ClassCastException here.
      return new ActivityAllSharesFilterBinding((ConstraintLayout) rootView, applyButton,
          clearButton, topFilter, couponStatusText, filterTypeText, couponStatusSelection,
          filterTypeSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
