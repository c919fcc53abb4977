/*
 * Wraps an already inflated layout whose root is a LinearLayout and which must contain the btnHome
 * button. inflate and inflateWithGroup create that view and pass it to bind, which does the lookup
 * and builds the instance, so every path runs the same check.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

/**
 * The `ActivityGameMaintenanceBinding` class is used to bind the views in the `R.layout.activity_game_maintenance` layout file.
 */
public final class ActivityGameMaintenanceBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnHome;

    private ActivityGameMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull Button btnHome) {
        this.rootView = rootView;
        this.btnHome = btnHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up btnHome among the view's descendants. If it is absent, the exception message
     * carries the full resource name of that id. The cast at the end means the view itself must be
     * a LinearLayout, or a ClassCastException is thrown.
     */
    public static ActivityGameMaintenanceBinding bind(View view) {
        final int id = IdRes.btnHome;
        Button btnHome = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (btnHome == null) {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityGameMaintenanceBinding((LinearLayout) view, btnHome);
    }

    public static ActivityGameMaintenanceBinding inflate(LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    public static ActivityGameMaintenanceBinding inflateWithGroup(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view, so the view is added below only when asked. Passing attachToParent as true
        // needs a non-null parent.
        View view = inflater.inflate(LayoutIds.activity_game_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
