/*
 * Abstract data binding for item_login_info_full_date_row whose one variable is a LoginInfoModel
 * set through the abstract setLoginInfo. inflate goes through ViewDataBinding.inflateInternal,
 * which creates the binding for the layout, and casts it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.api.features.member.model.LoginInfoModel;

public abstract class LoginInfoFullDateRowBinding extends ViewDataBinding {
    /**
     * Holds the LoginInfoModel for subclasses; nothing in this class writes it.
     */
    protected LoginInfoModel mLoginInfo;

    protected LoginInfoFullDateRowBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static LoginInfoFullDateRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, attachToParent, null);
    }

    public static LoginInfoFullDateRowBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast requires the binding created for this layout to be a subclass of this type,
        // otherwise ClassCastException.
        return (LoginInfoFullDateRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_login_info_full_date_row, viewGroup, attachToParent, obj);
    }

    public abstract void setLoginInfo(LoginInfoModel loginInfoModel);
}
