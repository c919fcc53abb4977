/*
 * Binds the multiple-coupon selector dialog, whose LinearLayout root holds a RecyclerView, and
 * gives callers typed access to both. inflate creates the layout and passes its root to bind. bind
 * looks up the recycler by id and throws, naming that id, if it is absent.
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

public final class CouponSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself rather than looking
     * up a child.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    private CouponSelectorBinding(@NonNull LinearLayout rootView,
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
    public static CouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the view is not added twice. parent, when given, only supplies
        // layout params, and addView attaches the view when asked.
        View root = inflater.inflate(LayoutIds.dialog_multiple_coupon_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponSelectorBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block with its id
        int id;
        missingId: {
            // The container cast comes first and needs no id check, so the recycler's id is the
            // only value id can hold at a break.
            LinearLayout container = (LinearLayout) rootView;

            id = IdRes.multiplyRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CouponSelectorBinding((LinearLayout) rootView, container, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
