/*
 * Declares typed handles for the balance popup: a dialog container, a balance value and its label,
 * explanation and close texts, and save and update balance buttons. PopupBalanceBindingImpl fills
 * them. The static inflate methods build the layout detached from any parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids.LayoutIds;

import com.teldadex.common.ui.view.HelveticaTextView;

public abstract class PopupBalanceBinding extends ViewDataBinding {
  public final ConstraintLayout dialogView;

  public final TextView balanceText;

  /**
   * Typed as a custom TextView subclass, so the view with this id must be of that class or the
   * subclass's cast fails.
   */
  public final HelveticaTextView closeText;

  public final TextView explanationText;

  public final Button saveButton;

  public final Button updateBalanceButton;

  public final TextView balanceLabel;

  protected PopupBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogView, TextView balanceText, HelveticaTextView closeText,
      TextView explanationText, Button saveButton, Button updateBalanceButton,
      TextView balanceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.balanceText = balanceText;
    this.closeText = closeText;
    this.explanationText = explanationText;
    this.saveButton = saveButton;
    this.updateBalanceButton = updateBalanceButton;
    this.balanceLabel = balanceLabel;
  }

  public static PopupBalanceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static PopupBalanceBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root,
    // for example as a dialog's content.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.popup_balance, null, false, component);
  }
}
