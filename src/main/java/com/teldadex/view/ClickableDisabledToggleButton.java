/*
 * Toggle button that can add the custom clickableDisabled attribute to its drawable state, so
 * state-list drawables can match it.
 */
package com.teldadex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.teldadex.R;

public class ClickableDisabledToggleButton extends ToggleButton {
   private static final int[] clickableDisabledState = new int[]{R.attr.clickableDisabled};
   private boolean clickableDisabled = false;

   public ClickableDisabledToggleButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected int[] onCreateDrawableState(int extraSpace) {
      // Asks for two extra slots, leaving room to merge the one-entry custom state array.
      int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
      if (this.clickableDisabled) {
         mergeDrawableStates(drawableState, clickableDisabledState);
      }

      return drawableState;
   }

   public void setClickableDisabled(boolean value) {
      // Only stored here; it reaches the drawables the next time the drawable state is rebuilt.
      this.clickableDisabled = value;
   }
}
