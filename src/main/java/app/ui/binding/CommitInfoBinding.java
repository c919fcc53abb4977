/*
 * View binding for a layout that shows git status plus commit date, difference and hash in text
 * views. It offers only bind, so the caller must already hold the inflated root, which has to be a
 * LinearLayoutCompat. bind finds the four text views in order and throws a NullPointerException
 * naming the first missing id. The root is stored twice, as rootView and as commitContainer.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommitInfoBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final AppCompatTextView gitStatus;

    public final LinearLayoutCompat commitContainer;

    public final AppCompatTextView tvCommitDate;

    public final AppCompatTextView tvCommitDifference;

    public final AppCompatTextView tvCommitHash;

    private CommitInfoBinding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, LinearLayoutCompat container, AppCompatTextView tvCommitDate, AppCompatTextView tvCommitDifference, AppCompatTextView tvCommitHash) {
        this.rootView = linearLayoutCompat;
        this.gitStatus = appCompatTextView;
        this.commitContainer = container;
        this.tvCommitDate = tvCommitDate;
        this.tvCommitDifference = tvCommitDifference;
        this.tvCommitHash = tvCommitHash;
    }

    public static CommitInfoBinding bind(View rootView) {
        // gitStatus holds the id being sought and is overwritten at each step, so after a failed
        // lookup it names the view that was not found, e.g. R.id.tvCommitHash when only the hash
        // view is missing.
        int gitStatus = R.id.gitStatus;
        View child = ViewBindings.findChildViewById(rootView, gitStatus);
        if (child != null) {
            AppCompatTextView gitStatusView = (AppCompatTextView) child;
            // The root is cast only after gitStatus is found; if that view is missing, the
            // NullPointerException comes first, otherwise a root of another type throws
            // ClassCastException here.
            LinearLayoutCompat container = (LinearLayoutCompat)rootView;
            gitStatus = R.id.tvCommitDate;
            child = ViewBindings.findChildViewById(rootView, gitStatus);
            if (child != null) {
                AppCompatTextView commitDateView = (AppCompatTextView) child;
                gitStatus = R.id.tvCommitDifference;
                child = ViewBindings.findChildViewById(rootView, gitStatus);
                if (child != null) {
                    AppCompatTextView commitDifferenceView = (AppCompatTextView) child;
                    gitStatus = R.id.tvCommitHash;
                    child = ViewBindings.findChildViewById(rootView, gitStatus);
                    if (child != null) {
                        // The same container object is passed for both rootView and
                        // commitContainer, so getRoot() and commitContainer always return one and
                        // the same view.
                        return new CommitInfoBinding(container, gitStatusView, container, commitDateView, commitDifferenceView, (AppCompatTextView)child);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(gitStatus);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
