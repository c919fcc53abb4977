/*
 * View binding for a layout whose root is a FrameLayout holding one TabLayout; bind looks up the
 * tab layout under the root and fails at once if it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.teldadex.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorseListTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    private HorseListTabBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorseListTabBinding bind(@NonNull View rootView) {
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.hrBetHorseListTabLayout);
        if (tabLayout == null) {
            // The full resource name goes into the message, so the layout that lacks the view can
            // be identified.
            String missingId = rootView.getResources().getResourceName(R.id.hrBetHorseListTabLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the root passed in is a FrameLayout; any other view type throws
        // ClassCastException.
        return new HorseListTabBinding((FrameLayout) rootView, tabLayout);
    }
}
