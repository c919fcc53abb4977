/*
 * View binding for item_hr_tv_video_page: inflate builds the view tree, and bind resolves a
 * RecyclerView and a TextView under a LinearLayout root. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

public final class TvVideoPageBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout root;
    public final RecyclerView rvVideoList;
    public final TextView tvEmptyVideoList;
    /**
     * Parameter names differ from the fields they fill: videoList goes to rvVideoList, and
     * emptyText goes to tvEmptyVideoList.
     */
    private TvVideoPageBinding(LinearLayout root
                               , RecyclerView videoList
                               , TextView emptyText
    ) {
        this.root = root;
        this.rvVideoList = videoList;
        this.tvEmptyVideoList = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TvVideoPageBinding bind(android.view.View rootView) {
        int id;
        missingId: {
            // The RecyclerView is looked up first, so if both views are absent, the error names
            // the rvVideoList id.
            id = R.id.rvVideoList;
            androidx.recyclerview.widget.RecyclerView videoList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }
            id = R.id.tvEmptyVideoList;
            android.widget.TextView emptyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new TvVideoPageBinding((LinearLayout) rootView, videoList, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TvVideoPageBinding inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent) {
        // Inflated unattached so bind gets the layout's root rather than parent; addView attaches
        // it afterwards, which needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_hr_tv_video_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
