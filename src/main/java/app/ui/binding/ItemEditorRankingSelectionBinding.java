/*
 * Gives typed fields for one ranking entry so an adapter can choose which of its texts to fill or
 * show. inflate creates the entry and hands it to bind. bind checks the five required children in
 * a fixed order. It builds the binding only when every child is present, and otherwise throws with
 * the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

/**
 * One entry of an editor's ranking: a horse number, the same number greyed out for a horse that
 * does not run, or the dash and slash between entries and groups.
 */
public final class ItemEditorRankingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvEditorRanking;

  /**
   * Container of the greyed number; it is looked up separately from its inner text, so the two can
   * be shown or hidden apart.
   */
  @NonNull
  public final LinearLayout llUnselectableEditorRankingContainer;

  @NonNull
  public final TextView tvUnselectableEditorRanking;

  @NonNull
  public final TextView tvElementsMinus;

  @NonNull
  public final TextView tvElementsSlash;

  private ItemEditorRankingSelectionBinding(@NonNull LinearLayout root,
      @NonNull TextView tvEditorRanking, @NonNull LinearLayout llUnselectableEditorRankingContainer,
      @NonNull TextView tvUnselectableEditorRanking, @NonNull TextView tvElementsMinus,
      @NonNull TextView tvElementsSlash) {
    this.root = root;
    this.tvEditorRanking = tvEditorRanking;
    this.llUnselectableEditorRankingContainer = llUnselectableEditorRankingContainer;
    this.tvUnselectableEditorRanking = tvUnselectableEditorRanking;
    this.tvElementsMinus = tvElementsMinus;
    this.tvElementsSlash = tvElementsSlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEditorRankingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if requested, is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_editor_ranking_selection, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is then called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorRankingSelectionBinding bind(@NonNull View view) {
    // Updated before every lookup so that, on failure, it names exactly the view that was absent.
    int id;
    // Any null lookup breaks out of this block straight to the throw below; the return inside runs
    // only when all five views exist.
    missingId: {
      id = R.id.tvEditorRanking;
      TextView tvEditorRanking = ViewBindings.findChildViewById(view, id);
      if (tvEditorRanking == null) {
        break missingId;
      }

      id = R.id.llUnselectableEditorRankingContainer;
      LinearLayout llUnselectableEditorRankingContainer = ViewBindings.findChildViewById(view, id);
      if (llUnselectableEditorRankingContainer == null) {
        break missingId;
      }

      id = R.id.tvUnselectableEditorRanking;
      TextView tvUnselectableEditorRanking = ViewBindings.findChildViewById(view, id);
      if (tvUnselectableEditorRanking == null) {
        break missingId;
      }

      id = R.id.tvElementsMinus;
      TextView tvElementsMinus = ViewBindings.findChildViewById(view, id);
      if (tvElementsMinus == null) {
        break missingId;
      }

      id = R.id.tvElementsSlash;
      TextView tvElementsSlash = ViewBindings.findChildViewById(view, id);
      if (tvElementsSlash == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemEditorRankingSelectionBinding((LinearLayout) view, tvEditorRanking,
          llUnselectableEditorRankingContainer, tvUnselectableEditorRanking, tvElementsMinus,
          tvElementsSlash);
    }
    // Converts the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
