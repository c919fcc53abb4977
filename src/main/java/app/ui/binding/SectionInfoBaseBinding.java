/*
 * Keeps the tooltip's card and its info text as final fields, set once by a subclass constructor,
 * so callers reach both views directly.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The shared-coupon info tooltip (layout_shared_coupon_info_tooltip_view): its card and text.
 */
public abstract class SectionInfoBaseBinding extends ViewDataBinding {
  public final CardView rootContainer;
  public final AppCompatTextView sectionInfo;

  protected SectionInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootContainer,
      AppCompatTextView sectionInfo) {
    // The superclass receives the component, root and field count; this class only stores the two
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.sectionInfo = sectionInfo;
  }
}
