package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldadex.view.OswaldBTextView;

public abstract class FragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivPrimary;

    @NonNull
    public final ImageView ivQuaternary;

    @NonNull
    public final ImageView ivSecondary;

    @NonNull
    public final ImageView ivTertiary;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlExtra;

    @NonNull
    public final RelativeLayout rlFooter;

    @NonNull
    public final OswaldBTextView tvAmount;

    @NonNull
    public final TextView tvCaption;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final OswaldBTextView tvOdds;

    @NonNull
    public final TextView tvPrimary;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order. Subclasses pass views by position, so swapping two
     * of one type, such as ivPrimary and ivSecondary, still compiles but binds the wrong view.
     */
    protected FragmentBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull ImageView ivAction, @NonNull TextView tvCaption,
            @NonNull OswaldBTextView tvAmount, @NonNull OswaldBTextView tvOdds,
            @NonNull ImageView ivPrimary, @NonNull ImageView ivQuaternary,
            @NonNull ImageView ivSecondary, @NonNull LinearLayout llFooter,
            @NonNull LinearLayout llHeader, @NonNull ImageView ivTertiary,
            @NonNull TextView tvNote, @NonNull TextView tvPrimary, @NonNull TextView tvSubtitle,
            @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlExtra,
            @NonNull TextView tvTitle, @NonNull RelativeLayout rlFooter) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
        // with it.
        super(bindingComponent, root, localFieldCount);
        this.ivAction = ivAction;
        this.tvCaption = tvCaption;
        this.tvAmount = tvAmount;
        this.tvOdds = tvOdds;
        this.ivPrimary = ivPrimary;
        this.ivQuaternary = ivQuaternary;
        this.ivSecondary = ivSecondary;
        this.llFooter = llFooter;
        this.llHeader = llHeader;
        this.ivTertiary = ivTertiary;
        this.tvNote = tvNote;
        this.tvPrimary = tvPrimary;
        this.tvSubtitle = tvSubtitle;
        this.rlContainer = rlContainer;
        this.rlExtra = rlExtra;
        this.tvTitle = tvTitle;
        this.rlFooter = rlFooter;
    }
}
