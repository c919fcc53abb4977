/*
 * Binds a banner layout that includes the new_member_center layout and forwards rebinding to that
 * included form binding. The constructor maps eight slots, wraps slot 1 with BackFrameBinding when
 * present, registers the form in slot 2 as a contained binding, then invalidates.
 * hasPendingBindings, invalidateAll and executeBindings each act on this binding's flags and then
 * on the form, and a change reported by the form as local field 0 sets a dirty bit here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BackFrameBinding;

import com.teldadex.R;

public class RecommendBannerBinding extends NewMemberBinding {

    // region private fields

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;


    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Eight slots for the whole layout; the include entry sits under slot 0, the root, and
        // places the new_member_center layout's binding in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"new_member_center"}
                , new int[] {2}, new int[] {R.layout.new_member_center});
        viewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 7; slots 1 and 2 are not mapped by id.
        viewsWithIds.put(R.id.cvRecommendBanner, 3);
        viewsWithIds.put(R.id.ivRecommendBannerinside, 4);
        viewsWithIds.put(R.id.tallaTixCodeExpiredField, 5);
        viewsWithIds.put(R.id.icWarning, 6);
        viewsWithIds.put(R.id.tallaTixCodeExpired, 7);
    }

    private long dirtyFlags = -1L;
    @Nullable
    private final BackFrameBinding newMemberCenter;
    @NonNull
    private final LinearLayout rootLayout;

    // endregion

    // region constructor

    public RecommendBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private RecommendBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 leaves room for field 0, the included form.
        super(bindingComponent, root, 1
                , (CardView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (FormInputBinding) bindings[2]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[5]
        );

        // Slot 1 may be absent, in which case newMemberCenter stays null instead of being passed
        // to bind.
        this.newMemberCenter = bindings[1] != null
                ? BackFrameBinding.bind((View) bindings[1])
                : null;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Marks form as contained in this binding so its changes and rebinds go through this
        // one.
        setContainedBinding(this.form);
        setRootTag(root);

        invalidateAll();
    }

    // endregion

    // region binding

    private boolean onChangeIncludedViewModel(FormInputBinding includedViewModel, int fieldId) {
        // Only field id 0 of the form is handled; it sets bit 0x1 and reports the change as
        // consumed, while other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    // endregion

    // region overrides

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending here, even when this binding's own
        // flags are clear.
        if (form.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the form too makes the next pass rebind both layouts.
        form.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object localFieldObj, int mineFieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedViewModel((FormInputBinding) localFieldObj, mineFieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the form's pending bindings within this pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(form);
    }

    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
