/*
 * Holds direct references to the views of the coupon detail popup layout, whose root is itself a
 * CardView. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. inflate builds the layout unattached, adds
 * it to the parent only when asked, then binds the new root, so the binding always refers to this
 * layout's own views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.teldadex.R;

public final class CouponDetailPopupWindowBinding implements androidx.viewbinding.ViewBinding {

	public final CardView cardView;

	public final LinearLayout lnrDate;

	public final TextView tvDate;

	public final TextView tvDateText;

	public final TextView tvNameCoupon;

	public final TextView tvShareCoupon;

	public final TextView tvSharedByName;

	public final TextView tvSharedByTitle;

	public final TextView tvShowAllCoupon;

	/**
	 * Always the same object as cardView, because bind passes the cast root view for both
	 * arguments.
	 */
	private final CardView mRootView;

	private CouponDetailPopupWindowBinding(CardView rootView, CardView cardView, LinearLayout lnrDate,
										   TextView tvDate, TextView tvDateText, TextView tvNameCoupon,
										   TextView tvShareCoupon, TextView tvSharedByName, TextView tvSharedByTitle,
										   TextView tvShowAllCoupon) {
		this.mRootView = rootView;
		this.cardView = cardView;
		this.lnrDate = lnrDate;
		this.tvDate = tvDate;
		this.tvDateText = tvDateText;
		this.tvNameCoupon = tvNameCoupon;
		this.tvShareCoupon = tvShareCoupon;
		this.tvSharedByName = tvSharedByName;
		this.tvSharedByTitle = tvSharedByTitle;
		this.tvShowAllCoupon = tvShowAllCoupon;
	}

	public static CouponDetailPopupWindowBinding bind(View rootView) {
		// The root must itself be a CardView; any other root type fails here with a
		// ClassCastException before any child lookup runs.
		CardView cardView = (CardView) rootView;
		// id is reassigned just before each lookup, so when a lookup returns null the variable
		// still holds that view's id for the error message below.
		int id = R.id.lnrDate;
		LinearLayout lnrDate = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
		if (lnrDate != null) {
			id = R.id.tv_date;
			TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvDate != null) {
				id = R.id.tvDateText;
				TextView tvDateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
				if (tvDateText != null) {
					id = R.id.tv_name_coupon;
					TextView tvNameCoupon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
					if (tvNameCoupon != null) {
						id = R.id.tvShareCoupon;
						TextView tvShareCoupon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
						if (tvShareCoupon != null) {
							id = R.id.tvSharedByName;
							TextView tvSharedByName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
							if (tvSharedByName != null) {
								id = R.id.tvSharedByTitle;
								TextView tvSharedByTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
								if (tvSharedByTitle != null) {
									id = R.id.tvShowAllCoupon;
									TextView tvShowAllCoupon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
									if (tvShowAllCoupon != null) {
										// Only reached when all eight children were found, so
										// every public field of the binding is non-null.
										return new CouponDetailPopupWindowBinding(cardView, cardView, lnrDate,
												tvDate, tvDateText, tvNameCoupon, tvShareCoupon, tvSharedByName,
												tvSharedByTitle, tvShowAllCoupon);
									}
								}
							}
						}
					}
				}
			}
		}
		// id holds the first view that could not be found
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means callers never receive a partly bound object.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static CouponDetailPopupWindowBinding inflate(LayoutInflater inflater,
														 ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false returns the layout root rather than the parent, which
		// is the view that bind expects.
		View root = inflater.inflate(R.layout.coupon_detail_popup_window, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true, since addView is called on
			// it.
			parent.addView(root);
		}
		// Binding after addView does not change the lookups, which search only the layout's own
		// root.
		return bind(root);
	}

	@Override
	public CardView getRoot() {
		return mRootView;
	}
}
