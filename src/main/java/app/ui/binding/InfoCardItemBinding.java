/*
 * Wraps a layout whose root is itself an InfoCardView, so getRoot and infoCard return the same
 * view. bind only checks for null and casts; it does no child lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.infocard.InfoCardView;

public final class InfoCardItemBinding implements ViewBinding {
  private final InfoCardView root;

  public final InfoCardView infoCard;

  private InfoCardItemBinding(InfoCardView root, InfoCardView infoCard) {
    this.root = root;
    this.infoCard = infoCard;
  }

  @Override
  public InfoCardView getRoot() {
    return root;
  }

  public static InfoCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoCardItemBinding bind(View rootView) {
    // A null root is rejected with an explicit NullPointerException naming the argument. A root of
    // another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    InfoCardView infoCard = (InfoCardView) rootView;

    return new InfoCardItemBinding((InfoCardView) rootView, infoCard);
  }
}
