/*
 * Concrete binding for a layout holding a player view and a loading animation. It declares no
 * variables, so a rebind only resets the dirty flags. The public constructor resolves three views
 * with mapBindings, and the private one hands the two children to the parent and schedules a first
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldadex.R;

public class PlayerLoadingBinding extends FullscreenStreamPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    /**
     * Maps view ids to slots in the array mapBindings returns. Slot 0 is the root, playerView
     * fills slot 1 and loadingView slot 2, which is why the array size passed below is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
    }

    public PlayerLoadingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings treats any nonzero value as pending; 1 is the only bit this class
            // sets.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PlayerLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 2 is cast to LottieAnimationView and slot 1 to PlayerView, so the slots in
        // sViewsWithIds must stay in step with these casts.
        super(bindingComponent, view, 0, (LottieAnimationView) objArr[2], (PlayerView) objArr[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag the layout used for mapping; setRootTag then links the root view to this
        // binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
