/*
 * Holds direct references to the views of one comment-tab item, so callers can reach them without
 * repeated lookups. inflate builds the view hierarchy and hands it to bind. bind finds each
 * required child by id in a fixed order and either returns a fully populated binding or throws an
 * exception naming the first id it could not find. Every field is final and is set once in the
 * private constructor, which only bind calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

/**
 * The layout filename is {@code hr_comment_tab_item.xml}.
 */
public final class CommentTabItemBinding implements ViewBinding {

    /** Root view of this binding, returned by {@link #getRoot()}. */
    private final ConstraintLayout root;

    /** Bound entities. */
    @NonNull public final ImageView avatarImage;
    @NonNull public final FrameLayout avatarLayout;
    @NonNull public final AppCompatImageView editorCouponsIcon;
    @NonNull public final LinearLayout rankingContainer;
    @NonNull public final RecyclerView rankingList;
    @NonNull public final TextView editorComment;
    @NonNull public final TextView editorCouponCount;
    @NonNull public final TextView editorName;
    @NonNull public final TextView rankingTitle;
    /**
     * Looked up in bind by R.id.view.
     */
    @NonNull public final View divider;

    /**
     * Reached only from bind, after every lookup has returned a non-null view.
     */
    private CommentTabItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatarImage,
            @NonNull FrameLayout avatarLayout, @NonNull AppCompatImageView editorCouponsIcon,
            @NonNull LinearLayout rankingContainer, @NonNull RecyclerView rankingList,
            @NonNull TextView editorComment, @NonNull TextView editorCouponCount,
            @NonNull TextView editorName, @NonNull TextView rankingTitle, @NonNull View divider) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
        this.editorCouponsIcon = editorCouponsIcon;
        this.rankingContainer = rankingContainer;
        this.rankingList = rankingList;
        this.editorComment = editorComment;
        this.editorCouponCount = editorCouponCount;
        this.editorName = editorName;
        this.rankingTitle = rankingTitle;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommentTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout parameters; the
        // view is then added by hand. A null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.hr_comment_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentTabItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so when a break leaves the block, id holds
        // the first missing view's id; views are checked in the order written here.
        missingId: {
            id = R.id.avatarId;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatarLayout;
            FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.ivEditorCoupons;
            AppCompatImageView editorCouponsIcon = ViewBindings.findChildViewById(rootView, id);
            if (editorCouponsIcon == null) {
                break missingId;
            }

            id = R.id.llRankingContainer;
            LinearLayout rankingContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankingContainer == null) {
                break missingId;
            }

            id = R.id.rvEditorRankingList;
            RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
            if (rankingList == null) {
                break missingId;
            }

            id = R.id.tvEditorComment;
            TextView editorComment = ViewBindings.findChildViewById(rootView, id);
            if (editorComment == null) {
                break missingId;
            }

            id = R.id.tvEditorCouponCount;
            TextView editorCouponCount = ViewBindings.findChildViewById(rootView, id);
            if (editorCouponCount == null) {
                break missingId;
            }

            id = R.id.tvEditorName;
            TextView editorName = ViewBindings.findChildViewById(rootView, id);
            if (editorName == null) {
                break missingId;
            }

            id = R.id.tvEditorRankingTitle;
            TextView rankingTitle = ViewBindings.findChildViewById(rootView, id);
            if (rankingTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CommentTabItemBinding((ConstraintLayout) rootView, avatarImage, avatarLayout,
                    editorCouponsIcon, rankingContainer, rankingList, editorComment,
                    editorCouponCount, editorName, rankingTitle, divider);
        }
        // getResourceName returns the full package:type/entry name, so a missing tvEditorName
        // produces a message ending in ":id/tvEditorName".
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
