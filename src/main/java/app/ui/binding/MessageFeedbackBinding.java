/*
 * Concrete data binding for a message-writing screen whose root is a CoordinatorLayout.
 * mapBindings fills 22 slots: slot 0 is the root, slot 1 a LinearLayout kept in bottomSheetLayout,
 * and slots 2 to 21 come from viewsWithIds. The constructor casts those slots into the
 * FragmentWriteMessageV2Binding constructor and wraps slot 2 with TitleBarBinding2.bind. There are
 * no variables, so a binding pass only clears the single dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.TitleBarBinding2;

public class MessageFeedbackBinding extends FragmentWriteMessageV2Binding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The ids start at slot 2 because slots 0 and 1 hold the two views this class keeps itself.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.teldadex.R.id.top, 2);
        viewsWithIds.put(com.teldadex.R.id.linear_message_chose_title, 3);
        viewsWithIds.put(com.teldadex.R.id.et_title, 4);
        viewsWithIds.put(com.teldadex.R.id.et_subtitle, 5);
        viewsWithIds.put(com.teldadex.R.id.layout_message_process_detail, 6);
        viewsWithIds.put(com.teldadex.R.id.tv_chosen_info, 7);
        viewsWithIds.put(com.teldadex.R.id.write_message_webview, 8);
        viewsWithIds.put(com.teldadex.R.id.layout_message_buttons, 9);
        viewsWithIds.put(com.teldadex.R.id.tv_did_it_help, 10);
        viewsWithIds.put(com.teldadex.R.id.btn_message_helped, 11);
        viewsWithIds.put(com.teldadex.R.id.btn_message_not_helped, 12);
        viewsWithIds.put(com.teldadex.R.id.layout_write_message, 13);
        viewsWithIds.put(com.teldadex.R.id.tf_subtitle, 14);
        viewsWithIds.put(com.teldadex.R.id.et_write_message, 15);
        viewsWithIds.put(com.teldadex.R.id.customFilePickerContainer, 16);
        viewsWithIds.put(com.teldadex.R.id.btn_send_message, 17);
        viewsWithIds.put(com.teldadex.R.id.btn_message_close, 18);
        viewsWithIds.put(com.teldadex.R.id.ll_bottom_sheet, 19);
        viewsWithIds.put(com.teldadex.R.id.tv_ok, 20);
        viewsWithIds.put(com.teldadex.R.id.rv_bottom_sheet, 21);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout bottomSheetLayout;

    private long dirtyFlags = -1L;

    public MessageFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: the 20 ids above plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private MessageFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, starting with slots 18,
        // 11, 12 and 17. Because many neighbours are Buttons, EditTexts or LinearLayouts, a
        // swapped index compiles and binds the wrong view. If slot 2 is null, the title bar
        // argument is null instead of a bind call on a missing view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[17]
            , (com.teldadex.ui.taboutside.myaccount.fragments.customview.CustomFilePicker) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , bindings[2] != null ? TitleBarBinding2.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.webkit.WebView) bindings[8]
        );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Slot 1 is used only here: its tag is cleared like the root's, and it is never passed to
        // the parent constructor.
        this.bottomSheetLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomSheetLayout.setTag(null);
        // Records this binding on the root view before the first pass is scheduled.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes to no view; resetting the flag is all it does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
