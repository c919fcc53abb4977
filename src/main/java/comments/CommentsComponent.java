package comments;

import com.teldadex.bridator.comments.CommentsFragment;

/**
 * Injects the race comments screen; HiltCommentsFragment casts its generated component to this.
 */
public interface CommentsComponent {
  void inject(CommentsFragment fragment);
}
