/*
 * View binding for the layout_bottom_sheet_dialog_thanks_for_verify bottom sheet, with two images,
 * an OK button and a commercial permission section of email, phone and SMS texts. inflate creates
 * the layout detached from parent, attaches it on request and calls bind. bind resolves ten
 * children by id in declaration order and returns the binding only if every one exists. Otherwise
 * it throws a NullPointerException naming the first missing id's resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThanksBottomSheetBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the same object that bind receives as
     * rootView.
     */
    private final LinearLayout root;

    public final AppCompatImageView appCompatImageView;

    public final Button btnOk;

    public final AppCompatImageView ivCheck;

    public final LinearLayout llCommercialPermission;

    public final TextView tvCommercialDesc;

    public final TextView tvPermEmail;

    public final TextView tvPermPhone;

    public final TextView tvPermSms;

    public final TextView tvTitleCommercialPermission;

    /**
     * Typed as a plain View, so a view of any type carrying the viewLine id is accepted.
     */
    public final View viewLine;

    private ThanksBottomSheetBinding(
            LinearLayout root,
            AppCompatImageView appCompatImageView,
            Button btnOk,
            AppCompatImageView ivCheck,
            LinearLayout llCommercialPermission,
            TextView tvCommercialDesc,
            TextView tvPermEmail,
            TextView tvPermPhone,
            TextView tvPermSms,
            TextView tvTitleCommercialPermission,
            View viewLine) {
        this.root = root;
        this.appCompatImageView = appCompatImageView;
        this.btnOk = btnOk;
        this.ivCheck = ivCheck;
        this.llCommercialPermission = llCommercialPermission;
        this.tvCommercialDesc = tvCommercialDesc;
        this.tvPermEmail = tvPermEmail;
        this.tvPermPhone = tvPermPhone;
        this.tvPermSms = tvPermSms;
        this.tvTitleCommercialPermission = tvTitleCommercialPermission;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThanksBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from parent's
        // layout params, while still returning the sheet's own root rather than parent.
        View root = inflater.inflate(LayoutIds.layout_bottom_sheet_dialog_thanks_for_verify, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThanksBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; it is only read on the failure path.
        int id;
        // Each check breaks out of this block on a null result, so the first absent view in order
        // decides the message. For instance, if both tvPermSms and viewLine are missing, only
        // tvPermSms is reported.
        missingId: {
            id = IdRes.appCompatImageView;
            // Only views below rootView are searched. A match of a different type throws
            // ClassCastException on assignment.
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = IdRes.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = IdRes.ivCheck;
            AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = IdRes.llCommercialPermission;
            LinearLayout llCommercialPermission = ViewBindings.findChildViewById(rootView, id);
            if (llCommercialPermission == null) {
                break missingId;
            }

            id = IdRes.tvCommercialDesc;
            TextView tvCommercialDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCommercialDesc == null) {
                break missingId;
            }

            id = IdRes.tvPermEmail;
            TextView tvPermEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvPermEmail == null) {
                break missingId;
            }

            id = IdRes.tvPermPhone;
            TextView tvPermPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPermPhone == null) {
                break missingId;
            }

            id = IdRes.tvPermSms;
            TextView tvPermSms = ViewBindings.findChildViewById(rootView, id);
            if (tvPermSms == null) {
                break missingId;
            }

            id = IdRes.tvTitleCommercialPermission;
            TextView tvTitleCommercialPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCommercialPermission == null) {
                break missingId;
            }

            id = IdRes.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even after
            // every lookup succeeded.
            return new ThanksBottomSheetBinding((LinearLayout) rootView, appCompatImageView, btnOk,
                    ivCheck, llCommercialPermission, tvCommercialDesc, tvPermEmail, tvPermPhone,
                    tvPermSms, tvTitleCommercialPermission, viewLine);
        }
        // Builds the message from the full resource name of the id that failed; an id unknown to
        // these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
