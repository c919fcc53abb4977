/*
 * Abstract data-binding type for the fragment_iddaa_announcements layout. It exposes a progress
 * bar, a recycler view, content and empty-state layouts, an empty-state text and a title text.
 * Both inflate overloads call into the data-binding framework, which builds the concrete subclass
 * that supplies these views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.common.ui.view.CustomRecyclerView;

public abstract class IddaaAnnouncementsBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order, because progressBar and recyclerView come before
   * contentLayout, so a subclass must follow this signature; swapping the two LinearLayout or the
   * two TextView arguments would still compile.
   */
  protected IddaaAnnouncementsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, CustomRecyclerView recyclerView, LinearLayout contentLayout,
      LinearLayout emptyLayout, TextView emptyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @NonNull
  public static IddaaAnnouncementsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IddaaAnnouncementsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attach flag go to inflateInternal unchanged, and the given component is
    // passed through as is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iddaa_announcements, root, attachToRoot, component);
  }
}
