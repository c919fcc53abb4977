/*
 * Binds a run-detail layout whose views are located by ID only. There are eleven slots: slot 0 is
 * the root ConstraintLayout and slots 1 to 10 are the IDs listed in sViewsWithIds, all handed to
 * the superclass as view fields. No binding expressions are evaluated, so executeBindings only
 * clears the dirty flags and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

public class HrRunDetailBinding extends BulletinListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot in the bindings array that the private constructor reads. For
        // example, R.id.recycler lands in slot 10 and reaches the superclass as the RecyclerView
        // argument. Changing a slot here requires changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.hrInfoNumberAndHour, 2);
        sViewsWithIds.put(R.id.lnrHrBulletinRunDetailInfo, 3);
        sViewsWithIds.put(R.id.imgDistanceOrRaceCourseChanged, 4);
        sViewsWithIds.put(R.id.hrInfo, 5);
        sViewsWithIds.put(R.id.lnrDistanceOrRaceCourseChanged, 6);
        sViewsWithIds.put(R.id.tvRaceCourseChanged, 7);
        sViewsWithIds.put(R.id.tvDistanceChanged, 8);
        sViewsWithIds.put(R.id.hrBetInfo, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime dirty flags
    private long dirtyFlags = -1L;
    public HrRunDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HrRunDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // The root is the only view kept in this class and the only one whose tag is cleared here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks pending work. executeBindings resets it to 0, so
                // hasPendingBindings then returns false.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the mask under the lock is the whole pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
