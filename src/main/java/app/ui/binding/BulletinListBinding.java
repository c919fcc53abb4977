/*
 * Holds the ten views of a list layout as public final fields for a data-binding subclass: a
 * header row with icons and texts, a RecyclerView, and empty and footer texts. The class is
 * abstract and has only a protected constructor, so instances come from a concrete subclass. No
 * variables or setters are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BulletinListBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final TextView emptyView;

  public final LinearLayoutCompat linearLayout;

  public final TextView footerView;

  public final AppCompatImageView arrowIcon;

  public final AppCompatImageView iconView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView countView;

  public final AppCompatTextView titleView;

  /**
   * The arguments arrive in a different order from the field declarations and are assigned by
   * name, so callers must follow this parameter list, not the field order. The two
   * AppCompatImageView parameters, or the two TextView ones, can be swapped without a compile
   * error and would land in the wrong fields.
   */
  protected BulletinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, AppCompatTextView countView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatImageView iconView, LinearLayout containerLayout,
      LinearLayoutCompat linearLayout, RecyclerView recyclerView, TextView emptyView,
      TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.arrowIcon = arrowIcon;
    this.containerLayout = containerLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.footerView = footerView;
  }
}
