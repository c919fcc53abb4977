package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.R;

/**
 * View binding for activity_test_settings, the test tool's settings screen. Each view is looked up
 * once in bind(), and a missing one fails at once.
 */
public final class ConfirmDialog implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sourceText;
    @NonNull
    public final CheckBox abroadCheckBox;
    @NonNull
    public final CheckBox maintenanceCheckBox;
    @NonNull
    public final CheckBox webDotCheckBox;
    @NonNull
    public final EditText brokerIpEditText;
    @NonNull
    public final CheckBox weakBiometricCheckBox;
    @NonNull
    public final Spinner environmentSpinner;
    @NonNull
    public final Button saveButton;

    private ConfirmDialog(@NonNull LinearLayout rootView, @NonNull TextView sourceText, @NonNull CheckBox abroadCheckBox,
                          @NonNull CheckBox maintenanceCheckBox, @NonNull CheckBox webDotCheckBox, @NonNull EditText brokerIpEditText,
                          @NonNull CheckBox weakBiometricCheckBox, @NonNull Spinner environmentSpinner, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.sourceText = sourceText;
        this.abroadCheckBox = abroadCheckBox;
        this.maintenanceCheckBox = maintenanceCheckBox;
        this.webDotCheckBox = webDotCheckBox;
        this.brokerIpEditText = brokerIpEditText;
        this.weakBiometricCheckBox = weakBiometricCheckBox;
        this.environmentSpinner = environmentSpinner;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_test_settings, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ConfirmDialog bind(@NonNull View view) {
        int[] ids = {R.id.sourceText, R.id.abroadCheckBox, R.id.maintenanceCheckBox, R.id.webDotCheckBox, R.id.brokerIpEditText,
                R.id.weakBiometricCheckBox, R.id.environmentSpinner, R.id.saveButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ConfirmDialog((LinearLayout) view, (TextView) views[0], (CheckBox) views[1], (CheckBox) views[2], (CheckBox) views[3],
                (EditText) views[4], (CheckBox) views[5], (Spinner) views[6], (Button) views[7]);
    }
}
