/*
 * Gives a typed binding for item_login_info_empty_view, a layout with no referenced views and no
 * binding variables, so inflating it is its only job.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class LoginInfoEmptyBinding extends ViewDataBinding {
    protected LoginInfoEmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Delegates with a null binding component; the result of getDefaultComponent() is unused.
     */
    public static LoginInfoEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithOwner(layoutInflater, viewGroup, z, null);
    }

    public static LoginInfoEmptyBinding inflateWithOwner(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LoginInfoEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_login_info_empty_view, viewGroup, z, obj);
    }
}
