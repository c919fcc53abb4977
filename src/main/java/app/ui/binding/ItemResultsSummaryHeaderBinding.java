/*
 * Wraps the item_results_summary_header layout: a ConstraintLayout root with four header TextViews
 * in the fields agfText, drcText, ganyanText and nameText. inflate builds the view without
 * attaching and passes it to bind. bind looks up the four children by id in a fixed order, then
 * either constructs the binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldadex.R;

public final class ItemResultsSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView agfText;

  @NonNull
  public final TextView drcText;

  @NonNull
  public final TextView ganyanText;

  @NonNull
  public final TextView nameText;

  private ItemResultsSummaryHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView agfText,
      @NonNull TextView drcText, @NonNull TextView ganyanText, @NonNull TextView nameText) {
    this.root = root;
    this.agfText = agfText;
    this.drcText = drcText;
    this.ganyanText = ganyanText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemResultsSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent used only for layout params; addView below attaches by
    // hand and throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_results_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsSummaryHeaderBinding bind(@NonNull View view) {
    int id;
    // Labelled block: any failed lookup breaks out while id still holds the id just tried.
    missingId: {
      id = R.id.tvSummaryHeaderAgf;
      TextView agfText = (TextView) ViewBindings.findChildViewById(view, id);
      if (agfText == null) {
        break missingId;
      }

      id = R.id.tvSummaryHeaderDrc;
      TextView drcText = (TextView) ViewBindings.findChildViewById(view, id);
      if (drcText == null) {
        break missingId;
      }

      id = R.id.tvSummaryHeaderGanyan;
      TextView ganyanText = (TextView) ViewBindings.findChildViewById(view, id);
      if (ganyanText == null) {
        break missingId;
      }

      id = R.id.tvSummaryHeaderName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast to ConstraintLayout.
      return new ItemResultsSummaryHeaderBinding((ConstraintLayout) view, agfText, drcText,
          ganyanText, nameText);
    }
    // For example, if tvSummaryHeaderAgf is found but tvSummaryHeaderDrc is not, id holds the Drc
    // id and the message ends with that resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
