/*
 * Abstract holder for the views of an identity input form: four editable text fields, each inside
 * a TextInputLayout, a radio group with two options, and a few containers. A concrete subclass
 * receives the views and hands them to the protected constructor, which stores them in public
 * final fields.
 */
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

public abstract class InputFormBinding extends ViewDataBinding {
  public final ClearableEditText etFirstName;

  public final ClearableEditText etFourth;

  public final ClearableEditText etSecond;

  public final ClearableEditText etThird;

  public final LinearLayout oldIdentityCardNoAndSerialField;

  public final RadioButton rbFirst;

  public final RadioButton rbSecond;

  public final RadioGroup identityCardSelectionGroup;

  public final ConstraintLayout turkishCitizenField;

  public final TextInputLayout birthDate;

  public final TextInputLayout identityNo;

  public final TextInputLayout newIdentityCardSerialNo;

  public final TextInputLayout serialNo;

  public final TextView tvTitle;

  /**
   * Parameters follow layout order, and several are renamed on storage: textInputLayout becomes
   * birthDate, rgGroup becomes identityCardSelectionGroup, textInputLayout2 becomes identityNo,
   * textInputLayout3 becomes newIdentityCardSerialNo, llExtra becomes
   * oldIdentityCardNoAndSerialField, textInputLayout4 becomes serialNo, and root becomes
   * turkishCitizenField. A caller must therefore pass views by position, not by name.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textInputLayout, ClearableEditText etFirstName, RadioGroup rgGroup,
      TextInputLayout textInputLayout2, ClearableEditText etSecond, RadioButton rbFirst,
      TextInputLayout textInputLayout3, ClearableEditText etThird, RadioButton rbSecond,
      LinearLayout llExtra, TextInputLayout textInputLayout4, ClearableEditText etFourth,
      ConstraintLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = textInputLayout;
    this.etFirstName = etFirstName;
    this.identityCardSelectionGroup = rgGroup;
    this.identityNo = textInputLayout2;
    this.etSecond = etSecond;
    this.rbFirst = rbFirst;
    this.newIdentityCardSerialNo = textInputLayout3;
    this.etThird = etThird;
    this.rbSecond = rbSecond;
    this.oldIdentityCardNoAndSerialField = llExtra;
    this.serialNo = textInputLayout4;
    this.etFourth = etFourth;
    this.turkishCitizenField = root;
    this.tvTitle = tvTitle;
  }
}
