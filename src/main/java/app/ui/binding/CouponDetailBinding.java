/*
 * Binds one bonus-amount row: an enabled flag picks the root background colour, and an
 * HrDetailBonusAmount fills three text views and toggles the visibility of one of them. Each
 * setter stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Bit
 * 0x1 tracks enabled, 0x2 tracks bonusAmount and 0x4 stands for a full refresh, so the masks 0x5
 * and 0x6 each cover one variable plus the full refresh.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.ViewBindings;
import com.teldadex.R;
import calrerio.HrDetailBonusAmount;

public class CouponDetailBinding extends BonusAmountItemBinding  {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows the
   * flags to the full-refresh bit 0x4.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public CouponDetailBinding(@androidx.annotation.NonNull DataBindingComponent _bindingComponent,
      @androidx.annotation.NonNull View root) {
    // mapBindings collects four views, the root and three text views, into the slot array that the
    // private constructor unpacks. No included layouts and no extra id map are used.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, includes, viewsWithIds));
  }

  private CouponDetailBinding(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 3 and 2 go to amountText, titleText and valueText, in that order. The casts fail if
    // the layout holds other view types at those slots.
    super(_bindingComponent, root, 0
        , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.amountText.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);

    // Marks everything dirty and schedules the first bind, so the views are filled even if no
    // setter is ever called.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x4 instead of OR-ing into them; both masks in executeBindings
        // match this value.
        dirtyFlags = 0x4L;
    }
    requestRebind();
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int sourceId) {
    switch (localFieldId) {
      case 0: {
        return false;
      }
    }
    return false;
  }

  @Override
  public void setEnabled(@androidx.annotation.Nullable Boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setBonusAmount(@androidx.annotation.Nullable HrDetailBonusAmount bonusAmount) {
    this.mBonusAmount = bonusAmount;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and clears them under the lock. A setter that runs after this point sets
    // fresh bits for the next pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabled = this.mEnabled;
    String bonusAmountBonusAmount = null;
    String premiumAmount = null;
    HrDetailBonusAmount bonusAmount = this.mBonusAmount;
    String order = null;
    int rootLayoutAndroidColorTransparentRootLayoutR2ColorLightCyanRootLayoutR2ColorBlackSqueeze = 0;
    Boolean showingPrizeAmount = null;
    boolean isShowingPrizeAmount = false;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null enabled unboxes to false, which selects light_cyan; true selects black_squeeze.
        boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= isEnabled ? 0x10L : 0x8L;
        }


        rootLayoutAndroidColorTransparentRootLayoutR2ColorLightCyanRootLayoutR2ColorBlackSqueeze = isEnabled ? R.color.black_squeeze : R.color.light_cyan;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null bonusAmount, all three strings stay null and showingPrizeAmount stays null,
        // which unboxes to false.
        if (bonusAmount != null) {
            // read bonusAmount    .premiumAmount
            premiumAmount = bonusAmount.getPremiumAmount();
            // read bonusAmount    .bonusAmount
            bonusAmountBonusAmount = bonusAmount.getBonusAmount();
            // read bonusAmount    .order
            order = bonusAmount.getOrder();
            // read bonusAmount    .isShowingPrizeAmount
            showingPrizeAmount = bonusAmount.getIsShowingPrizeAmount();
        }
        isShowingPrizeAmount = ViewDataBinding.safeUnbox(showingPrizeAmount);


    }
    if ((dirtyFlags & 0x6L) != 0) {

            // amountText gets the order, titleText gets the premium amount and valueText gets the
            // bonus amount string.
            TextViewBindingAdapter.setText(this.amountText, order);
            TextViewBindingAdapter.setText(this.titleText, premiumAmount);
            TextViewBindingAdapter.setText(this.valueText, bonusAmountBonusAmount);
            // valueText's visibility is driven by isShowingPrizeAmount through
            // ViewBindings.setVisible.
            ViewBindings.setVisible(this.valueText, isShowingPrizeAmount);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setBackgroundResource(rootLayoutAndroidColorTransparentRootLayoutR2ColorLightCyanRootLayoutR2ColorBlackSqueeze);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.bonusAmount == variableId) {
            setBonusAmount((HrDetailBonusAmount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
