/*
 * Extends a Material text input with a right-side icon slot that shows either a clear icon or an
 * info icon, driven by focus, text changes and an info-icon flag read from XML. The view registers
 * itself with the superclass as its own touch and focus listener and as a text-change listener. It
 * forwards events to listeners set through the public setters. Tapping the clear icon empties the
 * text, and tapping the info icon opens a non-cancelable dialog tied to the hosting activity.
 * Paste from the context menu can be turned off by a styled attribute.
 */
package com.teldadex.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.teldadex.R;
import ui.InputTextWatcher;
import com.google.android.material.textfield.TextInputEditText;

import app.ext.ViewExtensionKt;

import navigation.MelbeBexIncludeBinding;

import app.util2.DeviceUtils;

public class ClearableEditText extends TextInputEditText implements View.OnTouchListener, View.OnFocusChangeListener, InputTextWatcher.TextChangeListener {
   /**
    * Drawn in the right slot while focused with text; taken from the XML right drawable when
    * getDrawableRight finds one, else from the default clear resource.
    */
   private Drawable clearIcon;
   /**
    * Holds the caller's focus listener, since the superclass slot holds this view itself; it is
    * called after the icon update.
    */
   private View.OnFocusChangeListener userFocusListener;
   /**
    * Holds the caller's touch listener; it only sees touches that do not hit an icon.
    */
   private View.OnTouchListener userTouchListener;
   private Drawable infoIcon;
   /**
    * Read from styled attribute index 1 in the constructor or changed with setUseInfoIcon; decides
    * whether the info icon may appear.
    */
   private boolean useInfoIcon = false;
   /**
    * Read from styled attribute index 0; when false, context-menu paste is swallowed.
    */
   private boolean allowPaste = true;
   /**
    * Index 3 of getCompoundDrawables is the bottom drawable, kept unchanged whenever the right
    * slot is replaced.
    */
   private final Integer iconSlotIndex = 3;

