/*
 * Concrete data binding that maps eleven id-tagged views of a race-result detail layout onto the
 * SharedListBinding constructor and keeps the root ConstraintLayout privately. mapBindings fills a
 * twelve-slot array, and the private constructor casts each slot and passes them to the base class
 * in the order its parameters require. The binding has no variables: invalidateAll raises a single
 * flag, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class HrResultRunDetailBinding extends SharedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers 1 to 11 follow the order of the puts, and slot 0 holds the root, so
        // mapBindings is called with a count of 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appCompatImageView, 1);
        viewsWithIds.put(R.id.hrInfoNumberAndHour, 2);
        viewsWithIds.put(R.id.lnrHrResultRunDetailInfo, 3);
        viewsWithIds.put(R.id.imgDistanceOrRaceCourseChanged, 4);
        viewsWithIds.put(R.id.hrInfo, 5);
        viewsWithIds.put(R.id.lnrDistanceOrRaceCourseChanged, 6);
        viewsWithIds.put(R.id.tvRaceCourseChanged, 7);
        viewsWithIds.put(R.id.tvDistanceChanged, 8);
        viewsWithIds.put(R.id.hrBetInfo, 9);
        viewsWithIds.put(R.id.hrBestGradeDescription, 10);
        viewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HrResultRunDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private HrResultRunDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments jump across slots (1, 10, 9, 5, 2, 4, 6, 3, 11, 8, 7) because they must
        // match the base constructor's parameter list. Several AppCompatTextView slots are
        // interchangeable by type, so reordering them compiles but binds the wrong views. A cast
        // throws ClassCastException if the layout's view class differs.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout, held here rather than in the base class so its tag
        // can be cleared before setRootTag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point, and invalidateAll lowers it
        // to 0x1 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; zeroing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }
}
