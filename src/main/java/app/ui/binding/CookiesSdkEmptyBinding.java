/*
 * Gives typed access to the root of an empty layout that has no child views with ids, so binding
 * only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class CookiesSdkEmptyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private CookiesSdkEmptyBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached root with no parent, which suits a whole screen set with setContentView.
     */
    public static CookiesSdkEmptyBinding inflate(LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    public static CookiesSdkEmptyBinding inflateWithGroup(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, reaches bind. The root is
        // added to the parent only when attachToParent is true, and the parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_cookies_and_sdk_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CookiesSdkEmptyBinding bind(View rootView) {
        // Gives a named error for a null root instead of a failure later on.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a RelativeLayout.
        return new CookiesSdkEmptyBinding((RelativeLayout) rootView);
    }
}
