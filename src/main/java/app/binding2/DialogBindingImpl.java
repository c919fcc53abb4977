/*
 * Concrete data binding for a dialog layout, extending TextPanelBinding. mapBindings fills six
 * slots: the outer root goes to dialogView and the five mapped views go to the superclass
 * constructor. It has no variables, so its only state is a dirty flag set by invalidateAll and
 * cleared by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class DialogBindingImpl extends TextPanelBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout dialogView;
   /**
    * Starts at -1, is set to 1 by the constructor's invalidateAll, and returns to 0 after
    * executeBindings.
    */
   private long dirtyFlags = -1L;

   public DialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
   }

   private DialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
      // Arguments are passed in the order slot 1 (dialog_view), 3 (tvMessage), 4 (tvNegative), 5
      // (tvPositive), 2 (tvTitle). Changing the static map means reordering these indices so each
      // view still reaches its parameter.
      super(bindingComponent, view, 0, (ConstraintLayout)objArr[1], (TextView)objArr[3], (TextView)objArr[4], (TextView)objArr[5], (TextView)objArr[2]);
      this.dialogView = (ConstraintLayout)objArr[0];
      this.dialogView.setTag((Object)null);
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
      sViewsWithIds.put(IdRes.dialog_view, 1);
      sViewsWithIds.put(IdRes.tvTitle, 2);
      sViewsWithIds.put(IdRes.tvMessage, 3);
      sViewsWithIds.put(IdRes.tvNegative, 4);
      sViewsWithIds.put(IdRes.tvPositive, 5);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
