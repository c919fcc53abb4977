/*
 * Binds three date text views, labelled next, pass and selected, that a date-selection layout
 * places inside a caller's parent view. Unlike most inflate methods here, inflate attaches the
 * layout's content to parent and binds parent itself, so the binding root is the caller's view
 * rather than a new one. bind finds the three texts by id under rootView and throws, naming the
 * first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

public final class DateSelectionBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView nextDateText;

    @NonNull
    public final AppCompatTextView passDateText;

    @NonNull
    public final AppCompatTextView selectedDateText;

    /**
     * This is a plain View because, when built through inflate, it is the caller's parent, whose
     * type is not fixed.
     */
    @NonNull
    private final View rootView;

    private DateSelectionBinding(@NonNull View rootView,
                                 @NonNull AppCompatTextView nextDateText,
                                 @NonNull AppCompatTextView passDateText,
                                 @NonNull AppCompatTextView selectedDateText) {
        this.rootView = rootView;
        this.nextDateText = nextDateText;
        this.passDateText = passDateText;
        this.selectedDateText = selectedDateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DateSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent) {
        // The binding root is parent, so there is nothing to bind without it; this check fails
        // before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, which is why bind then
        // searches parent rather than a returned view.
        inflater.inflate(LayoutIds.view_date_selection, parent);
        return DateSelectionBinding.bind(parent);
    }

    @NonNull
    public static DateSelectionBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block with its id
        int id;
        missingId: {
            id = IdRes.tvNextDate;
            AppCompatTextView nextDateText = ViewBindings.findChildViewById(rootView, id);
            if (nextDateText == null) {
                break missingId;
            }

            id = IdRes.tvPassDate;
            AppCompatTextView passDateText = ViewBindings.findChildViewById(rootView, id);
            if (passDateText == null) {
                break missingId;
            }

            id = IdRes.tvSelectedDate;
            AppCompatTextView selectedDateText = ViewBindings.findChildViewById(rootView, id);
            if (selectedDateText == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any view type that contains the three texts is
            // accepted.
            return new DateSelectionBinding(rootView, nextDateText, passDateText, selectedDateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
