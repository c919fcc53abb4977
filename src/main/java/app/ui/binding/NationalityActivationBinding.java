/*
 * Declares the views and the showSuccess variable of the nationality activation screen for a
 * generated subclass, which supplies setShowSuccess and the binding logic. inflate builds the
 * activity layout through the data binding runtime, using the app's default component and no
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.teldadex.R;
import com.teldadex.common.ui.verification.phone.CustomTextInputEditText;

/**
 * Views of the nationality activation screen (activity_nationality_activation); showSuccess
 * switches from the warning panel to the success panel.
 */
public abstract class NationalityActivationBinding extends ViewDataBinding {
  public final AppCompatButton activateButton;
  public final AppCompatButton backButton;
  public final ImageView successImage;
  public final ImageView warningImage;
  public final LinearLayout inputContainer;
  public final ConstraintLayout toolbar;
  public final CustomTextInputEditText nationalityText;
  public final TextInputLayout nationalityLayout;
  public final TextView descriptionText;
  public final TextView successTitle;
  public final TextView titleText;

  /**
   * Null until a value is stored; getShowSuccess returns it as is, so callers must handle null.
   */
  protected Boolean showSuccess;

  /**
   * localFieldCount is passed to ViewDataBinding; the eleven views arrive already resolved by the
   * subclass.
   */
  protected NationalityActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton activateButton,
      AppCompatButton backButton,
      ImageView successImage,
      ImageView warningImage,
      LinearLayout inputContainer,
      ConstraintLayout toolbar,
      CustomTextInputEditText nationalityText,
      TextInputLayout nationalityLayout,
      TextView descriptionText,
      TextView successTitle,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.backButton = backButton;
    this.successImage = successImage;
    this.warningImage = warningImage;
    this.inputContainer = inputContainer;
    this.toolbar = toolbar;
    this.nationalityText = nationalityText;
    this.nationalityLayout = nationalityLayout;
    this.descriptionText = descriptionText;
    this.successTitle = successTitle;
    this.titleText = titleText;
  }

  public Boolean getShowSuccess() {
    return showSuccess;
  }

  /**
   * Abstract, so storing the value and any change to the views come from the concrete subclass.
   */
  public abstract void setShowSuccess(Boolean showSuccess);

  public static NationalityActivationBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root gets no layout params from a parent, and the
    // caller attaches it itself.
    return ViewDataBinding.<NationalityActivationBinding>inflateInternal(inflater, R.layout.activity_nationality_activation, null, false, DataBindingUtil.getDefaultComponent());
  }
}
