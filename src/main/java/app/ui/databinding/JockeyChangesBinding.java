/*
 * Holds typed references to the jockey-changes screen's list and its empty-state message. An
 * instance is built either by inflating the layout here or by binding a root the caller already
 * has. Both inflate overloads end in bind, so every instance comes from the same lookup. Each
 * required view must exist under the root, and the root itself must be a ConstraintLayout. The
 * one-argument inflate is the detached case, with no parent and no attaching.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldadex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("javadoc")
public final class JockeyChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView jockeyChangesList;

  @NonNull
  public final TextView noJockeyChangesMessage;

  private JockeyChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView jockeyChangesList, @NonNull TextView noJockeyChangesMessage) {
    this.rootView = rootView;
    this.jockeyChangesList = jockeyChangesList;
    this.noJockeyChangesMessage = noJockeyChangesMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JockeyChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JockeyChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout's
    // own root, which bind needs. Attaching is done by hand below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jockey_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JockeyChangesBinding bind(@NonNull View rootView) {
        // Each lookup writes its ID into id before searching, so a break out of this labelled
        // block leaves id naming the view that is missing.
        int id;missingId:{
      id = R.id.rvJockeyChanges;
      RecyclerView jockeyChangesList = ViewBindings.findChildViewById(rootView, id);
      if (jockeyChangesList == null) {
        break missingId;
      }

      id = R.id.tvNoJockeyChangesMessage;
      TextView noJockeyChangesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noJockeyChangesMessage == null) {
        break missingId;
      }

      return new JockeyChangesBinding((ConstraintLayout) rootView, jockeyChangesList,
          noJockeyChangesMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
