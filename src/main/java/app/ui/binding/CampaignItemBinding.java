/*
 * Holds typed references to the image, card and two text views of a single campaign item, and
 * inflates that item's layout into a binding of this type. A concrete subclass passes the four
 * views up through the protected constructor, and the fields are final, so they are fixed once the
 * binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CampaignItemBinding extends ViewDataBinding {
  protected CampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCampaign, CardView cardCampaign, AppCompatTextView tvTitle,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCampaign = ivCampaign;
    this.cardCampaign = cardCampaign;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  public final ShapeableImageView ivCampaign;

  public final CardView cardCampaign;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvDescription;

  public static CampaignItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched but its result is not used; the four-argument overload is
    // then called with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CampaignItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<CampaignItemBinding>inflateInternal(inflater, R.layout.item_campaign_single, root, attachToRoot, component);
  }
}
