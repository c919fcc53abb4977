/*
 * Fills one draw-result row from a ResultedRaffleDrawsResponse. setResult sets dirty bit 0x1 and
 * requests a rebind. executeBindings clears the bits, reads the draw date, draw detail, winning
 * numbers and multiple-winners flag, and formats the date with DateFormats.formatDateDots. It then
 * chooses between the single-winner item texts and the badge. With a null result the date is
 * formatted from 0, the title and number text are null, and the badge gets visible false.
 */
package raffle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridator.navigation.BR;
import app.bridator.navigation.IdRes;
import app.util2.DateFormats;
import app.ui.binding2.ViewBindings;

import com.teldadex.raffle.api.models.DrawDetail;
import com.teldadex.raffle.api.models.ResultedRaffleDrawsResponse;

import java.util.List;

@SuppressWarnings("deprecation")
public class ItemLotteryResultBindingImpl extends ItemLotteryResultBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The views in slots 6 to 8 are found by id only. Slot 0 is the root, which here is also
		// the rootLayout field.
		sViewsWithIds.put(IdRes.date_layout, 6);
		sViewsWithIds.put(IdRes.lottery_date, 7);
		sViewsWithIds.put(IdRes.carousel, 8);
	}
	private long dirtyFlags = -1;
	public ItemLotteryResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 9 slots: the root plus eight views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private ItemLotteryResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[8]
			, (LinearLayout) bindings[6]
			, (TextView) bindings[7]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			, (ConstraintLayout) bindings[0]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[5]
			);
		this.dateText.setTag(null);
		this.titleText.setTag(null);
		// rootLayout is the root view, so its tag is cleared along with the tags of the bound
		// texts.
		this.rootLayout.setTag(null);
		this.firstItemText.setTag(null);
		this.secondItemText.setTag(null);
		this.badge.setTag(null);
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
	public void setResult(@Nullable ResultedRaffleDrawsResponse result) {
		this.result = result;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.result);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Starts at 0, so a null result passes 0 to formatDateDots instead of skipping the date.
		long resultId = 0L;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ResultedRaffleDrawsResponse result = this.result;
		List<String> resultWinningNumbers = null;
		java.lang.String winningNumbersIndex0 = null;
		java.lang.String resultAnnouncementGetCode = null;
		java.lang.String dateTextFormattedDate = null;
		DrawDetail resultAnnouncement = null;
		boolean notMultipleWinners = false;
		boolean resultMultipleWinners = false;
		long dirtyFlagsGet3 = dirtyFlags & 0x3L;
		if (dirtyFlagsGet3 != 0) {
			if (result != null) {
				// read result.getId()
				resultId = result.getUnixDrawDate();
				// read result.getDrawDetail()
				resultAnnouncement = result.getDrawDetail();
				// read result.getWinningNumbers()
				resultWinningNumbers = result.getWinningNumbers();
				// read result.hasMultipleWinningNumbers()
				resultMultipleWinners = result.hasMultipleWinningNumbers();
			}
			dateTextFormattedDate = DateFormats.formatDateDots(resultId);
			// Exactly one mode applies. For example, if hasMultipleWinningNumbers() is true,
			// notMultipleWinners becomes false, both item texts get visible false and the badge
			// gets visible true. If it is false, the reverse happens.
			notMultipleWinners = !resultMultipleWinners;
			// A null draw detail gives a null title instead of throwing a NullPointerException.
			resultAnnouncementGetCode = ((resultAnnouncement) == (null)) ? null : resultAnnouncement.getTitle();
			if (resultWinningNumbers != null && !resultWinningNumbers.isEmpty()) {
				// Only the first winning number is shown. A null or empty list leaves the text null.
				winningNumbersIndex0 = resultWinningNumbers.get(0);
			}
		}
		if (dirtyFlagsGet3 != 0) {
			TextViewBindingAdapter.setText(this.dateText, dateTextFormattedDate);
			TextViewBindingAdapter.setText(this.titleText, resultAnnouncementGetCode);
			ViewBindings.setVisible(this.firstItemText, notMultipleWinners);
			// The first item text still receives the first number in multiple-winner mode, even
			// though it is hidden then.
			TextViewBindingAdapter.setText(this.firstItemText, winningNumbersIndex0);
			// The second item text only gets its visibility here. No text is bound to it.
			ViewBindings.setVisible(this.secondItemText, notMultipleWinners);
			ViewBindings.setVisible(this.badge, resultMultipleWinners);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.result is accepted. Any other id returns false.
        if (BR.result == variableId) {
            setResult((ResultedRaffleDrawsResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
