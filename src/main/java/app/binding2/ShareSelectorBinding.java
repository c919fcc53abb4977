/*
 * Binds the share selector dialog: a LinearLayout root holding a RecyclerView. inflate creates the
 * view and passes it to bind. bind casts the root to serve as container, looks up the recycler by
 * id, and throws, naming the id, if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

public final class ShareSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    private ShareSelectorBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout container, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so parent only supplies layout params; addView
        // is used only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.dialog_share_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareSelectorBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block with its id
        int id;
        missingId: {
            LinearLayout container = (LinearLayout) rootView;

            // This recycler uses the id multiplyRecyclerView, the same id CouponSelectorBinding
            // looks up.
            id = IdRes.multiplyRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ShareSelectorBinding((LinearLayout) rootView, container, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
