/*
 * View binding for one score detail list row, whose LinearLayout root contains a date-time
 * container and four text views. bind checks the five children in order and returns a binding only
 * when all are present. inflate builds the row from its layout and optionally adds it to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScoreWinDetailBinding implements ViewBinding {

    public final LinearLayout containerScoreWinDateTime;

    public final TextView scoreText;

    public final TextView scoreTypeText;

    public final TextView scoreWinDateText;

    public final TextView scoreWinTimeText;
    private final LinearLayout rootView;

    private ScoreWinDetailBinding(LinearLayout rootView, LinearLayout containerScoreWinDateTime, TextView scoreText, TextView scoreTypeText, TextView scoreWinDateText, TextView scoreWinTimeText) {
        this.rootView = rootView;
        this.containerScoreWinDateTime = containerScoreWinDateTime;
        this.scoreText = scoreText;
        this.scoreTypeText = scoreTypeText;
        this.scoreWinDateText = scoreWinDateText;
        this.scoreWinTimeText = scoreWinTimeText;
    }

    public static ScoreWinDetailBinding bind(View rootView) {
        // Lookups run in a fixed order: container, score, scoreType, scoreWinDate, scoreWinTime.
        // id always holds the current one, so the error names the first view missing.
        int id = R.id.containerScoreWinDateTime;
        LinearLayout containerScoreWinDateTime = ViewBindings.findChildViewById(rootView, R.id.containerScoreWinDateTime);
        if (containerScoreWinDateTime != null) {
            id = R.id.score;
            TextView scoreText = ViewBindings.findChildViewById(rootView, R.id.score);
            if (scoreText != null) {
                id = R.id.scoreType;
                TextView scoreTypeText = ViewBindings.findChildViewById(rootView, R.id.scoreType);
                if (scoreTypeText != null) {
                    id = R.id.scoreWinDate;
                    TextView scoreWinDateText = ViewBindings.findChildViewById(rootView, R.id.scoreWinDate);
                    if (scoreWinDateText != null) {
                        id = R.id.scoreWinTime;
                        TextView scoreWinTimeText = ViewBindings.findChildViewById(rootView, R.id.scoreWinTime);
                        if (scoreWinTimeText != null) {
                            // The field names differ from the layout ids (score becomes scoreText,
                            // for example), so renaming an id in the layout means updating the
                            // matching lookup here. The root must be a LinearLayout for the cast
                            // to succeed.
                            return new ScoreWinDetailBinding((LinearLayout) rootView, containerScoreWinDateTime, scoreText, scoreTypeText, scoreWinDateText, scoreWinTimeText);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ScoreWinDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the binding's root is the row itself. It is added to parent only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recommed_to_friend_score_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
