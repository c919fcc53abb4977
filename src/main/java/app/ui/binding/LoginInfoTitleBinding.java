/*
 * Data-binding holder for item_login_info_title, a single AppCompatTextView that shows a string
 * title. inflate passes the layout id to ViewDataBinding.inflateInternal and casts the result. A
 * subclass implements setTitle and binds titleValue into the text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teldadex.R;

public abstract class LoginInfoTitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Written by the subclass's setTitle and read during its binding pass; null until a title is
     * set.
     */
    protected String titleValue;

    protected LoginInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Delegates with a null binding component.
     */
    @NonNull
    public static LoginInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LoginInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginInfoTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_login_info_title, root, attachToRoot, component);
    }

    public abstract void setTitle(@Nullable String title);
}
