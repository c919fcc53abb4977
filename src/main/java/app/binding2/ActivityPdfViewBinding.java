/*
 * Binds a LinearLayout root that holds a PdfRendererView and an included title bar whose root has
 * the id top. That included view is wrapped in its own TitleBarBinding2 through that class's bind.
 * The inflate methods create the layout and send it through bind, so all three entry points share
 * the same checks and the same failure message.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rajat.pdfviewer.PdfRendererView;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

/**
 * Activity Pdf View
 */
public final class ActivityPdfViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PdfRendererView pdfView;

    @NonNull
    public final TitleBarBinding2 toolbar;

    private ActivityPdfViewBinding(@NonNull LinearLayout rootView, @NonNull PdfRendererView pdfView, @NonNull TitleBarBinding2 toolbar) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPdfViewBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found. For example, with pdfView present but top missing, the message names top.
        int id = IdRes.pdfView;
        PdfRendererView pdfView = (PdfRendererView)androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (pdfView != null) {
            id = IdRes.top;
            View topView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (topView != null) {
                TitleBarBinding2 toolbar = TitleBarBinding2.bind(topView);
                return new ActivityPdfViewBinding((LinearLayout)view, pdfView, toolbar);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityPdfViewBinding inflate(LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    public static ActivityPdfViewBinding inflateWithGroup(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Passing attachToParent as true requires
        // parent to be non-null.
        View view = inflater.inflate(LayoutIds.activity_pdf_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
