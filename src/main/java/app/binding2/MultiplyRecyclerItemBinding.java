/*
 * Binds a list item layout that is a single TextView, so the root and the textView field are the
 * same view. inflate creates the item and passes it to bind, which only checks for null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;

public final class MultiplyRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private MultiplyRecyclerItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiplyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that a RecyclerView adapter can add the view itself; addView is
        // used only when asked.
        View root = inflater.inflate(LayoutIds.multiply_recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiplyRecyclerItemBinding bind(@NonNull View rootView) {
        // This explicit check gives a named exception rather than a failure later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the item root is not a TextView.
        TextView textView = (TextView) rootView;

        return new MultiplyRecyclerItemBinding((TextView) rootView, textView);
    }

}
