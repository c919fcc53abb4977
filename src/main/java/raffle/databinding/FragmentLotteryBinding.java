/*
 * Defines the typed holder for the fragment_lottery layout. The layout holds a toolbar with a back
 * button, a navbar with listing, tickets and results buttons, a balance row with a visibility icon
 * and value text, and a FragmentContainerView. It declares no bindable variable. Its only job is
 * to give callers direct, non-null references to these views after inflate.
 */
package raffle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.bridator.navigation.LayoutIds;

@SuppressWarnings("deprecation")
public abstract class FragmentLotteryBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton backButton;
	@NonNull
	public final ImageView visibilityIcon;
	@NonNull
	public final ImageButton listingButton;
	@NonNull
	public final LinearLayout balanceLayout;
	/**
	 * Holds the view that hosts nested fragments. The binding keeps only the view, not the
	 * fragments placed in it.
	 */
	@NonNull
	public final FragmentContainerView navHostFragment;
	@NonNull
	public final LinearLayout navbarLayout;
	@NonNull
	public final ImageButton resultsButton;
	@NonNull
	public final RelativeLayout balanceRow;
	@NonNull
	public final ImageButton ticketsButton;
	@NonNull
	public final RelativeLayout toolbarLayout;
	@NonNull
	public final TextView balanceValue;
	@NonNull
	public final TextView balanceTitle;
	/**
	 * The subclass passes views in the order it takes them from its bindings array. Each one is
	 * stored once and never reassigned.
	 */
	protected FragmentLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton backButton, ImageView visibilityIcon, ImageButton listingButton,
			LinearLayout balanceLayout, FragmentContainerView navHostFragment,
			LinearLayout navbarLayout, ImageButton resultsButton, RelativeLayout balanceRow,
			ImageButton ticketsButton, RelativeLayout toolbarLayout, TextView balanceValue,
			TextView balanceTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.visibilityIcon = visibilityIcon;
		this.listingButton = listingButton;
		this.balanceLayout = balanceLayout;
		this.navHostFragment = navHostFragment;
		this.navbarLayout = navbarLayout;
		this.resultsButton = resultsButton;
		this.balanceRow = balanceRow;
		this.ticketsButton = ticketsButton;
		this.toolbarLayout = toolbarLayout;
		this.balanceValue = balanceValue;
		this.balanceTitle = balanceTitle;
	}
	@NonNull
	public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default binding component so callers do not have to pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _var) {
		// Returns the binding tied to the new fragment_lottery view tree. When attachToRoot is
		// false, root only supplies layout parameters.
		return ViewDataBinding.<FragmentLotteryBinding>inflateInternal(inflater, LayoutIds.fragment_lottery, root, attachToRoot, _var);
	}
}
