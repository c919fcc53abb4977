/*
 * Binds a RelativeLayout root that must contain a TextView with the id back, and exposes both.
 * There is no inflate helper, so callers pass an already inflated view to bind.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ids.IdRes;

public final class BackButtonBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView back;

    private BackButtonBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView back) {
        this.rootLayout = rootLayout;
        this.back = back;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BackButtonBinding bind(@NonNull View view) {
        // A missing back view raises a NullPointerException naming its resource. A root that is
        // not a RelativeLayout fails at the cast below.
        int id = IdRes.back;
        TextView back = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (back == null) {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new BackButtonBinding((RelativeLayout) view, back);
    }
}
