/*
 * Inflates the fragment_coupon_name_dialog layout and finds its four required children: an edit
 * text, its TextInputLayout and two buttons. Each is stored in a public final field. Both inflate
 * overloads end in bind, which checks the children one by one and fails with the resource name of
 * the first one absent. The root is kept private and exposed as a LinearLayout through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCouponNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final Button confirmButton;

  private FragmentCouponNameDialogBinding(@NonNull LinearLayout root,
      @NonNull AppCompatEditText nameEdit, @NonNull Button cancelButton,
      @NonNull TextInputLayout nameLayout, @NonNull Button confirmButton) {
    this.root = root;
    this.nameEdit = nameEdit;
    this.cancelButton = cancelButton;
    this.nameLayout = nameLayout;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCouponNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand when asked, so bind receives the layout
    // root and not the parent; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_coupon_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponNameDialogBinding bind(@NonNull View view) {
    int id;
    // Each lookup sets id first, so when a break leaves this block id names the view just tried;
    // lookups run in this order, so only the first missing child is reported.
    missingId: {
      id = R.id.et_coupon_name;
      AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.grayButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.view_text_input_layout;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.yellowButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new FragmentCouponNameDialogBinding((LinearLayout) view, nameEdit, cancelButton,
          nameLayout, confirmButton);
    }
    // Reached only through a break; for example, if grayButton is absent, id holds R.id.grayButton
    // and the message ends with that id's full resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
