/*
 * Concrete binding for the top bar with a text variable. mapBindings fills three slots, setText or
 * setVariable stores the text and marks it dirty, and the scheduled executeBindings pushes it into
 * oswaldText. Two flag bits are used: 1 for a text change and 2 for a full invalidation, and
 * either bit triggers the update.
 */
package app.binding2;

import com.teldadex.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.OswaldTextView;

import app.res.ids.DefaultConstants;
import app.res.ids.IdRes;

public class TopArrowBackOswaldBindingImpl extends TopArrowBackOswaldBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags = -1L;
   public TopArrowBackOswaldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
   }

   private TopArrowBackOswaldBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
      // Slot 0 is the root ConstraintLayout, slot 2 is the back image (id topOswaldBackIv), and
      // slot 1 is the OswaldTextView that executeBindings writes to.
      super(bindingComponent, view, 0, (ConstraintLayout)objArr[0], (AppCompatImageView)objArr[2], (OswaldTextView)objArr[1]);
      this.rootLayout.setTag((Object)null);
      this.oswaldText.setTag((Object)null);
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
         // Sets bit 2 alone, which the mask of 3 in executeBindings still matches. The first pass
         // therefore writes the current text, which is null if setText was never called.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   public void setText(@Nullable String text) {
      this.text = text;
      synchronized(this) {
         // Bit 1 marks the text as changed, and using OR keeps a pending bit 2 from being lost.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.text);
      super.requestRebind();
   }

   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are copied and cleared under the lock, and the work runs on the copy. A setText
         // arriving during the pass therefore sets a fresh bit and schedules another rebind.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String text = this.text;
      if ((dirtyFlags & 3L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oswaldText, text);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(IdRes.topOswaldBackIv, 2);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
