/*
 * View binding for the layout_bottom_sheet_undefined_mobile_phone bottom sheet, holding two
 * images, a verify button and a viewLine view under a LinearLayout root. inflate builds the layout
 * detached from parent, attaches it if asked and passes the root to bind. bind finds the four
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UndefinedMobilePhoneBottomSheetBinding implements ViewBinding {
    private final LinearLayout root;

    public final AppCompatImageView appCompatImageView;

    /**
     * The field name differs from the id it is bound from, which is btnVerifyUndefinedMobilePhone.
     */
    public final Button btnVerify;

    public final ImageView ivPhoneRetrieval;

    public final View viewLine;

    private UndefinedMobilePhoneBottomSheetBinding(
            LinearLayout root,
            AppCompatImageView appCompatImageView,
            Button btnVerify,
            ImageView ivPhoneRetrieval,
            View viewLine) {
        this.root = root;
        this.appCompatImageView = appCompatImageView;
        this.btnVerify = btnVerify;
        this.ivPhoneRetrieval = ivPhoneRetrieval;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UndefinedMobilePhoneBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the sheet's own root, while parent still
        // shapes its layout params.
        View root = inflater.inflate(LayoutIds.layout_bottom_sheet_undefined_mobile_phone, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UndefinedMobilePhoneBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup, so on a break it names the view that could not
            // be found.
            id = IdRes.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            // A layout that lacks btnVerifyUndefinedMobilePhone fails here, and the message names
            // that id, not btnVerify.
            id = IdRes.btnVerifyUndefinedMobilePhone;
            Button btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = IdRes.ivPhoneRetrieval;
            // A view with this id that is not an ImageView throws ClassCastException on
            // assignment.
            ImageView ivPhoneRetrieval = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneRetrieval == null) {
                break missingId;
            }

            id = IdRes.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new UndefinedMobilePhoneBottomSheetBinding((LinearLayout) rootView,
                    appCompatImageView, btnVerify, ivPhoneRetrieval, viewLine);
        }
        // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
