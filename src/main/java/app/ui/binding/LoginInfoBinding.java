/*
 * Holds the views of the login info layout, a RecyclerView and an included header binding, both
 * handed in by a subclass constructor. The static inflate methods build the binding from the
 * fragment_login_info layout through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TitleShareBinding;
import com.teldadex.R;

public abstract class LoginInfoBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;
    public final TitleShareBinding includedHeader;

    protected LoginInfoBinding(Object component, View view, int rebindIndex, RecyclerView recyclerList, TitleShareBinding headerLayout) {
        super(component, view, rebindIndex);
        this.recyclerList = recyclerList;
        this.includedHeader = headerLayout;
    }

    /**
     * Convenience overload that passes null as the binding component to the four-argument form.
     */
    public static LoginInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates fragment_login_info and casts the resulting binding to this type, passing the
     * component through unchanged.
     */
    public static LoginInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LoginInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_info, root, attachToRoot, component);
    }
}
