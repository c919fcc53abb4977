/*
 * Exposes one image view and five text views from the horse_racing_race_info_view layout, received
 * through a subclass constructor and kept as final public fields. The two inflate methods create
 * an instance from that layout: the shorter one passes a null component to the longer, which casts
 * the result of ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class RaceInfoViewBinding extends ViewDataBinding {

    public final AppCompatImageView raceIcon;
    public final AppCompatTextView raceNameText;
    public final AppCompatTextView raceTimeText;
    public final AppCompatTextView raceDistanceText;
    public final AppCompatTextView raceTrackText;
    public final AppCompatTextView raceClassText;

    /**
     * Stores the arguments in the order given: raceIcon takes icon, and each text field takes the
     * parameter whose name it extends.
     */
    protected RaceInfoViewBinding(Object component, View view, int rebindIndex, AppCompatImageView icon,
                                  AppCompatTextView raceName, AppCompatTextView raceTime, AppCompatTextView raceDistance,
                                  AppCompatTextView raceTrack, AppCompatTextView raceClass) {
        super(component, view, rebindIndex);
        this.raceIcon = icon;
        this.raceNameText = raceName;
        this.raceTimeText = raceTime;
        this.raceDistanceText = raceDistance;
        this.raceTrackText = raceTrack;
        this.raceClassText = raceClass;
    }

    /**
     * Convenience overload for callers with no binding component; it forwards null.
     */
    public static RaceInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RaceInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root, as with
        // LayoutInflater.inflate.
        return (RaceInfoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.horse_racing_race_info_view, root, attachToRoot, component);
    }
}
