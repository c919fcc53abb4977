/*
 * Maps the web view screen's tagged views once, at construction, and wraps each included layout in
 * a binding of its own. The toolbar binding is kept in a private field. No variables are bound, so
 * dirtyFlags only records whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class WebViewBindingImpl extends WebViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0 is the root; the top bar's id maps to slot 1 and the web view's id to slot 3, out of
    // four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.top, 1);
    sViewsWithIds.put(IdRes.webView, 3);
  }

  private final RelativeLayout container;

  private final PlainLinearBinding toolbar;

  private long dirtyFlags = -1L;

  public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
    // The top bar view is wrapped by TitleShareBinding.bind, which gives it its own typed handles.
    // If slot 1 is empty, the field is null and construction does not fail.
    super(bindingComponent, root, 0 ,bindings[1] != null ? TitleShareBinding.bind((View)bindings[1]) : null, (WebView) bindings[3]);
    this.container = (RelativeLayout)bindings[0];
    this.container.setTag(null);
    // The toolbar slot follows the same pattern: it is bound when present and null otherwise.
    this.toolbar = bindings[2] != null ? PlainLinearBinding.bind((View)bindings[2]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
