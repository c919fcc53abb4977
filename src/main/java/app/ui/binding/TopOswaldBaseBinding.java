/*
 * Holds the top bar's layout, back-arrow image and title view as final fields set by a subclass
 * constructor, along with a protected text field for subclasses.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.teldadex.common.ui.view.OswaldTextView;

/**
 * The probables and AGF top bar (top_back_oswald_probablesagf): back arrow and title.
 */
public abstract class TopOswaldBaseBinding extends ViewDataBinding {
  public final ConstraintLayout topOswaldLayout;
  public final AppCompatImageView topOswaldBackIv;
  public final OswaldTextView topOswaldText;

  /**
   * Null until a subclass assigns it; nothing in this class reads or writes it.
   */
  protected String text;

  protected TopOswaldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topOswaldLayout,
      AppCompatImageView topOswaldBackIv,
      OswaldTextView topOswaldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topOswaldLayout = topOswaldLayout;
    this.topOswaldBackIv = topOswaldBackIv;
    this.topOswaldText = topOswaldText;
  }
}
