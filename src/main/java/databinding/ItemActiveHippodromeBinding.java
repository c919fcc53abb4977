package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * View binding of item_active_hippodrome, one hippodrome of the home screen's strip.
 */
public final class ItemActiveHippodromeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final AppCompatTextView tvPlace;
    @NonNull
    public final AppCompatTextView tvBeginRaceHour;
    @NonNull
    public final View tvBeginRaceHourPoint;

    private ItemActiveHippodromeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull AppCompatTextView tvPlace, @NonNull AppCompatTextView tvBeginRaceHour,
            @NonNull View tvBeginRaceHourPoint) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.tvPlace = tvPlace;
        this.tvBeginRaceHour = tvBeginRaceHour;
        this.tvBeginRaceHourPoint = tvBeginRaceHourPoint;
    }

    @NonNull
    public static ItemActiveHippodromeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_active_hippodrome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActiveHippodromeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvPlace;
            AppCompatTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tvBeginRaceHour;
            AppCompatTextView tvBeginRaceHour = ViewBindings.findChildViewById(rootView, id);
            if (tvBeginRaceHour == null) {
                break missingId;
            }

            id = R.id.tvBeginRaceHourPoint;
            View tvBeginRaceHourPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvBeginRaceHourPoint == null) {
                break missingId;
            }

            ConstraintLayout clContainer = (ConstraintLayout) rootView;
            return new ItemActiveHippodromeBinding(clContainer, clContainer, tvPlace, tvBeginRaceHour,
                    tvBeginRaceHourPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
