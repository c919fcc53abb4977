/*
 * Wraps the sort-options screen layout in a holder of typed view references, so callers get its
 * two buttons, four radio options, radio group, title text and header without doing their own
 * lookups. A caller either uses an inflate method, which builds the layout and passes its root to
 * bind, or calls bind directly on a root that is already built. bind looks up each required child
 * by id in a fixed order and throws as soon as one is absent, so a returned instance always has
 * every field set. The header child is wrapped by HeaderBinding.bind, which gives callers a nested
 * binding rather than a raw view.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.HeaderBinding;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class AllSharesSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final RadioButton rbCouponAmount;

  @NonNull
  public final RadioButton rbPlayedCount;

  @NonNull
  public final RadioButton rbRunTime;

  @NonNull
  public final RadioButton rbUpdatedSort;

  @NonNull
  public final RadioGroup rgSortOptions;

  /**
   * Nested binding built from the child view found under the top id, not the raw view itself.
   */
  @NonNull
  public final HeaderBinding top;

  @NonNull
  public final AppCompatTextView tvSortTypeTitle;

  private AllSharesSortBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnApply,
      @NonNull AppCompatButton btnClear, @NonNull RadioButton rbCouponAmount,
      @NonNull RadioButton rbPlayedCount, @NonNull RadioButton rbRunTime,
      @NonNull RadioButton rbUpdatedSort, @NonNull RadioGroup rgSortOptions,
      @NonNull HeaderBinding top, @NonNull AppCompatTextView tvSortTypeTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.rbCouponAmount = rbCouponAmount;
    this.rbPlayedCount = rbPlayedCount;
    this.rbRunTime = rbRunTime;
    this.rbUpdatedSort = rbUpdatedSort;
    this.rgSortOptions = rgSortOptions;
    this.top = top;
    this.tvSortTypeTitle = tvSortTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSharesSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and its layout attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSharesSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate then returns the
    // layout's own root rather than the parent, which is the view bind needs; a given parent still
    // supplies layout params. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_all_shares_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSharesSortBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; for example, if btnApply is found but btnClear is not, the message names btnClear and
    // the later views are never searched.
    missingId: {
      id = ViewIds.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = ViewIds.btnClear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds.rbCouponAmount;
      RadioButton rbCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbCouponAmount == null) {
        break missingId;
      }

      id = ViewIds.rbPlayedCount;
      RadioButton rbPlayedCount = ViewBindings.findChildViewById(rootView, id);
      if (rbPlayedCount == null) {
        break missingId;
      }

      id = ViewIds.rbRunTime;
      RadioButton rbRunTime = ViewBindings.findChildViewById(rootView, id);
      if (rbRunTime == null) {
        break missingId;
      }

      id = ViewIds.rbUpdatedSort;
      RadioButton rbUpdatedSort = ViewBindings.findChildViewById(rootView, id);
      if (rbUpdatedSort == null) {
        break missingId;
      }

      id = ViewIds.rgSortOptions;
      RadioGroup rgSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgSortOptions == null) {
        break missingId;
      }

      id = ViewIds.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The header is bound as soon as its root is found, before tvSortTypeTitle has been checked.
      HeaderBinding binding_top = HeaderBinding.bind(top);

      id = ViewIds.tvSortTypeTitle;
      AppCompatTextView tvSortTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTypeTitle == null) {
        break missingId;
      }

      return new AllSharesSortBinding((ConstraintLayout) rootView, btnApply, btnClear,
          rbCouponAmount, rbPlayedCount, rbRunTime, rbUpdatedSort, rgSortOptions, binding_top,
          tvSortTypeTitle);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
