/*
 * Maps the row's seven views into slots, then pushes two inputs onto them: the setting's name into
 * the title and the enabled flag into the toggle. Each setter records a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock and updates only the
 * views whose bits are set. The constructor marks everything dirty, so the first pass writes both
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldadex.BR;
import com.teldadex.R;

/**
 * Binds one notification option row (ayarlarim_row_default): the option's name as title and
 * the toggle enabled while notifications are allowed.
 */
public class NotificationSettingBinding extends AyarlarimRowDefaultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, which has
   * no entry here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.switchContainer, 5);
    sViewsWithIds.put(R.id.toggleButton, 6);
  }

  private final android.widget.FrameLayout mboundView0;
  /**
   * Bit 0x1 marks the setting, 0x2 the enabled flag and 0x4 a full invalidation; the constructor
   * replaces the starting -1 with 0x4 through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public NotificationSettingBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 7 covers slot 0 plus the six mapped slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NotificationSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.teldadex.view.ClickableDisabledToggleButton) bindings[6]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.setting == variableId) {
      setSetting((com.teldadex.api.features.notification.model.NotificationSettingOption) variable);
    }
    else if (BR.enabled == variableId) {
      // A null value fails when it is unboxed, since setEnabled takes a primitive boolean.
      setEnabled((Boolean) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell the variable was not applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSetting(com.teldadex.api.features.notification.model.NotificationSettingOption setting) {
    this.setting = setting;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.setting);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the bits inside the lock means a setter that runs during this pass
      // sets fresh bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldadex.api.features.notification.model.NotificationSettingOption setting = this.setting;
    boolean enabled = this.enabled;
    String settingName = null;
    // Mask 0x5 is the setting bit or the full-invalidation bit. A null setting leaves settingName
    // null, so the title is set to null text.
    if ((dirtyFlags & 0x5L) != 0 && setting != null) {
      settingName = setting.getName();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingName);
    }
    // For example, after only setEnabled, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the title is
    // skipped, while 0x2 & 0x6 is 0x2, so the toggle is updated.
    if ((dirtyFlags & 0x6L) != 0) {
      this.toggleButton.setEnabled(enabled);
    }
  }
}
