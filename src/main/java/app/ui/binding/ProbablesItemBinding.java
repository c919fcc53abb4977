/*
 * Declares the row binding for a probables list item: an image and three text views, plus two
 * variables a concrete subclass binds, a TjkProbable and an Integer position. inflate and
 * inflateWith pass the caller's parent and attach flag straight to
 * ViewDataBinding.inflateInternal. This lets the row be inflated against, or attached to, a list
 * container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;
import com.teldadex.bulletin.data.model.probable.TjkProbable;

public abstract class ProbablesItemBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  /**
   * Read by subclasses when they bind; it is set through setProbable, whose body lives in the
   * subclass.
   */
  protected TjkProbable mProbable;

  /**
   * Boxed, so null is a possible position value.
   */
  protected Integer mPosition;

  protected ProbablesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView primaryText, TextView secondaryText,
      TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setProbable(TjkProbable probable);

  public abstract void setPosition(Integer position);

  public static ProbablesItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set
    // there.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProbablesItemBinding inflateWith(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ProbablesItemBinding>inflateInternal(inflater, R.layout.item_hr_probables, root, attachToRoot, bindingComponent);
  }
}
