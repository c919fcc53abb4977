/*
 * Concrete data binding for a notice layout built on CookiesAndSdkPolicyBinding. mapBindings
 * collects 21 slots: the root RelativeLayout in slot 0 and twenty mapped views in slots 1 to 20.
 * The private constructor passes those views on and wraps the included toolbar in its own binding.
 * A dirty flag set by invalidateAll and cleared by executeBindings is the only state, since there
 * are no variables or observed fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class NoticeBindingImpl extends CookiesAndSdkPolicyBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final RelativeLayout rootLayout;
   private long dirtyFlags = -1L;

   public NoticeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
      // 21 is one slot for the root plus the twenty ids in the static block, so adding an id means
      // raising this count.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
   }

   private NoticeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
      // Arguments run in this order: btnShow (20), toolbar (1), bottom texts 1 to 6 (14 to 19),
      // then top texts 1, 10, 11 and 12 (2, 11, 12, 13), then top texts 2 to 9 (3 to 10). That is
      // the text sort of their names. Slot 1 is wrapped by ToolbarTitleBinding.bind only when it
      // is non-null.
      super(bindingComponent, view, 0, (Button)objArr[20], objArr[1] != null ? ToolbarTitleBinding.bind((View)objArr[1]) : null, (TextView)objArr[14], (TextView)objArr[15], (TextView)objArr[16], (TextView)objArr[17], (TextView)objArr[18], (TextView)objArr[19], (TextView)objArr[2], (TextView)objArr[11], (TextView)objArr[12], (TextView)objArr[13], (TextView)objArr[3], (TextView)objArr[4], (TextView)objArr[5], (TextView)objArr[6], (TextView)objArr[7], (TextView)objArr[8], (TextView)objArr[9], (TextView)objArr[10]);
      this.rootLayout = (RelativeLayout)objArr[0];
      this.rootLayout.setTag((Object)null);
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
      // These numbers are the indices the constructor reads: the top texts take 2 to 13, the
      // bottom texts 14 to 19 and the button 20.
      sViewsWithIds.put(IdRes.navTop, 1);
      sViewsWithIds.put(IdRes.txtDescTop1, 2);
      sViewsWithIds.put(IdRes.txtDescTop2, 3);
      sViewsWithIds.put(IdRes.txtDescTop3, 4);
      sViewsWithIds.put(IdRes.txtDescTop4, 5);
      sViewsWithIds.put(IdRes.txtDescTop5, 6);
      sViewsWithIds.put(IdRes.txtDescTop6, 7);
      sViewsWithIds.put(IdRes.txtDescTop7, 8);
      sViewsWithIds.put(IdRes.txtDescTop8, 9);
      sViewsWithIds.put(IdRes.txtDescTop9, 10);
      sViewsWithIds.put(IdRes.txtDescTop10, 11);
      sViewsWithIds.put(IdRes.txtDescTop11, 12);
      sViewsWithIds.put(IdRes.txtDescTop12, 13);
      sViewsWithIds.put(IdRes.txtDescBottom1, 14);
      sViewsWithIds.put(IdRes.txtDescBottom2, 15);
      sViewsWithIds.put(IdRes.txtDescBottom3, 16);
      sViewsWithIds.put(IdRes.txtDescBottom4, 17);
      sViewsWithIds.put(IdRes.txtDescBottom5, 18);
      sViewsWithIds.put(IdRes.txtDescBottom6, 19);
      sViewsWithIds.put(IdRes.btnShow, 20);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
