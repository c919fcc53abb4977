/*
 * Binds the cash request layout, a linear root holding a list, an included top section and a
 * no-requests text. inflate builds the view tree and hands it to bind, which finds each required
 * child by id, wraps the top section in its own binding and throws if any child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleShareBinding;

import com.teldadex.R;

public final class CashRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleShareBinding topBinding;

  @NonNull
  public final TextView noRequestsText;

  private CashRequestBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TitleShareBinding topBinding, @NonNull TextView noRequestsText) {
    this.rootView = rootView;
    this.listView = listView;
    this.topBinding = topBinding;
    this.noRequestsText = noRequestsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without attaching; the view is
    // attached by hand below, so parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.cash_request, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CashRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the first child not found, for
    // example txtNoRequests when listView and top both exist.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top view is wrapped in its own binding before the last lookup runs, so topBinding
      // covers that subtree rather than the whole root.
      TitleShareBinding topBinding = TitleShareBinding.bind(top);

      id = R.id.txtNoRequests;
      TextView noRequestsText = ViewBindings.findChildViewById(rootView, id);
      if (noRequestsText == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new CashRequestBinding((LinearLayout) rootView, listView, topBinding, noRequestsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
