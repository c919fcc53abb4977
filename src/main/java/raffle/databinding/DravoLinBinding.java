/*
 * Exposes the image and the two buttons of the numerical-game item and inflates that layout into
 * its concrete binding. The class declares no variables or setters, so it serves only to reach
 * these views once one of the static inflate methods has run.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import raffle.LayoutIds;

public abstract class DravoLinBinding extends ViewDataBinding {
  public final Button lotteryResultButton;

  public final Button playNowButton;

  public final AppCompatImageView dravoLinImage;

  protected DravoLinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button lotteryResultButton, Button playNowButton, AppCompatImageView dravoLinImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryResultButton = lotteryResultButton;
    this.playNowButton = playNowButton;
    this.dravoLinImage = dravoLinImage;
  }

  public static DravoLinBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // looked up but not passed on; the binding is inflated without a component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DravoLinBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Uses item_numerical_game; the cast depends on the library creating a binding of this type
    // for that layout.
    return (DravoLinBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_numerical_game, root, attachToRoot, component);
  }
}
