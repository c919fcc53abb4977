/*
 * Holds typed references to the profile screen: three image views, the user name, coupon, follower
 * and following counts, two count rows, a top bar RelativeLayout and a FragmentContainerView. bind
 * runs eleven child lookups in a fixed order, each nested inside the previous success, and builds
 * the binding only after all return non-null; the first null sends control to an exception naming
 * that ID. inflate creates the layout from LayoutIds.fragment_melbebex_my_profile detached,
 * optionally adds it to parent, and delegates to bind.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyProfileBinding implements ViewBinding {
    /**
     * Looked up first, so if it is missing no other view is searched and the error names this ID.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCups;

    @NonNull
    public final ImageView ivNotApproved;

    @NonNull
    public final LinearLayout llCouponCount;

    @NonNull
    public final LinearLayout llFollowingCountLayout;

    @NonNull
    public final RelativeLayout rlProfileTopBar;

    /**
     * The ConstraintLayout root. Unlike some sibling bindings, it is not also exposed as a public
     * container field.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvFollowerCount;

    @NonNull
    public final TextView tvFollowingCount;

    @NonNull
    public final TextView tvUserName;

    private MyProfileBinding(
        @NonNull ConstraintLayout root,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull ImageView ivAvatar,
        @NonNull ImageView ivCups,
        @NonNull ImageView ivNotApproved,
        @NonNull LinearLayout llCouponCount,
        @NonNull LinearLayout llFollowingCountLayout,
        @NonNull RelativeLayout rlProfileTopBar,
        @NonNull TextView tvCouponCount,
        @NonNull TextView tvFollowerCount,
        @NonNull TextView tvFollowingCount,
        @NonNull TextView tvUserName
    ) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.ivAvatar = ivAvatar;
        this.ivCups = ivCups;
        this.ivNotApproved = ivNotApproved;
        this.llCouponCount = llCouponCount;
        this.llFollowingCountLayout = llFollowingCountLayout;
        this.rlProfileTopBar = rlProfileTopBar;
        this.tvCouponCount = tvCouponCount;
        this.tvFollowerCount = tvFollowerCount;
        this.tvFollowingCount = tvFollowingCount;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static MyProfileBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so at the throw below it names the view whose check
        // failed.
        int id;
        id = ViewIds.fragmentContainer;
        // findChildViewById searches the descendants of rootView and returns null when nothing
        // matches, which is what each nested check tests.
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = ViewIds.ivCups;
                ImageView ivCups = ViewBindings.findChildViewById(rootView, id);
                if (ivCups != null) {
                    id = ViewIds.ivNotApproved;
                    ImageView ivNotApproved = ViewBindings.findChildViewById(rootView, id);
                    if (ivNotApproved != null) {
                        id = ViewIds.llCouponCount;
                        LinearLayout llCouponCount = ViewBindings.findChildViewById(rootView, id);
                        if (llCouponCount != null) {
                            id = ViewIds.llFollowingCountLayout;
                            LinearLayout llFollowingCountLayout = ViewBindings.findChildViewById(rootView, id);
                            if (llFollowingCountLayout != null) {
                                id = ViewIds.rlProfileTopBar;
                                RelativeLayout rlProfileTopBar = ViewBindings.findChildViewById(rootView, id);
                                if (rlProfileTopBar != null) {
                                    id = ViewIds.tvCouponCount;
                                    TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCouponCount != null) {
                                        id = ViewIds.tvFollowerCount;
                                        TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
                                        if (tvFollowerCount != null) {
                                            id = ViewIds.tvFollowingCount;
                                            TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
                                            if (tvFollowingCount != null) {
                                                id = ViewIds.tvUserName;
                                                TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                                                if (tvUserName != null) {
                                                    // Reached only after all eleven checks pass. The
                                                    // root cast to ConstraintLayout runs here, last, so
                                                    // a wrong root type shows up only once every child
                                                    // has been found.
                                                    return new MyProfileBinding((ConstraintLayout) rootView, fragmentContainer, ivAvatar, ivCups, ivNotApproved, llCouponCount, llFollowingCountLayout, rlProfileTopBar, tvCouponCount, tvFollowerCount, tvFollowingCount, tvUserName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For instance, if every view up to tvFollowerCount is found but tvFollowingCount is not,
        // id was last set to ViewIds.tvFollowingCount and the exception reports that resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyProfileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching, so the flag below alone decides whether
        // the view joins parent.
        View root = inflater.inflate(LayoutIds.fragment_melbebex_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