   public ClearableEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Runs before the styled flags are read, so inside initIcons useInfoIcon is still false;
      // updateDrawables below reapplies the right drawable using the value from XML.
      this.initIcons(context, attrs);
      TypedArray array = context.obtainStyledAttributes(attrs, MelbeBexIncludeBinding.ClearableEditText);
      this.useInfoIcon = array.getBoolean(1, false);
      this.allowPaste = array.getBoolean(0, true);
      array.recycle();
      this.updateDrawables();
   }

   /**
    * Walks the ContextWrapper chain through base contexts until it reaches an Activity; returns
    * null when the chain ends without one, and onTouch then skips the info dialog.
    */
   private Activity findActivity(Context context) {
      if (context instanceof Activity) {
         return (Activity) context;
      } else {
         return context instanceof ContextWrapper ? this.findActivity(((ContextWrapper)context).getBaseContext()) : null;
      }
   }

   private void initIcons(Context context, AttributeSet attrs) {
      this.updateDrawables();
      this.clearIcon = ViewExtensionKt.getDrawableRight(this, context, attrs);
      if (this.clearIcon == null) {
         this.clearIcon = this.getResources().getDrawable(R.drawable.clear);
      }

      // Explicit bounds are needed because setCompoundDrawables, used by the visibility setters,
      // draws with the bounds already set on the drawable.
      this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
      this.infoIcon = this.getCompoundDrawables()[2];
      if (this.infoIcon == null) {
         this.infoIcon = this.getResources().getDrawable(R.drawable.custom_ic_info);
      }

      this.infoIcon.setBounds(0, 0, this.infoIcon.getIntrinsicWidth(), this.infoIcon.getIntrinsicHeight());
      this.setClearIconVisible(false);
      this.setInfoIconVisible(this.useInfoIcon);
      // Calls the superclass setters directly, since this class's overrides only store caller
      // listeners and would never install this view.
      super.setOnTouchListener(this);
      super.setOnFocusChangeListener(this);
      // This view is passed as the TextChangeListener, so onTextChange below receives the
      // changes.
      this.addTextChangedListener(new InputTextWatcher(this, this));
   }

   /**
    * Positive-button handler: closes the dialog and hides the soft keyboard for the activity.
    */
   private static void onInfoDialogConfirm(Activity activity, DialogInterface dialog, int which) {
      dialog.cancel();
      DeviceUtils.hideKeyboardForActivity(activity);
   }

   /**
    * Puts the info icon in the right slot only when useInfoIcon is set; otherwise the right slot
    * is cleared whatever the text.
    */
   private void updateDrawables() {
      Drawable iconToShow = null;
      if (this.useInfoIcon || this.hasText(this.getText())) {
         iconToShow = this.infoIcon;
      }

      this.setCompoundDrawablesWithIntrinsicBounds(null, null, this.useInfoIcon ? iconToShow : null, null);
   }

   @Override
   public void onTextChange(EditText et, String text) {
      // Only reacts while focused; the unfocused icon state is set by onFocusChange instead.
      if (this.isFocused()) {
         this.setClearIconVisible(this.hasText(text));
         if (this.isInfoIconEnabled()) {
            this.setInfoIconVisible(!this.hasText(text));
         }
      }

   }

   boolean hasText(CharSequence s) {
      return s != null && s.length() > 0;
   }

   public boolean isInfoIconEnabled() {
      return this.useInfoIcon;
   }

   /**
    * Both setters below write the right slot, so the later call wins. Example with the info icon
    * on: focused and empty gives the clear setter null, then the info icon. On losing focus,
    * setClearIconVisible(false) clears the slot and updateDrawables finally shows the info icon if
    * useInfoIcon is set, else nothing.
    */
   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
         this.setClearIconVisible(this.hasText(this.getText()));
         if (this.isInfoIconEnabled()) {
            this.setInfoIconVisible(!this.hasText(this.getText()));
         }
      } else {
         if (this.isInfoIconEnabled()) {
            this.setInfoIconVisible(!this.hasText(this.getText()));
         } else {
            this.setInfoIconVisible(false);
         }

         this.setClearIconVisible(false);
         this.updateDrawables();
      }

      if (this.userFocusListener != null) {
         this.userFocusListener.onFocusChange(v, hasFocus);
      }

   }

   @Override
   public boolean onTextContextMenuItem(int id) {
      // Swallow paste actions when pasting is disabled
      if (!this.allowPaste && (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)) {
         return true;
      }

      return super.onTextContextMenuItem(id);
   }

   /**
    * Handles only ACTION_UP (action 1) inside the right icon's horizontal band; any other touch
    * goes to the caller's touch listener, or returns false when none is set.
    */
   @Override
   public boolean onTouch(View view, MotionEvent motionEvent) {
      Activity activity = this.findActivity(view.getContext());
      Drawable cursor = this.getCompoundDrawables()[2];
      if (cursor != null && motionEvent.getAction() == 1) {
         // Band example: width 400, right padding 16 and icon width 48 give iconStart 336 and
         // iconEnd 384; a release at x 350 hits, while x 384 does not because both ends are
         // exclusive.
         int iconStart = this.getWidth() - this.getPaddingRight() - cursor.getIntrinsicWidth();
         int iconEnd = this.getWidth() - this.getPaddingRight();
         if (motionEvent.getX() > (float)iconStart && motionEvent.getX() < (float)iconEnd) {
            // Compares against the stored drawable instance, so only the clearIcon object itself
            // counts as a clear tap.
            if (cursor.equals(this.clearIcon)) {
               this.setText("");
               return true;
            }

            // The info dialog needs an Activity for its strings, its keyboard handling and the
            // finishing check.
            if (this.useInfoIcon && cursor.equals(this.infoIcon) && activity != null) {
               AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
               builder.setCancelable(false);
               builder.setMessage(Html.fromHtml(activity.getString(R.string.tc_info_icon_warning)))
                  .setCancelable(false)
                  .setPositiveButton(activity.getString(R.string.ok), (dialog, id) -> onInfoDialogConfirm(activity, dialog, id));
               Dialog alertDialog = builder.create();
               // The dialog is not shown on a finishing activity, but the touch is still consumed
               // below.
               if (!activity.isFinishing()) {
                  alertDialog.show();
               }

               return true;
            }
         }
      }

      if (this.userTouchListener != null) {
         return this.userTouchListener.onTouch(view, motionEvent);
      } else {
         return false;
      }
   }

   /**
    * Replaces only the right drawable and keeps the left, top and bottom ones; false clears the
    * right slot.
    */
   protected void setClearIconVisible(boolean visible) {
      Drawable icon = visible ? this.clearIcon : null;
      this.setCompoundDrawables(
         this.getCompoundDrawables()[0],
         this.getCompoundDrawables()[1],
         icon,
         this.getCompoundDrawables()[this.iconSlotIndex]
      );
   }

   /**
    * Replaces only the right drawable and keeps the other three sides.
    */
   protected void setInfoIconVisible(boolean visible) {
      Drawable icon = visible ? this.infoIcon : null;
      icon = visible ? icon : (!visible ? this.clearIcon : null);
      this.setCompoundDrawables(
         this.getCompoundDrawables()[0],
         this.getCompoundDrawables()[1],
         icon,
         this.getCompoundDrawables()[this.iconSlotIndex]
      );
   }

   public void setListener(ClearableEditText.ClearableEditTextListener listener) {
   }

   /**
    * Stores the listener rather than installing it, so this view keeps receiving focus events and
    * forwards them.
    */
   @Override
   public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChange) {
      this.userFocusListener = onFocusChange;
   }

   @Override
   public void setOnTouchListener(View.OnTouchListener onTouch) {
      this.userTouchListener = onTouch;
   }

   public void setUseInfoIcon(boolean value) {
      // The right drawable is reapplied at once using the new flag.
      this.useInfoIcon = value;
      this.updateDrawables();
   }

   public interface ClearableEditTextListener {
   }
}
