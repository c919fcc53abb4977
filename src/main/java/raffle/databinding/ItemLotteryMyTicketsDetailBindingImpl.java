/*
 * Writes a RaffleMemberTicketResponse into one ticket row. setTicket stores the ticket, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the bits, reads the play
 * date, prize name and ticket number, and puts them into the first, second and third text views.
 * The status icon is looked up by id only, and no value is bound to it.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;

import com.teldadex.raffle.api.models.RaffleMemberTicketResponse;

@SuppressWarnings("deprecation")
public class ItemLotteryMyTicketsDetailBindingImpl extends ItemLotteryMyTicketsDetailBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The icon has an id but no expression, so it gets the fixed slot 4 after the tagged texts
		// in slots 1 to 3.
		sViewsWithIds.put(IdRes.status, 4);
	}
	@NonNull
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1;
	public ItemLotteryMyTicketsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 5 slots: the root plus four views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemLotteryMyTicketsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			, (AppCompatImageView) bindings[4]
			, (TextView) bindings[1]
			);
		// The root is a LinearLayout kept privately. Its binding tag is cleared like those of the
		// text views.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 refreshes everything, and 0x1 marks a new ticket. executeBindings tests the
				// two bits together.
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
	public void setTicket(@Nullable RaffleMemberTicketResponse ticket) {
		// Assigning the same ticket again still marks it dirty and forces a refresh.
		this.ticket = ticket;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.ticket);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are read and reset under the lock, so a setTicket that comes during the
			// view writes schedules another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		RaffleMemberTicketResponse ticket = this.ticket;
		java.lang.String ticketTicketNumber = null;
		java.lang.String ticketPrizeName = null;
		java.lang.String ticketCreated = null;
		// A null ticket leaves all three strings null. The row's texts are then cleared rather
		// than keeping an earlier ticket's values.
		long dirtyFlagsGet3 = dirtyFlags & 0x3L;
		if (dirtyFlagsGet3 != 0) {
			if (ticket != null) {
				// read ticket.getTicketNumber()
				ticketTicketNumber = ticket.getTicketNumber();
				// read ticket.getPrizeName()
				ticketPrizeName = ticket.getPrizeName();
				// read ticket.getFormattedPlayDate()
				ticketCreated = ticket.getFormattedPlayDate();
			}
		}
		if (dirtyFlagsGet3 != 0) {
			// The formatted play date goes to firstText, the prize name to secondText and the
			// ticket number to thirdText.
			TextViewBindingAdapter.setText(this.firstText, ticketCreated);
			TextViewBindingAdapter.setText(this.secondText, ticketPrizeName);
			TextViewBindingAdapter.setText(this.thirdText, ticketTicketNumber);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.ticket is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.ticket == variableId) {
            setTicket((RaffleMemberTicketResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
