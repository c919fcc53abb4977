package app.melbebex.comments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

/**
 * The comments screen's navigation actions (nav_graph_melbebex).
 */
public final class MelbeBexCommentsFragmentDirections {
  private MelbeBexCommentsFragmentDirections() {
  }

  /** Opens the write-comment screen for the share with this feed id. */
  @NonNull
  public static NavDirections navigateMelbeBexWriteCommentFragment(@NonNull String feedId) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return ViewIds.navigateMelbeBexWriteCommentFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("feedId", feedId);
        return arguments;
      }
    };
  }
}
