/*
 * Declares the views of the new_member layout for data binding, including a nested
 * FormInputBinding for an included form. Both inflate methods always inflate with a null parent
 * and no attaching, so the root starts detached and without parent layout params.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class NewMemberBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView signUpImage;

  /**
   * form is a binding, not a view; its views are reached through it.
   */
  @NonNull
  public final FormInputBinding form;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * Each argument fills the field of the same name, in order, after the base constructor has run.
   */
  protected NewMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imageStart, ImageView signUpImage, FormInputBinding form,
      TextView textLabel, LinearLayout formContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageStart = imageStart;
    this.signUpImage = signUpImage;
    this.form = form;
    this.textLabel = textLabel;
    this.formContainer = formContainer;
  }

  @NonNull
  public static NewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched but not kept; null is what reaches the framework.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static NewMemberBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Parent is fixed to null and attach to false, so whoever inflates must add the root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_member, null, false, component);
  }
}
