/*
 * Binds a dropdown selector: a ConstraintLayout root holding a title text, a value text and a
 * down-arrow image. inflate creates the layout and passes its root to bind. bind looks up the
 * arrow, title and value by id, in that order, and builds the binding only when all three exist.
 * container is not looked up; it is the root cast to ConstraintLayout, so container and getRoot
 * return the same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

public final class DropdownSelectorBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView downArrow;

    /**
     * This is the same object as the root, exposed so callers can reach the root through a public
     * field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    private final ConstraintLayout rootView;

    private DropdownSelectorBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView downArrow, @NonNull ConstraintLayout container,
                                    @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.downArrow = downArrow;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DropdownSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.view_dropdown_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropdownSelectorBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block with its id
        int id;
        missingId: {
            // Lookups run arrow, then title, then value. When several are missing, the message
            // names the first in this order; for example, with both title and value absent it
            // reports tvTitle.
            id = IdRes.imgDownArrow;
            AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }

            // This cast sits between lookups and needs no id. A root that is not a
            // ConstraintLayout throws ClassCastException here, after the arrow was found but
            // before the title is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = IdRes.tvTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.tvValue;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new DropdownSelectorBinding((ConstraintLayout) rootView, downArrow, container,
                    titleText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
