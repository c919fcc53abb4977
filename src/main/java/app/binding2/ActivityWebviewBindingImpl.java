/*
 * Concrete data binding for the web view layout. mapBindings walks the root and fills a four-slot
 * array, the private constructor picks views out of it by slot index, and a dirty flag records
 * whether a rebind is outstanding. No variables or observed fields exist, so executeBindings only
 * clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1 and is reset to 1 by invalidateAll in the constructor. executeBindings sets it
    * to 0, and hasPendingBindings reports true until then.
    */
   private long dirtyFlags = -1L;
   @NonNull
   private final RelativeLayout rootLayout;
   @Nullable
   private final PlainLinearBinding contentBinding;

   public ActivityWebviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
   }

   private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
      // Slot 1 (id top) is wrapped as a TitleBarBinding2 only when it was found, otherwise null is
      // passed. Slot 3 (id webView) is cast to WebView.
      super(bindingComponent, view, 0, objArr[1] != null ? TitleBarBinding2.bind((View)objArr[1]) : null, (WebView)objArr[3]);
      this.rootLayout = (RelativeLayout)objArr[0];
      this.rootLayout.setTag((Object)null);
      // Slot 2 is optional here: a null slot leaves contentBinding null instead of failing.
      this.contentBinding = objArr[2] != null ? PlainLinearBinding.bind((View)objArr[2]) : null;
      this.setRootTag(view);
      this.invalidateAll();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(IdRes.top, 1);
      sViewsWithIds.put(IdRes.webView, 3);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
