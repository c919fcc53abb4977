/*
 * Abstract data binding for the fragment_login_settings layout with three radio buttons and their
 * RadioGroup, and no variables. Subclasses supply the views through the constructor, and callers
 * create instances through either inflate overload, the shorter passing a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldadex.R;

public abstract class LoginSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The three RadioButton parameters share a type, so their order decides which field gets which
   * button.
   */
  protected LoginSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static LoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but unused; the next overload runs with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root, which then has to be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_settings, root, attachToRoot, component);
  }
}
