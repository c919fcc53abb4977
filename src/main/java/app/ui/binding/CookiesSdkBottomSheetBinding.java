/*
 * Binds fifteen child views of the cookies-and-SDK bottom sheet layout, whose root is a
 * ScrollView. inflate builds the view tree and hands its root to bind. bind resolves each child in
 * declaration order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id. The public final fields are the handles
 * callers use afterwards, and the binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;
import com.teldadex.view.ClickableDisabledToggleButton;

public final class CookiesSdkBottomSheetBinding implements ViewBinding {
  private final ScrollView root;

  public final AppCompatImageView icon;

  public final AppCompatButton acceptButton;

  public final AppCompatButton saveButton;

  public final AppCompatButton showCookiesAndSdkButton;

  public final LinearLayout buttonContainer;

  public final LinearLayout optionsContainer;

  public final AppCompatImageView marketingImage;

  public final AppCompatImageView requiredCookieImage;

  /**
   * Typed as a plain ToggleButton, while the required row uses ClickableDisabledToggleButton. bind
   * fails with ClassCastException if the layout declares an incompatible class at either id.
   */
  public final ToggleButton marketingSwitch;

  public final ClickableDisabledToggleButton requiredCookieSwitch;

  public final AppCompatTextView marketingDescription;

  public final AppCompatTextView requiredDescription;

  public final AppCompatTextView description;

  public final AppCompatTextView title;

  /**
   * Declared as a plain View, so any view class at viewLine satisfies bind.
   */
  public final View divider;

  private CookiesSdkBottomSheetBinding(ScrollView root, AppCompatImageView icon,
      AppCompatButton acceptButton, AppCompatButton saveButton,
      AppCompatButton showCookiesAndSdkButton, LinearLayout buttonContainer,
      LinearLayout optionsContainer, AppCompatImageView marketingImage,
      AppCompatImageView requiredCookieImage, ToggleButton marketingSwitch,
      ClickableDisabledToggleButton requiredCookieSwitch, AppCompatTextView marketingDescription,
      AppCompatTextView requiredDescription, AppCompatTextView description,
      AppCompatTextView title, View divider) {
    this.root = root;
    this.icon = icon;
    this.acceptButton = acceptButton;
    this.saveButton = saveButton;
    this.showCookiesAndSdkButton = showCookiesAndSdkButton;
    this.buttonContainer = buttonContainer;
    this.optionsContainer = optionsContainer;
    this.marketingImage = marketingImage;
    this.requiredCookieImage = requiredCookieImage;
    this.marketingSwitch = marketingSwitch;
    this.requiredCookieSwitch = requiredCookieSwitch;
    this.marketingDescription = marketingDescription;
    this.requiredDescription = requiredDescription;
    this.description = description;
    this.title = title;
    this.divider = divider;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Only the parent-aware overload exists here, so callers must pass a parent (possibly null) and
   * an attach flag.
   */
  public static CookiesSdkBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the ScrollView itself is returned and the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog_cookies_and_sdk, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is followed by a null check that jumps out of the labeled block. The order below
   * therefore decides which id is reported when several are missing.
   */
  public static CookiesSdkBottomSheetBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon field is bound from the id appCompatImageView, so the field name and the layout
      // id differ. Renaming either side means matching the other.
      id = R.id.appCompatImageView;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.btnShowCookiesAndSdk;
      AppCompatButton showCookiesAndSdkButton = ViewBindings.findChildViewById(rootView, id);
      if (showCookiesAndSdkButton == null) {
        break missingId;
      }

      id = R.id.containerButton;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.containerOptions;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.ivMarketing;
      AppCompatImageView marketingImage = ViewBindings.findChildViewById(rootView, id);
      if (marketingImage == null) {
        break missingId;
      }

      id = R.id.ivRequiredCookieAndSdk;
      AppCompatImageView requiredCookieImage = ViewBindings.findChildViewById(rootView, id);
      if (requiredCookieImage == null) {
        break missingId;
      }

      id = R.id.switchMarketing;
      ToggleButton marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.switchRequiredCookieAndSdk;
      // If the layout holds an incompatible view class at this id, the assignment fails with
      // ClassCastException instead of reaching the missing-view message.
      ClickableDisabledToggleButton requiredCookieSwitch = ViewBindings.findChildViewById(rootView, id);
      if (requiredCookieSwitch == null) {
        break missingId;
      }

      id = R.id.tvCookiesAndSdkMarketingDescription;
      AppCompatTextView marketingDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketingDescription == null) {
        break missingId;
      }

      id = R.id.tvCookiesAndSdkRequiredDescription;
      AppCompatTextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ScrollView. The constructor
      // arguments must follow its parameter list: several neighbours share a type, so a swapped
      // pair would still compile and bind the wrong views.
      return new CookiesSdkBottomSheetBinding((ScrollView) rootView, icon, acceptButton, saveButton,
          showCookiesAndSdkButton, buttonContainer, optionsContainer, marketingImage,
          requiredCookieImage, marketingSwitch, requiredCookieSwitch, marketingDescription,
          requiredDescription, description, title, divider);
    }
    // Reached only after a lookup broke out. getResourceName gives the full package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
