/*
 * Binds a FrameLayout that holds a single StretchedTabLayout. inflate creates the layout and
 * passes its root to bind. bind finds the tab layout by id, throws with the id's name if it is
 * absent, and then casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

import com.teldadex.common.ui.view.StretchedTabLayout;

public final class TabLayoutBinding implements ViewBinding {
    @NonNull
    public final StretchedTabLayout tabLayout;

    @NonNull
    private final FrameLayout rootView;

    private TabLayoutBinding(@NonNull FrameLayout rootView, @NonNull StretchedTabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_hr_sub_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutBinding bind(@NonNull View rootView) {
        // With only one required view, the check is a plain if rather than a labelled block.
        int id = IdRes.tabLayout;
        StretchedTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast runs only after the tab layout is found; a root that is not a FrameLayout
        // throws ClassCastException.
        return new TabLayoutBinding((FrameLayout) rootView, tabLayout);
    }

}
