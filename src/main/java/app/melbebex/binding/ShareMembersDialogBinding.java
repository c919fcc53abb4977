/*
 * Binds the share dialog layout: two image views, OK and share buttons, a RadioGroup and two
 * RadioButtons, two LinearLayout sections and an info text, inside a LinearLayout root. bind
 * performs ten lookups in a fixed order, each nested in the previous success, and builds the
 * binding only when all are non-null; otherwise it throws with the resource name of the first
 * missing ID. inflate builds the layout from LayoutIds.fragment_melbebex_share_members_dialog,
 * optionally attaches it, and binds it. getRoot returns the LinearLayout root.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareMembersDialogBinding implements ViewBinding {
    /**
     * Looked up under ViewIds.appCompatImageView and checked first, so if it is missing no other
     * view is searched.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final LinearLayout chooseMembersLayout;

    @NonNull
    public final AppCompatImageView ivCouponResult;

    @NonNull
    public final RadioButton radioButtonShareAllMembers;

    @NonNull
    public final RadioButton radioButtonShareFollowers;

    /**
     * Looked up after both radio buttons, so a missing button is reported before a missing group.
     */
    @NonNull
    public final RadioGroup shareChoices;

    /**
     * The LinearLayout root, cast from rootView only after every child is found.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout successShareMelbeBexLayout;

    @NonNull
    public final AppCompatTextView txtInfoMessage;

    private ShareMembersDialogBinding(
        @NonNull LinearLayout root,
        @NonNull AppCompatImageView appCompatImageView,
        @NonNull Button btnOk,
        @NonNull Button btnShare,
        @NonNull LinearLayout chooseMembersLayout,
        @NonNull AppCompatImageView ivCouponResult,
        @NonNull RadioButton radioButtonShareAllMembers,
        @NonNull RadioButton radioButtonShareFollowers,
        @NonNull RadioGroup shareChoices,
        @NonNull LinearLayout successShareMelbeBexLayout,
        @NonNull AppCompatTextView txtInfoMessage
    ) {
        this.root = root;
        this.appCompatImageView = appCompatImageView;
        this.btnOk = btnOk;
        this.btnShare = btnShare;
        this.chooseMembersLayout = chooseMembersLayout;
        this.ivCouponResult = ivCouponResult;
        this.radioButtonShareAllMembers = radioButtonShareAllMembers;
        this.radioButtonShareFollowers = radioButtonShareFollowers;
        this.shareChoices = shareChoices;
        this.successShareMelbeBexLayout = successShareMelbeBexLayout;
        this.txtInfoMessage = txtInfoMessage;
    }

    @NonNull
    public static ShareMembersDialogBinding bind(@NonNull View rootView) {
        // Reassigned before each of the ten lookups, so the exception below reports the one that
        // failed.
        int id;
        id = ViewIds.appCompatImageView;
        // Each lookup searches the descendants of rootView and returns null on no match, which
        // ends the chain at that level.
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView != null) {
            id = ViewIds.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk != null) {
                id = ViewIds.btnShare;
                Button btnShare = ViewBindings.findChildViewById(rootView, id);
                if (btnShare != null) {
                    id = ViewIds.chooseMembersLayout;
                    LinearLayout chooseMembersLayout = ViewBindings.findChildViewById(rootView, id);
                    if (chooseMembersLayout != null) {
                        id = ViewIds.ivCouponResult;
                        AppCompatImageView ivCouponResult = ViewBindings.findChildViewById(rootView, id);
                        if (ivCouponResult != null) {
                            id = ViewIds.radioButtonShareAllMembers;
                            RadioButton radioButtonShareAllMembers = ViewBindings.findChildViewById(rootView, id);
                            if (radioButtonShareAllMembers != null) {
                                id = ViewIds.radioButtonShareFollowers;
                                RadioButton radioButtonShareFollowers = ViewBindings.findChildViewById(rootView, id);
                                if (radioButtonShareFollowers != null) {
                                    id = ViewIds.shareChoices;
                                    RadioGroup shareChoices = ViewBindings.findChildViewById(rootView, id);
                                    if (shareChoices != null) {
                                        id = ViewIds.successShareMelbeBexLayout;
                                        LinearLayout successShareMelbeBexLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (successShareMelbeBexLayout != null) {
                                            id = ViewIds.txtInfoMessage;
                                            AppCompatTextView txtInfoMessage = ViewBindings.findChildViewById(rootView, id);
                                            if (txtInfoMessage != null) {
                                                // Reached only when all ten views exist; the root
                                                // cast to LinearLayout happens here, last.
                                                return new ShareMembersDialogBinding((LinearLayout) rootView, appCompatImageView, btnOk, btnShare, chooseMembersLayout, ivCouponResult, radioButtonShareAllMembers, radioButtonShareFollowers, shareChoices, successShareMelbeBexLayout, txtInfoMessage);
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

        // For example, if the first eight views are found but successShareMelbeBexLayout is not,
        // id is ViewIds.successShareMelbeBexLayout and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareMembersDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching, so only the flag below adds the view to
        // parent.
        View root = inflater.inflate(LayoutIds.fragment_melbebex_share_members_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
