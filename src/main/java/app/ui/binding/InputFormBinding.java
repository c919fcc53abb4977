package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldadex.view.ClearableEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract holder for the form's views. It looks nothing up itself: a subclass passes every view
 * to the constructor, and the fields never change after that.
 */
public abstract class InputFormBinding extends ViewDataBinding {
  public final ClearableEditText etFirstName;

  public final ClearableEditText etFourth;

  public final ClearableEditText etSecond;

  public final ClearableEditText etThird;

  public final LinearLayout llExtra;

  public final RadioButton rbFirst;

  public final RadioButton rbSecond;

  public final RadioGroup rgGroup;

  public final ConstraintLayout root;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayout2;

  public final TextInputLayout textInputLayout3;

  public final TextInputLayout textInputLayout4;

  public final TextView tvTitle;

  /**
   * The parameters run in a different order than the fields. Subclasses pass views by position,
   * and four ClearableEditText and four TextInputLayout share a type, so reordering parameters
   * would swap views without any cast error.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textInputLayout, ClearableEditText etFirstName, RadioGroup rgGroup,
      TextInputLayout textInputLayout2, ClearableEditText etSecond, RadioButton rbFirst,
      TextInputLayout textInputLayout3, ClearableEditText etThird, RadioButton rbSecond,
      LinearLayout llExtra, TextInputLayout textInputLayout4, ClearableEditText etFourth,
      ConstraintLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputLayout = textInputLayout;
    this.etFirstName = etFirstName;
    this.rgGroup = rgGroup;
    this.textInputLayout2 = textInputLayout2;
    this.etSecond = etSecond;
    this.rbFirst = rbFirst;
    this.textInputLayout3 = textInputLayout3;
    this.etThird = etThird;
    this.rbSecond = rbSecond;
    this.llExtra = llExtra;
    this.textInputLayout4 = textInputLayout4;
    this.etFourth = etFourth;
    this.root = root;
    this.tvTitle = tvTitle;
  }
}
