/*
 * Wraps the item_hr_result_tab_summary layout, a single TextView that is both the root and
 * summaryView. inflate creates the view and passes it to bind, which null-checks it, casts it and
 * stores it in both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teldadex.R;

public final class TabSummaryBinding implements ViewBinding {
  public final TextView summaryView;

  private final TextView rootView;

  private TabSummaryBinding(TextView rootView, TextView summaryView) {
    this.rootView = rootView;
    this.summaryView = summaryView;
  }

  @Override
  public TextView getRoot() {
    return this.rootView;
  }

  public static TabSummaryBinding bind(View rootView) {
    if (rootView == null)
      throw new NullPointerException("rootView"); 
    TextView textView = (TextView)rootView;
    // The same TextView fills both fields, so text set through summaryView also appears on the
    // view returned by getRoot.
    return new TabSummaryBinding(textView, textView);
  }

  public static TabSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent gives the view matching layout params. Attaching is a separate
    // addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hr_result_tab_summary, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
}
