/*
 * Data-binding base class for the save-coupon-name dialog layout, exposing its buttons, title and
 * message text, and the coupon name field with its input layout. Both static factories end in
 * ViewDataBinding.inflateInternal with no parent, so the caller gets a detached root and must
 * place it, for example as dialog content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDialogHrSaveCouponNameBinding extends ViewDataBinding {

	public final Button btnCancel;

	public final Button btnSave;

	public final AppCompatEditText etCouponName;

	public final LinearLayout lnrButtons;

	public final TextView tvTitle;

	public final TextView tvMessage;

	public final TextInputLayout tilCouponName;

	/**
	 * Fields are set once here, after the ViewDataBinding superclass has stored the component,
	 * root and local field count.
	 */
	protected FragmentDialogHrSaveCouponNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
													Button btnCancel, Button btnSave, AppCompatEditText etCouponName,
													LinearLayout lnrButtons, TextView tvTitle, TextView tvMessage,
													TextInputLayout tilCouponName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCancel = btnCancel;
		this.btnSave = btnSave;
		this.etCouponName = etCouponName;
		this.lnrButtons = lnrButtons;
		this.tvTitle = tvTitle;
		this.tvMessage = tvMessage;
		this.tilCouponName = tilCouponName;
	}

	public static FragmentDialogHrSaveCouponNameBinding inflate(LayoutInflater inflater) {
		// The returned component is not used; null is passed instead
		DataBindingUtil.getDefaultComponent();
		// With a null parent and attachToRoot false, the inflated root has no parent layout params
		// until the caller adds it somewhere.
		return inflateInternal(inflater, null);
	}

	public static FragmentDialogHrSaveCouponNameBinding inflateInternal(LayoutInflater inflater,
																		Object bindingComponent) {
		// The cast depends on the data-binding mapper returning a binding of this type for this
		// layout id.
		return (FragmentDialogHrSaveCouponNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_hr_save_coupon_name, null, false, bindingComponent);
	}
}
