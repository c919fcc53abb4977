/*
 * Binds the winners layout through two variables, viewModel and empty. Each setter records its
 * value, sets its own dirty bit and requests a rebind. executeBindings turns the empty flag into
 * opposite visibilities for the empty text and the list. The constructor maps thirteen child views
 * by id, passes them to the superclass in slot order, and schedules a full first pass.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bridator.navigation.BR;
import com.teldadex.R;
import raffle.databinding.LotteryWinnersBinding;

/**
 * Binds the winners list (fragment_lottery_winners): empty shows the empty text in place of the
 * list.
 */
public class FragmentLotteryWinnersBindingImpl extends LotteryWinnersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.emptyText, 2);
    sViewsWithIds.put(R.id.firstImage, 3);
    sViewsWithIds.put(R.id.secondImage, 4);
    sViewsWithIds.put(R.id.thirdImage, 5);
    sViewsWithIds.put(R.id.fourthImage, 6);
    sViewsWithIds.put(R.id.firstContainer, 7);
    sViewsWithIds.put(R.id.secondContainer, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.thirdContainer, 10);
    sViewsWithIds.put(R.id.firstLabel, 11);
    sViewsWithIds.put(R.id.secondLabel, 12);
    sViewsWithIds.put(R.id.fourthContainer, 13);
  }

  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public FragmentLotteryWinnersBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 14 is the thirteen mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentLotteryWinnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 lies above the two variable bits, 0x1 for viewModel and 0x2 for empty. The 0x6
      // test in executeBindings includes it, so a full invalidation sets the visibilities even if
      // setEmpty never ran.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Dispatches by BR id. An unknown id returns false, and a value of the wrong type fails its
    // cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel) variable);
    }
    else if (BR.empty == variableId) {
      setEmpty((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // OR-ing keeps bits already set by the other setter until executeBindings reads and clears
      // them together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setEmpty(java.lang.Boolean empty) {
    this.mEmpty = empty;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.empty);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter running meanwhile then sets
      // fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel viewModel = this.mViewModel;
    java.lang.Boolean empty = this.mEmpty;
    // This block runs when the empty bit (0x2) or the full-refresh bit (0x4) is dirty. Example: a
    // viewModel-only change gives 0x1 & 0x6 = 0, so the visibilities stay as they are.
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null empty into false. Before setEmpty is called, the list is therefore
      // visible and the empty text is gone.
      boolean isEmpty = safeUnbox(empty);
      this.emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
      this.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
  }
}
