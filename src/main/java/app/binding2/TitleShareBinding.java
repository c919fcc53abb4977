/*
 * View binding for a title bar with a share button, which reuses a nested back-button binding.
 * bind finds the back_parent child and binds it through BackButtonBinding.bind, then finds the
 * share button and the title. It then either builds the binding or throws with the name of the
 * first missing id. The same root RelativeLayout is stored both as rootView and as parentLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;

import com.teldadex.common.ui.view.OswaldTextView;

public final class TitleShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BackButtonBinding backBar;

    @NonNull
    public final AppCompatImageButton imgButtonShare;

    @NonNull
    public final OswaldTextView title;

    @NonNull
    public final RelativeLayout parentLayout;

    private TitleShareBinding(
            @NonNull RelativeLayout rootView,

            @NonNull BackButtonBinding backBar,
            @NonNull AppCompatImageButton imgButtonShare, // AppCompatImageButton
            @NonNull OswaldTextView title, // OswaldTextView
            @NonNull RelativeLayout parentLayout // RelativeLayout
    ) {
        this.rootView = rootView;
        this.backBar = backBar;
        this.imgButtonShare = imgButtonShare;
        this.title = title;
        this.parentLayout = parentLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleShareBinding bind(@NonNull View rootView) {

        // Holds the id of the current lookup, so the throw after the block can name it.
        int id;

        missingId:
        {
            id = IdRes.back_parent;
            View backParent = ViewBindings.findChildViewById(rootView, id);
            if (backParent == null) {
                break missingId;
            }
            // Once back_parent is found it is bound in turn. Any exception from
            // BackButtonBinding.bind passes up from here and never reaches the message below.
            BackButtonBinding backBar = BackButtonBinding.bind(backParent);


            id = IdRes.imgButtonShare;
            AppCompatImageButton imgButtonShare = ViewBindings.findChildViewById(rootView, id);
            if (imgButtonShare == null) {
                break missingId;
            }


            id = IdRes.title;
            OswaldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }


            // rootView is cast twice, so getRoot and parentLayout return the same object.
            return new TitleShareBinding((RelativeLayout) rootView,
                    backBar,
                    imgButtonShare,
                    title,
                    (RelativeLayout) rootView);
        }
        // Reached only through a break, when id names the view whose lookup returned null.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }
}
