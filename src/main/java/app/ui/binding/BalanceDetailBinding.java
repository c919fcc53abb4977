/*
 * Holds direct references to the views of the balance detail screen layout so callers can reach
 * them without lookups, and inflates that layout into a new binding. The class is abstract, so a
 * concrete subclass receives the views and passes them to the protected constructor. The static
 * inflate methods hand the layout resource to ViewDataBinding.inflateInternal, which creates that
 * subclass. The titleBar field is itself a binding object for a nested layout rather than a single
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.view.TitleValueLayout;
import app.binding2.TitleBarBinding2;

public abstract class BalanceDetailBinding extends ViewDataBinding {
  public final TextView tvAmount;

  public final View confirmButton;

  public final TextView tvDate;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final ImageView ivInfo;

  public final LinearLayout llSummary;

  public final ConstraintLayout root;

  public final TextView tvNote;

  public final AppCompatTextView tvHint;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public final TitleValueLayout tvlAvailable;

  public final TitleValueLayout tvlBalance;

  public final TitleValueLayout tvlDeposit;

  public final TitleValueLayout tvlFrozen;

  public final TitleValueLayout tvlOther;

  public final TitleValueLayout tvlWithdraw;

  public final ToggleButton tbVisibility;

  public final TitleBarBinding2 titleBar;

  /**
   * Stores each view in its public final field. Parameters arrive in layout order, which differs
   * from the order the fields are declared, so a caller must match this parameter list and not the
   * field list. _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected BalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSummary, TitleValueLayout tvlBalance, ConstraintLayout root, TextView tvTitle,
      ImageView ivInfo, TitleValueLayout tvlDeposit, TitleValueLayout tvlWithdraw,
      ToggleButton tbVisibility, TitleBarBinding2 titleBar, TitleValueLayout tvlAvailable,
      TitleValueLayout tvlFrozen, TextView tvMessage, View divider1, View divider2, View divider3,
      TextView tvNote, TextView tvAmount, TextView tvDate, TitleValueLayout tvlOther,
      AppCompatTextView tvHint, View confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSummary = llSummary;
    this.tvlBalance = tvlBalance;
    this.root = root;
    this.tvTitle = tvTitle;
    this.ivInfo = ivInfo;
    this.tvlDeposit = tvlDeposit;
    this.tvlWithdraw = tvlWithdraw;
    this.tbVisibility = tbVisibility;
    this.titleBar = titleBar;
    this.tvlAvailable = tvlAvailable;
    this.tvlFrozen = tvlFrozen;
    this.tvMessage = tvMessage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.tvNote = tvNote;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvlOther = tvlOther;
    this.tvHint = tvHint;
    this.confirmButton = confirmButton;
  }

  /**
   * Shorthand that supplies DataBindingUtil's default binding component.
   */
  public static BalanceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BalanceDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back detached and its
    // layout parameters are not resolved against any parent; the caller must attach it, for
    // example with setContentView.
    return ViewDataBinding.<BalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, null, false, component);
  }
}
