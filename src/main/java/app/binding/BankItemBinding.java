/*
 * Binds the item_bank layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up each required child by id and passes them all to the private constructor.
 * bind can also be called on a tree built elsewhere. The root is stored twice, as rootView and as
 * layoutLinearBank. A missing child stops binding with a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.R;

public final class BankItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView teldadexProviderIcon;

  public final AppCompatImageView bankLogo;

  public final AppCompatTextView commission;

  public final AppCompatImageView historyIcon;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  public final ConstraintLayout layoutLinearBank;

  public final AppCompatImageView navigateArrow;

  private BankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView teldadexProviderIcon, @NonNull AppCompatImageView bankLogo,
      @NonNull AppCompatTextView commission, @NonNull AppCompatImageView historyIcon,
      @NonNull ConstraintLayout layoutLinearBank, @NonNull AppCompatImageView navigateArrow) {
    this.rootView = rootView;
    this.teldadexProviderIcon = teldadexProviderIcon;
    this.bankLogo = bankLogo;
    this.commission = commission;
    this.historyIcon = historyIcon;
    this.layoutLinearBank = layoutLinearBank;
    this.navigateArrow = navigateArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params during inflation. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for, so lookups run
    // in field order and only the first miss is reported. For example, with bankLogo and
    // historyIcon both absent, the message names bankLogo.
    missingId: {
      id = R.id.teldadexProviderIcon;
      AppCompatImageView teldadexProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (teldadexProviderIcon == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.commission;
      AppCompatTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      AppCompatImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // navigate_arrow is looked up.
      ConstraintLayout layoutLinearBank = (ConstraintLayout) rootView;

      id = R.id.navigate_arrow;
      AppCompatImageView navigateArrow = ViewBindings.findChildViewById(rootView, id);
      if (navigateArrow == null) {
        break missingId;
      }

      return new BankItemBinding((ConstraintLayout) rootView, teldadexProviderIcon, bankLogo,
          commission, historyIcon, layoutLinearBank, navigateArrow);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
