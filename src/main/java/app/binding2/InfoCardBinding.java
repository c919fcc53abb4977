/*
 * Binds an info card, made of an image and a text, that a layout inflates straight into a caller's
 * parent. inflate attaches the content to parent and binds parent itself, so getRoot returns the
 * caller's view. bind finds the image, then the text, by id and throws, naming the first absent
 * one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

public final class InfoCardBinding implements ViewBinding {
    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final TextView tvInfoText;

    @NonNull
    private final View rootView;

    private InfoCardBinding(@NonNull View rootView, @NonNull ImageView infoImage,
                            @NonNull TextView infoText) {
        this.rootView = rootView;
        this.imgInfo = infoImage;
        this.tvInfoText = infoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent) {
        // A null parent is rejected first, since the binding root is the parent and the content is
        // attached to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.view_info_card, parent);
        return InfoCardBinding.bind(parent);
    }

    @NonNull
    public static InfoCardBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block with its id
        int id;
        missingId: {
            id = IdRes.imgInfo;
            ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = IdRes.tvInfoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // rootView is stored uncast, so any view type that holds both children is accepted as
            // the root.
            return new InfoCardBinding(rootView, infoImage, infoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
