/*
 * Declares the data-binding type for a top bar with a back image, an OswaldTextView and a bindable
 * text value. bind goes through bindInternal to the library's ViewDataBinding.bind with the
 * top_arrow_back_oswald layout id, which returns the generated implementation. Subclasses must
 * implement setText.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teldadex.common.ui.view.OswaldTextView;

import app.res.ids.LayoutIds;

public abstract class TopArrowBackOswaldBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView ivBack;
   @NonNull
   public final OswaldTextView oswaldText;
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * Holds the last value given to setText. TopArrowBackOswaldBindingImpl copies it into
    * oswaldText during executeBindings.
    */
   @Bindable
   protected String text;

   protected TopArrowBackOswaldBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatImageView ivBack, OswaldTextView oswaldText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.ivBack = ivBack;
      this.oswaldText = oswaldText;
   }

   public static TopArrowBackOswaldBinding bindInternal(View view, Object bindingComponent) {
      // The cast relies on the library creating a TopArrowBackOswaldBinding for this layout id.
      return (TopArrowBackOswaldBinding)bind(bindingComponent, view, LayoutIds.top_arrow_back_oswald);
   }

   public static TopArrowBackOswaldBinding bind(View view) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return bindInternal(view, (Object)null);
   }

   public abstract void setText(@Nullable String text);
}
