/*
 * Wraps item_promotion_calculation_header, a FrameLayout root that holds the tvTitle text view.
 * inflate creates the view unattached, adds it to the parent only when attachToParent is true, and
 * passes it to bind. bind finds tvTitle under the root and throws at once when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * View binding of item_promotion_calculation_header, the title row of one race in the promotion
 * calculation list.
 */
public final class PromotionCalculationHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle;

    private PromotionCalculationHeaderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionCalculationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the inflated row as
        // the returned view; with attach set to true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.item_promotion_calculation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionCalculationHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        // A missing title throws a NullPointerException carrying the id's resource name, ending in
        // id/tvTitle, so no binding is returned with a null field.
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PromotionCalculationHeaderBinding((FrameLayout) rootView, tvTitle);
    }
}
