package commentsinject;

import com.quararo.melbebex.presentation.ui.comments.MelbeBexCommentsFragment;

/**
 * Injects the fields of a MelbeBexCommentsFragment; the fragment component implements it.
 */
public interface CommentsFragmentComponent {
    void inject(MelbeBexCommentsFragment fragment);
}
