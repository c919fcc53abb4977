/*
 * Concrete data binding for a single AppCompatTextView row that shows a login date. A
 * LoginInfoModel set through setLoginInfo or setVariable marks flag 0 dirty and requests a rebind.
 * executeBindings then reads the model's epoch value, formats it with
 * DateFormats.formatDateTimeShort and writes the result into the root text view. invalidateAll
 * raises flag 1 so that a full pass happens even before a model is set.
 */
package app.ui.binding;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util2.DateFormats;

import com.teldadex.api.features.member.model.LoginInfoModel;

public class LoginInfoBinding2 extends LoginInfoFullDateRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final AppCompatTextView mboundView0;

    public LoginInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so the array has a single slot: the root view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private LoginInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is the only view, and it is the one whose text is set.
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) forces a full pass without marking the model dirty. executeBindings
            // tests the mask 0x3, so either flag triggers the text update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLoginInfo(@Nullable LoginInfoModel LoginInfo) {
        // mLoginInfo is the field inherited from the base binding. It is written before the flag
        // is raised so the next executeBindings reads the new value.
        this.mLoginInfo = LoginInfo;
        synchronized(this) {
            // The OR keeps a pending flag 1 if one is already set, so an earlier invalidateAll is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding raises
        // a fresh flag for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long loginInfoDateEpoch = null;
        long loginInfoDateEpoch1 = 0;
        java.lang.String showMemberInfoDateTimeShortLoginInfoDateEpoch = null;
        com.teldadex.api.features.member.model.LoginInfoModel loginInfo = mLoginInfo;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so this branch
        // runs even with loginInfo null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginInfo != null) {
                    // read loginInfo.dateEpoch
                    loginInfoDateEpoch = loginInfo.getDateEpoch();
                }


                // read ViewDataBinding.safeUnbox(loginInfo.dateEpoch)
                loginInfoDateEpoch1 = ViewDataBinding.safeUnbox(loginInfoDateEpoch);


                // read DateFormats.formatDateTimeShort(ViewDataBinding.safeUnbox(loginInfo.dateEpoch))
                showMemberInfoDateTimeShortLoginInfoDateEpoch = DateFormats.formatDateTimeShort(loginInfoDateEpoch1);
        }
        // The same mask as above: the text is written whenever the value was just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, showMemberInfoDateTimeShortLoginInfoDateEpoch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast throws ClassCastException if the variable is not a LoginInfoModel. A null value
        // is passed through to setLoginInfo.
        if (BR.loginInfo == variableId) {
            setLoginInfo((LoginInfoModel) variable);
        }
        else {
            // Any other id is rejected, and false tells the caller nothing was set.
            variableSet = false;
        }
        return variableSet;
    }
}
