/*
 * Concrete data binding for the header layout. mapBindings fills six slots, with the root in slot
 * 0 and the five ids from sViewsWithIds in slots 1 to 5, and the private constructor passes those
 * views to ContentHeaderBinding. With no variables or observed fields, the only state is a dirty
 * flag that invalidateAll raises and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.IdRes;

public class ContentHeaderBindingImpl extends ContentHeaderBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout rootLayout;

   public ContentHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
   }

   private ContentHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
      // Slots are reordered to match the superclass parameters: 1 is the image, 3 the phone logo,
      // 5 the call text, 4 the description and 2 the title, matching the numbers given in the
      // static block.
      super(bindingComponent, view, 0, (AppCompatImageView)objArr[1], (AppCompatImageView)objArr[3], (AppCompatTextView)objArr[5], (AppCompatTextView)objArr[4], (AppCompatTextView)objArr[2]);
      this.rootLayout = (ConstraintLayout)objArr[0];
      this.rootLayout.setTag((Object)null);
      // Records this binding on the root view so the library can find it again from that view.
      this.setRootTag(view);
      this.invalidateAll();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      // Any value other than 0 counts as pending, and 1 marks a full rebind.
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
      sViewsWithIds.put(IdRes.appCompatImageView, 1);
      sViewsWithIds.put(IdRes.tvTitle, 2);
      sViewsWithIds.put(IdRes.ivPhoneLogo, 3);
      sViewsWithIds.put(IdRes.tvDescription, 4);
      sViewsWithIds.put(IdRes.tvCallToCustomerServices, 5);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
