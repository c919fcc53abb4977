/*
 * Binds a custom spinner view made of a highlight ConstraintLayout, two divider views, a
 * RecyclerView and a FrameLayout with an ok text. Unlike the other view bindings here, inflate
 * adds the layout straight into a required parent and then binds that parent. The parent itself
 * therefore becomes the root, and the six views are found among its descendants. bind checks each
 * required id in turn and fails on the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

/**
 * The `SpinnerCustomViewBinding` class is used to bind the views in the `spinner_custom_view.xml` layout file.
 */
public final class SpinnerCustomViewBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Typed as a plain View because the root is whatever view bind was given. After inflate, that
     * view is the parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout highlightLayout;

    @NonNull
    public final FrameLayout flOk;

    @NonNull
    public final View highlightedFirstDivider;

    @NonNull
    public final View highlightedSecondDivider;

    @NonNull
    public final RecyclerView spinnerRv;

    @NonNull
    public final TextView tvOk;

    private SpinnerCustomViewBinding(@NonNull View rootView, @NonNull ConstraintLayout highlightLayout,
                                     @NonNull FrameLayout flOk, @NonNull View highlightedFirstDivider,
                                     @NonNull View highlightedSecondDivider, @NonNull RecyclerView spinnerRv,
                                     @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.highlightLayout = highlightLayout;
        this.flOk = flOk;
        this.highlightedFirstDivider = highlightedFirstDivider;
        this.highlightedSecondDivider = highlightedSecondDivider;
        this.spinnerRv = spinnerRv;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static SpinnerCustomViewBinding bind(View view) {
        // id always holds the id just looked up, so when a nested check fails, the message below
        // names that id. For example, with flOk present and highlightedFirstDivider missing, it
        // reports highlightedFirstDivider and never reaches the later lookups.
        int id = IdRes.clhighlight;
        ConstraintLayout highlightLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (highlightLayout != null) {
            id = IdRes.flOk;
            FrameLayout flOk = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (flOk != null) {
                id = IdRes.highlightedFirstDivider;
                View highlightedFirstDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (highlightedFirstDivider != null) {
                    id = IdRes.highlightedSecondDivider;
                    View highlightedSecondDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (highlightedSecondDivider != null) {
                        id = IdRes.spinnerRv;
                        RecyclerView spinnerRv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (spinnerRv != null) {
                            id = IdRes.tv_ok;
                            TextView tvOk = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (tvOk != null) {
                                // The root is kept as the view passed in, with no cast, so any
                                // View works as long as all six children are found under it.
                                return new SpinnerCustomViewBinding(view, highlightLayout, flOk, highlightedFirstDivider, highlightedSecondDivider, spinnerRv, tvOk);
                            }
                        }
                    }
                }
            }
        }

        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SpinnerCustomViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front, because the two-argument inflate below attaches the
        // new views to parent and bind then searches parent.
        if (parent == null) throw new NullPointerException("parent");
        // The return value is ignored. With a non-null parent, LayoutInflater.inflate attaches the
        // layout to parent and returns parent, which is what gets bound.
        inflater.inflate(LayoutIds.spinner_custom_view, parent);
        return bind(parent);
    }
}
