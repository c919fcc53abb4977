/*
 * Holds typed references to the views of the activity_help_webview layout: a RelativeLayout root,
 * an included header wrapped in its own HeaderBinding, and a WebView. Callers either inflate the
 * layout here or pass an already inflated root to bind, which looks up each child by id and fails
 * fast with a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.HeaderBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldadex.R;

public final class HelpWebviewBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final HeaderBinding topInclude;

  @NonNull public final WebView webView;

  private HelpWebviewBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBinding topInclude,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.topInclude = topInclude;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand when asked, so bind receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_help_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top;
      // id is assigned before each lookup, so after a break it still names the child that was not
      // found.
      View topInclude = ViewBindings.findChildViewById(rootView, id);
      if (topInclude == null) {
        break missingId;
      }
      HeaderBinding binding_topInclude = HeaderBinding.bind(topInclude);

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HelpWebviewBinding((RelativeLayout) rootView, binding_topInclude, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
