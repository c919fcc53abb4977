/*
 * Fills one draw row from a RaffleMemberDrawResponse. It extends ItemLotteryMyTicketsBinding,
 * which provides the firstText and secondText views and the drawResponse variable. A third text,
 * countText, is kept in a private field of this class. setDrawResponse marks bit 0x1 and requests
 * a rebind. executeBindings then writes the draw label, the ticket count as a decimal string and
 * the title.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridator.navigation.BR;

import com.teldadex.raffle.api.models.RaffleMemberDrawResponse;

@SuppressWarnings("deprecation")
public class RaffleMemberDrawItemBindingImpl extends ItemLotteryMyTicketsBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView countText;
	private long dirtyFlags = -1;
	public RaffleMemberDrawItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 4 slots: the root, two texts for the base class and countText.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private RaffleMemberDrawItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.firstText.setTag(null);
		// countText and the root in slot 0 are kept in this class. Only slots 1 and 2 go to the
		// base constructor.
		this.countText = (TextView) bindings[3];
		this.countText.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.secondText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		return false;
	}
	@Override
	public void setDrawResponse(@Nullable RaffleMemberDrawResponse drawResponse) {
		// Marks bit 0x1 even when the same response is set again, so the row always refreshes.
		this.drawResponse = drawResponse;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.drawResponse);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			// The flags are cleared under the lock, so a setDrawResponse during the view writes
			// schedules another pass.
			this.dirtyFlags = 0;
		}
		RaffleMemberDrawResponse drawResponse = this.drawResponse;
		java.lang.Integer drawResponseTicketCount = null;
		java.lang.String drawResponsePrizeName = null;
		java.lang.String drawResponseCode = null;
		java.lang.String countTextValue = null;
		boolean nullDrawResponseTicketCount = false;
		long dirtyFlagsGet3 = dirtyFlags & 0x3L;
		if (dirtyFlagsGet3 != 0) {
			if (drawResponse != null) {
				// read drawResponse.getTicketCount()
				drawResponseTicketCount = drawResponse.getTicketCount();
				// read drawResponse.getTitle()
				drawResponsePrizeName = drawResponse.getTitle();
				// read drawResponse.getDrawLabel()
				drawResponseCode = drawResponse.getDrawLabel();
			}
			// The null check is recorded before unboxing, because calling intValue on a null
			// Integer would throw.
			nullDrawResponseTicketCount = (drawResponseTicketCount) == (null);
			if (dirtyFlagsGet3 != 0) {
				if (nullDrawResponseTicketCount) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}
		}
		long dirtyFlagsGet31 = dirtyFlags & 0x3L;
		// For example, a ticket count of 3 is shown as "3", while a null count or a null response
		// is shown as "0".
		if (dirtyFlagsGet31 != 0) {
			// a missing ticket count is shown as 0
			countTextValue = java.lang.String.valueOf(nullDrawResponseTicketCount ? 0 : drawResponseTicketCount.intValue());
		}
		if (dirtyFlagsGet31 != 0) {
			// The draw label goes to firstText, the count to countText and the title to
			// secondText.
			TextViewBindingAdapter.setText(this.firstText, drawResponseCode);
			TextViewBindingAdapter.setText(this.countText, countTextValue);
			TextViewBindingAdapter.setText(this.secondText, drawResponsePrizeName);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.drawResponse is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.drawResponse == variableId) {
            setDrawResponse((RaffleMemberDrawResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
