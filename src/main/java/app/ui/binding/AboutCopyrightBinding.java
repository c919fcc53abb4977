package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutCopyrightBinding implements ViewBinding {

    public final AppCompatTextView copyrightText;

    private final LinearLayoutCompat rootView;

    private AboutCopyrightBinding(LinearLayoutCompat rootView, AppCompatTextView tvCopyrightAppAbout) {
        this.rootView = rootView;
        this.copyrightText = tvCopyrightAppAbout;
    }

    /**
     * Fails fast with a NullPointerException that names the missing resource when the text view is
     * absent. A root that is not a LinearLayoutCompat fails at the cast instead.
     */
    public static AboutCopyrightBinding bind(View rootView) {
        AppCompatTextView tvCopyrightAppAbout = ViewBindings.findChildViewById(rootView, R.id.tv_copyright_app_about);
        if (tvCopyrightAppAbout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tv_copyright_app_about)));
        }

        return new AboutCopyrightBinding((LinearLayoutCompat) rootView, tvCopyrightAppAbout);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
