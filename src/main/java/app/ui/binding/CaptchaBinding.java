/*
 * Concrete data binding for a captcha form screen. mapBindings fills a fifteen-slot array with the
 * root and fourteen id-mapped views, and the private constructor casts those slots and hands them
 * to the BaseFormBinding constructor. The layout has no variables or observable fields, so the
 * binding cycle tracks one dirty bit: construction and invalidateAll set it and request a rebind,
 * and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CaptchaBinding extends BaseFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the ids start at slot 1.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.teldadex.R.id.top, 1);
        viewsWithIds.put(com.teldadex.R.id.img_logo, 2);
        viewsWithIds.put(com.teldadex.R.id.back, 3);
        viewsWithIds.put(com.teldadex.R.id.header, 4);
        viewsWithIds.put(com.teldadex.R.id.explanation, 5);
        viewsWithIds.put(com.teldadex.R.id.captcha_layout, 6);
        viewsWithIds.put(com.teldadex.R.id.captcha_view, 7);
        viewsWithIds.put(com.teldadex.R.id.captcha_image_view, 8);
        viewsWithIds.put(com.teldadex.R.id.view_refresh, 9);
        viewsWithIds.put(com.teldadex.R.id.tv_refresh, 10);
        viewsWithIds.put(com.teldadex.R.id.btn_refresh, 11);
        viewsWithIds.put(com.teldadex.R.id.captcha_text_input_layout, 12);
        viewsWithIds.put(com.teldadex.R.id.captcha_text, 13);
        viewsWithIds.put(com.teldadex.R.id.btn_continue, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts as -1L, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public CaptchaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 15 entries: one for each of the 14 ids in viewsWithIds plus slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private CaptchaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 comes first,
        // then 14, 11, 8, 6 and so on, so a wrong index still compiles whenever the cast type
        // happens to match.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[3],

                (android.widget.Button) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.appcompat.widget.AppCompatEditText) bindings[13],
                (com.google.android.material.textfield.TextInputLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.TextView) bindings[5],
                (com.teldadex.common.ui.view.OswaldTextView) bindings[4],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[10],
                (android.widget.LinearLayout) bindings[9]);
        this.rootLayout
                = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first binding pass.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no variable exists whose value could be
            // written into a view.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
