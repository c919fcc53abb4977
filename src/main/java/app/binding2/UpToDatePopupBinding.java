/*
 * Declares handles for a popup with a title, a description, a phone logo, an icon, a divider line,
 * and two choice buttons in a LinearLayout container. UpToDatePopupBindingImpl supplies the views;
 * no inflate method is declared here.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class UpToDatePopupBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatButton notUpToDateButton;

  public final AppCompatButton upToDateButton;

  public final LinearLayout buttonContainer;

  public final AppCompatImageView phoneLogo;

  public final AppCompatTextView description;

  public final AppCompatTextView title;

  public final View line;

  /**
   * The parameter order is fixed: the not-up-to-date button comes before the up-to-date one, and
   * the subclass passes its slots to match.
   */
  protected UpToDatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatButton notUpToDateButton, AppCompatButton upToDateButton,
      LinearLayout buttonContainer, AppCompatImageView phoneLogo, AppCompatTextView description,
      AppCompatTextView title, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.notUpToDateButton = notUpToDateButton;
    this.upToDateButton = upToDateButton;
    this.buttonContainer = buttonContainer;
    this.phoneLogo = phoneLogo;
    this.description = description;
    this.title = title;
    this.line = line;
  }
}
