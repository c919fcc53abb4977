/*
 * Binds a ConstraintLayout screen that holds a RecyclerView, a promotion-calculate button, a
 * no-data view and an included header whose binding is a LabelGuidelineBinding. mapBindings fills
 * a nine-slot array: slot 0 is the root, slot 1 the included header, and slots 2 to 8 come from
 * viewsWithIds. The private constructor casts these slots into ListScreenBinding. The header
 * binding is registered as a child and observed as local field 0, and every invalidate, pending
 * check and execute is forwarded to it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

public class HorseRecyclerBinding extends ListScreenBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Index 0 means the include sits directly in the root view; slot 1 receives its binding,
        // which is why viewsWithIds starts at 2.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0,
                new String[]{"hr_agf_horse_list_header"},
                new int[]{1},
                new int[]{R.layout.hr_agf_horse_list_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.horseRecyclerView, 2);
        viewsWithIds.put(R.id.llBtnPromotionCalculate, 3);
        viewsWithIds.put(R.id.imgPromotionCalculate, 4);
        viewsWithIds.put(R.id.tvPromotionCalculate, 5);
        viewsWithIds.put(R.id.view_no_data, 6);
        viewsWithIds.put(R.id.noAgfData, 7);
        viewsWithIds.put(R.id.probables, 8);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public HorseRecyclerBinding(
            DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        includedLayouts,
                        viewsWithIds));
    }

    private HorseRecyclerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // The count 1 reserves one observed field, the included header, which onFieldChange later
        // receives as local field 0.
        super(
                bindingComponent,
                root,
                1,
                (RecyclerView) bindings[2],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[3],
                (LabelGuidelineBinding) bindings[1],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[6]
        );
        // Makes the included binding a child of this one, so its rebind requests are driven
        // through this binding.
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    /**
     * Only fieldId 0 marks the header dirty, with bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeHorseHeader(LabelGuidelineBinding HorseHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header counts too, so the screen reports pending work even when
        // its own flags are clear.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so both layouts rebind on the next pass.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeHorseHeader((LabelGuidelineBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; executing only runs the header's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
