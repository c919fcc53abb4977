/*
 * Concrete binding for the tutorial dialog layout, which has no bindable variables. The public
 * constructor has ViewDataBinding.mapBindings fill a 12-slot array, with the root at index 0 and
 * the views listed in viewIds at indices 1 to 11. The private constructor then casts each slot
 * into the base class fields. Dirty flags only record whether a rebind is pending, and
 * executeBindings writes nothing to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.ids.IdRes;

public class DialogBaseTutorialBindingImpl extends DialogBaseTutorialBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. These slots must match the
     * indices the private constructor reads, for example tabDots at 10 is read as bindings[10].
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(IdRes.viewPager, 1);
        viewIds.put(IdRes.linearClose, 2);
        viewIds.put(IdRes.tvClose, 3);
        viewIds.put(IdRes.frameBtnSection, 4);
        viewIds.put(IdRes.linearNext, 5);
        viewIds.put(IdRes.tvNext, 6);
        viewIds.put(IdRes.ivNext, 7);
        viewIds.put(IdRes.btnStartLearning, 8);
        viewIds.put(IdRes.btnEndTutorial, 9);
        viewIds.put(IdRes.tabDots, 10);
        viewIds.put(IdRes.tvTutorialSkip, 11);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a run only clears the pending state.
            this.dirtyFlags = 0;
        }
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
            // Marks the binding dirty, so hasPendingBindings reports true until the scheduled
            // rebind runs executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields exist and no change
        // is handled.
        return false;
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set. This initializer runs right after super() returns, and
     * invalidateAll at the end of the constructor then replaces the value with 0x1.
     */
    private long dirtyFlags = -1L;
    private DialogBaseTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TabLayout) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (ViewPager2)bindings[1] );



        // Slot 0 is the layout root. Its tag is cleared before setRootTag links this binding to
        // root.
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public DialogBaseTutorialBindingImpl(DataBindingComponent bindComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven views in viewIds.
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 12, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
