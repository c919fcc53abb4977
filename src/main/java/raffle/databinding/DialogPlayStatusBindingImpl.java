/*
 * Copies a PlayStatusViewModel into the play-status dialog. setViewModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, while the constructor and invalidateAll set bit 0x2
 * instead. executeBindings later takes and clears the bits under the lock, reads each model value,
 * derives visibilities and formatted strings, and writes them all into the views. With a null
 * model the title, message and button texts stay null, the icon id is 0, the success flag is false
 * and the detail rows are GONE.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;
import app.bridator.navigation.StringResources;
import app.ui.binding2.ViewBindings;

import com.teldadex.common.ui.view.HelveticaTextView;
import com.teldadex.raffle.ui.playstatus.PlayStatusViewModel;

@SuppressWarnings("deprecation")
public class DialogPlayStatusBindingImpl extends DialogPlayStatusBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(IdRes.close, 9);
		sViewsWithIds.put(IdRes.dialog_view, 10);
	}
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * -1 has every bit set, so the binding reports pending work from the moment it is built.
	 */
	private long dirtyFlags = -1;
	public DialogPlayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 11 is the size of the bindings array: the root in slot 0 plus slots 1 to 10.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private DialogPlayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Button) bindings[7]
			, (HelveticaTextView) bindings[9]
			, (Button) bindings[8]
			, (ConstraintLayout) bindings[10]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			, (TextView) bindings[4]
			);
		// The tags were only used by mapBindings to locate these views. Clearing them leaves
		// View.getTag free for other uses.
		this.primaryButton.setTag(null);
		this.secondaryButton.setTag(null);
		this.dateText.setTag(null);
		this.numberText.setTag(null);
		this.statusText.setTag(null);
		this.iconImage.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.toggleView.setTag(null);
		// Stores this binding on the root view so DataBindingUtil.getBinding can find it again
		// from the view.
		setRootTag(root);
		// Marks everything dirty, so the first pass writes each view even before a model has been
		// set.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the refresh-everything bit. Together with the model bit 0x1 it forms the
				// 0x3 mask that executeBindings tests.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
		// The model is not observed field by field, so a field change never triggers a rebind.
		// Only setViewModel and invalidateAll do.
		return false;
	}
	@Override
	public void setViewModel(@Nullable PlayStatusViewModel viewModel) {
		// Even setting the same instance again marks bit 0x1 and schedules a full refresh.
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Observers are notified first, and the views are rebound afterwards.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared together under the lock. A setViewModel that
			// arrives while the views are being written therefore sets fresh bits and schedules
			// another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PlayStatusViewModel viewModel = this.viewModel;
		boolean viewModelButtonEnabled = false;
		boolean viewModelRaffleDetailsVisible = false;
		java.lang.String viewModelTitle = null;
		java.lang.String viewModelDialogText = null;
		java.lang.String viewModelPrimaryButtonText = null;
		java.lang.String viewModelSecondaryButtonText = null;
		java.lang.String viewModelId = null;
		java.lang.String viewModelDate = null;
		int viewModelIconResId = 0;
		java.lang.String numberTextCekilisNo = null;
		java.lang.String dateTextCekilisTarih = null;
		int raffleDetailsVisibility = 0;
		boolean dialogTextEmpty = false;
		int statusTextVisibility = 0;
		// Either bit, 0x1 for a new model or 0x2 for a full invalidate, refreshes every view.
		// Bindings are not split by property.
		long dirtyFlagsGet3 = dirtyFlags & 0x3L;
		if (dirtyFlagsGet3 != 0) {
			if (viewModel != null) {
				// read viewModel.getSuccess()
				viewModelButtonEnabled = viewModel.getSuccess();
				// read viewModel.getSuccess()
				viewModelRaffleDetailsVisible = viewModel.getSuccess();
				// read viewModel.getTitle()
				viewModelTitle = viewModel.getTitle();
				// read viewModel.getMessage()
				viewModelDialogText = viewModel.getMessage();
				// read viewModel.getMyTicketsLabel()
				viewModelPrimaryButtonText = viewModel.getMyTicketsLabel();
				// read viewModel.getBuyTicketLabel()
				viewModelSecondaryButtonText = viewModel.getBuyTicketLabel();
				// read viewModel.getTicketNumber()
				viewModelId = viewModel.getTicketNumber();
				// read viewModel.getExpiryText()
				viewModelDate = viewModel.getExpiryText();
				// read viewModel.getIconRes()
				viewModelIconResId = viewModel.getIconRes();
			}
			if (dirtyFlagsGet3 != 0) {
				if (viewModelRaffleDetailsVisible) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}
			// On success the ticket number and date rows are shown. Otherwise both are GONE and
			// take no space in the layout.
			raffleDetailsVisibility = viewModelRaffleDetailsVisible ? View.VISIBLE : View.GONE;
			// The ticket number is formatted into the cekilis_no string resource through the
			// view's own Resources. The expiry text is formatted into cekilis_tarih on the next
			// line in the same way.
			numberTextCekilisNo = this.numberText.getResources().getString(StringResources.cekilis_no, viewModelId);
			dateTextCekilisTarih = this.dateText.getResources().getString(StringResources.cekilis_tarih, viewModelDate);
			// A null message leaves dialogTextEmpty false, so the status text stays VISIBLE with
			// null text.
			if (viewModelDialogText != null) {
				dialogTextEmpty = viewModelDialogText.isEmpty();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (dialogTextEmpty) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			// the status text is hidden only for an empty dialog text
			statusTextVisibility = dialogTextEmpty ? View.GONE : View.VISIBLE;
		}
		// All eight bound views are written in one pass whenever either dirty bit is set.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
			ViewBindings.setVisible(this.primaryButton, viewModelButtonEnabled);
			TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryButtonText);
			TextViewBindingAdapter.setText(this.dateText, dateTextCekilisTarih);
			this.dateText.setVisibility(raffleDetailsVisibility);
			TextViewBindingAdapter.setText(this.numberText, numberTextCekilisNo);
			this.numberText.setVisibility(raffleDetailsVisibility);
			TextViewBindingAdapter.setText(this.statusText, viewModelDialogText);
			this.statusText.setVisibility(statusTextVisibility);
			// The icon id is used as given, and it is 0 when no model is set.
			this.iconImage.setImageResource(viewModelIconResId);
			TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
			// The toggle view follows the same success flag as the detail rows.
			ViewBindings.setVisible(this.toggleView, viewModelRaffleDetailsVisible);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, telling the caller this layout has no
        // such variable. Passing an object of the wrong type for viewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PlayStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
