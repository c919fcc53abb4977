/*
 * Abstract data binding holding a Lottie animation view, a FrameLayout container, a material
 * TabLayout and five TabItems, with no variables and no inflate factory. Instances come only from
 * a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class LottieTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout container;

  /**
   * The TabItem fields are declared in alphabetical order, but the constructor takes them as One
   * to Five.
   */
  @NonNull
  public final TabItem tabItemFive;

  @NonNull
  public final TabItem tabItemFour;

  @NonNull
  public final TabItem tabItemOne;

  @NonNull
  public final TabItem tabItemThree;

  @NonNull
  public final TabItem tabItemTwo;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The five TabItem parameters share a type, so a subclass must pass them in One to Five order; a
   * swap compiles but assigns the wrong item.
   */
  protected LottieTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout container, TabItem tabItemOne,
      TabItem tabItemTwo, TabItem tabItemThree, TabItem tabItemFour, TabItem tabItemFive,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.container = container;
    this.tabItemOne = tabItemOne;
    this.tabItemTwo = tabItemTwo;
    this.tabItemThree = tabItemThree;
    this.tabItemFour = tabItemFour;
    this.tabItemFive = tabItemFive;
    this.tabLayout = tabLayout;
  }
}
