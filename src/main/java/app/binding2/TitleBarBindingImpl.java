/*
 * Concrete title bar binding that copies the inherited text field into titleView. mapBindings
 * fills three slots: the root RelativeLayout at 0, titleView at 1, and the back button at 2, which
 * comes from viewIds. executeBindings takes a snapshot of the dirty flags and clears them under
 * the lock, then sets the title if a relevant bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ids.IdRes;

import com.teldadex.common.ui.view.OswaldTextView;

public class TitleBarBindingImpl extends TitleBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only slot 2 is listed here, so mapBindings must fill slots 0 and 1 from the layout
        // itself.
        viewIds.put(IdRes.topOswaldBackIv, 2);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so an invalidateAll that arrives after
        // this point sets the bits again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = this.text;
        // The 0x3 mask covers bits 0 and 1. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, which is non-zero, so the title is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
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
            // Uses bit 0x2, which the 0x3 mask in executeBindings accepts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long dirtyFlags = -1L;
    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (OswaldTextView) bindings[1]
        );

        // The tags on both the root and titleView are cleared, then setRootTag links this binding
        // to root.
        this.parentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public TitleBarBindingImpl(DataBindingComponent bindComponent, @NonNull View root) {
        // 3 slots: root, titleView and the back button.
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
