/*
 * Connects a weather forecast block to the text fields of its superclass: a name plus temperature,
 * humidity and ground texts. It has no variables of its own. The constructor maps five slots,
 * clears the root's tag and schedules a bind. executeBindings only clears pendingFlags, so this
 * class never writes the texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public class WeatherForecastBinding extends CouponAmountsBinding {

    private static final ViewDataBinding.IncludedLayouts bindingInclude = null;
    private static final SparseIntArray viewIdsToIndex;

    @Nullable
    private final ConstraintLayout mboundView0;
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        // Slot 0 is the ConstraintLayout root; slots 1–4 are found by these ids.
        viewIdsToIndex.put(R.id.tvTalmetraName, 1);
        viewIdsToIndex.put(R.id.tvWeatherForecastTemperature, 2);
        viewIdsToIndex.put(R.id.tvWeatherForecastHumidity, 3);
        viewIdsToIndex.put(R.id.tvWeatherForecastGround, 4);
    }

    public WeatherForecastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, bindingInclude, viewIdsToIndex));
    }

    private WeatherForecastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order: ground (4) and humidity (3) come before
        // temperature (2), so any change to the map must keep each slot aligned with its
        // parameter.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty until executeBindings resets it.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
