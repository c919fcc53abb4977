/*
 * Defines the typed view holder for the dialog_play_status layout. Each public final field is a
 * view from that layout, handed in by a subclass constructor, and viewModel is the single bindable
 * variable. Callers get an instance from inflate, which inflates the layout and returns the
 * binding created for it. They then call setViewModel so the implementation can copy the model's
 * values into these views.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridator.navigation.LayoutIds;

import com.teldadex.common.ui.view.HelveticaTextView;
import com.teldadex.raffle.ui.playstatus.PlayStatusViewModel;

@SuppressWarnings("deprecation")
public abstract class DialogPlayStatusBinding extends ViewDataBinding {
	@Nullable
	@Bindable
	protected PlayStatusViewModel viewModel;
	@NonNull
	public final Button primaryButton;
	@NonNull
	public final HelveticaTextView closeButton;
	@NonNull
	public final Button secondaryButton;
	@NonNull
	public final ConstraintLayout dialogView;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView numberText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView toggleView;
	/**
	 * The subclass passes each view already looked up from the inflated root, and this constructor
	 * only stores them. _localFieldCount is the number of observable fields the binding tracks.
	 */
	protected DialogPlayStatusBinding(Object _bindingComponent, View _root,
			int _localFieldCount, Button primaryButton, HelveticaTextView closeButton,
			Button secondaryButton, ConstraintLayout dialogView, TextView dateText,
			TextView numberText, TextView statusText, ImageView iconImage, TextView titleText,
			TextView toggleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.closeButton = closeButton;
		this.secondaryButton = secondaryButton;
		this.dialogView = dialogView;
		this.dateText = dateText;
		this.numberText = numberText;
		this.statusText = statusText;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.toggleView = toggleView;
	}
	public abstract void setViewModel(@Nullable PlayStatusViewModel viewModel);
	@NonNull
	public static DialogPlayStatusBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the process-wide default DataBindingComponent, which is null unless one has been
		// set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogPlayStatusBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _var) {
		// inflateInternal inflates the layout, attaching it to root only when attachToRoot is
		// true, and returns the binding object created for that view tree.
		return ViewDataBinding.<DialogPlayStatusBinding>inflateInternal(inflater, LayoutIds.dialog_play_status, root, attachToRoot, _var);
	}
}
