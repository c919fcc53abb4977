/*
 * Gives typed access to the root and eight required child views of the fragment_hr_tv layout: a
 * fragment container, four image buttons, two toolbar layouts and a title text. inflate creates
 * the layout and hands it to bind, which looks up each child by id and either builds the binding
 * or throws if one is missing; the private constructor only stores the found views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class HrTvBinding implements ViewBinding {
    // region private fields

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final ImageButton ibHrTv;
    @NonNull
    public final ImageButton ibTvBack;
    @NonNull
    public final ImageButton ibVideos;
    @NonNull
    public final ImageButton ivTvFlow;
    @NonNull
    public final LinearLayout llToolbarHrTv;
    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final RelativeLayout rlToolbarDetailHrTv;

    // endregion

    private HrTvBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment, @NonNull ImageButton ibHrTv
            , @NonNull ImageButton ibTvBack, @NonNull ImageButton ibVideos, @NonNull ImageButton ivTvFlow
            , @NonNull LinearLayout llToolbarHrTv, @NonNull TextView detailTitle
            , @NonNull RelativeLayout rlToolbarDetailHrTv) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
        this.ibHrTv = ibHrTv;
        this.ibTvBack = ibTvBack;
        this.ibVideos = ibVideos;
        this.ivTvFlow = ivTvFlow;
        this.llToolbarHrTv = llToolbarHrTv;
        this.detailTitle = detailTitle;
        this.rlToolbarDetailHrTv = rlToolbarDetailHrTv;
    }

    @NonNull
    public static HrTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent's layout params apply without attaching;
        // when attachToParent is true the view is added afterwards, which needs a non-null parent,
        // otherwise addView throws NullPointerException.
        View binding = inflater.inflate(R.layout.fragment_hr_tv, parent, false);
        if (attachToParent) {
            parent.addView(binding);
        }
        // Binding happens after any attach, so a missing child still throws even though the view
        // is already in the parent.
        return bind(binding);
    }

    @NonNull
    public static HrTvBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, which the code after the block reports; reaching the return means all eight
        // views were found.
        missingId:
        {
            id = R.id.hrTvNavHostFragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.ibHrTv;
            ImageButton ibHrTv = ViewBindings.findChildViewById(rootView, id);
            if (ibHrTv == null) {
                break missingId;
            }

            id = R.id.ibTvBack;
            ImageButton ibTvBack = ViewBindings.findChildViewById(rootView, id);
            if (ibTvBack == null) {
                break missingId;
            }

            id = R.id.ibVideos;
            ImageButton ibVideos = ViewBindings.findChildViewById(rootView, id);
            if (ibVideos == null) {
                break missingId;
            }

            id = R.id.ivTvFlow;
            ImageButton ivTvFlow = ViewBindings.findChildViewById(rootView, id);
            if (ivTvFlow == null) {
                break missingId;
            }

            id = R.id.llToolbarHrTv;
            LinearLayout llToolbarHrTv = ViewBindings.findChildViewById(rootView, id);
            if (llToolbarHrTv == null) {
                break missingId;
            }

            // The title is looked up under garnofen_tv_detail_title, an id whose name differs from
            // the detailTitle field.
            id = R.id.garnofen_tv_detail_title;
            TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break missingId;
            }

            id = R.id.rlToolbarDetailHrTv;
            RelativeLayout rlToolbarDetailHrTv = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbarDetailHrTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type fails here with
            // ClassCastException.
            return new HrTvBinding((ConstraintLayout) rootView, navHostFragment, ibHrTv
                    , ibTvBack, ibVideos, ivTvFlow, llToolbarHrTv, detailTitle
                    , rlToolbarDetailHrTv);
        }
        // getResourceName turns the numeric id into its full resource name, in package:type/entry
        // form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // region overrides

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root already typed as ConstraintLayout, so callers need no cast.
        return rootView;
    }

    // endregion
}
