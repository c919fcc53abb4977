/*
 * Connects the overlay layout's root and four child views to the inherited fields, with no
 * bindable variables. executeBindings only clears the dirty flags, and field changes never trigger
 * a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldadex.R;

public class PlayerReplayBinding extends MediaOverlayBinding  {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps four view ids to slots 1 to 4 of the array that mapBindings fills; slot 0 holds the root
   * layout.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.playerView, 1);
    viewsWithIds.put(R.id.icon_highlight, 2);
    viewsWithIds.put(R.id.tv_replay, 3);
    viewsWithIds.put(R.id.loadingView, 4);
  }

  /**
   * Starts at -1, so the binding reads as pending until invalidateAll sets the single bit 0x1.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public PlayerReplayBinding(@androidx.annotation.NonNull DataBindingComponent _bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Uses five slots: the root plus the four ids listed above.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, includes, viewsWithIds));
  }

  private PlayerReplayBinding(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the parent in the order icon_highlight, loadingView, playerView, tv_replay. The
    // casts must match the layout's view types.
    super(_bindingComponent, root, 0
        , (ImageView) bindings[2], (LottieAnimationView) bindings[4], (PlayerView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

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
        dirtyFlags = 0x1L;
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
  protected void executeBindings() {
    // Nothing is bound from data, so a pass only clears the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
