/*
 * Declares the alert text and login button fields of the login-required layout. It also offers
 * static bind methods that attach a binding to an existing view of that layout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.res.ids.LayoutIds;

public abstract class LoginRequiredBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView alertText;
    @NonNull
    public final Button loginButton;

    protected LoginRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertText
        , Button loginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertText = alertText;
        this.loginButton = loginButton;
    }
    @NonNull
    public static LoginRequiredBinding bind(@NonNull View view) {
        // The default component is fetched but its value is not used; binding then goes ahead with
        // a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static LoginRequiredBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the data binding library to bind view as LayoutIds.login_required_view; the cast
        // expects the returned binding to be of this class.
        return (LoginRequiredBinding)ViewDataBinding.bind(component, view, LayoutIds.login_required_view);
    }
}
