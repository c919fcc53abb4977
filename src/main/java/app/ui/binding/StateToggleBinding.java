/*
 * Declares an abstract data binding with two nullable flags, loading and empty, whose setters
 * subclasses implement. It exposes a StateHolder presenter and an included TabLayoutBinding tabs,
 * both fixed at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StateToggleBinding extends ViewDataBinding {

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setEmpty(@Nullable Boolean empty);

  @NonNull public final StateHolder presenter;

  @NonNull public final app.binding2.TabLayoutBinding tabs;

  protected StateToggleBinding(
      Object _bindingComponent, View _root, int _localFieldCount, StateHolder presenter,
      app.binding2.TabLayoutBinding tabs) {
    super(_bindingComponent, _root, _localFieldCount);

    this.presenter = presenter;
    this.tabs = tabs;
  }

  /**
   * Backing fields for the two abstract setters. Both stay null until a subclass setter assigns
   * them.
   */
  protected Boolean loading;

  protected Boolean empty;
}
