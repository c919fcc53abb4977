/*
 * Text view that sets its typeface on construction from the bundled Oswald bold font asset, loaded
 * through a typeface cache.
 */
package com.teldadex.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.TypefaceCache;

public class OswaldBTextView extends AppCompatTextView {
   public OswaldBTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.applyOswaldBoldFont();
   }

   private void applyOswaldBoldFont() {
      // Skipped in the layout editor preview, where the asset font is not loaded.
      if (!this.isInEditMode()) {
         Typeface face = TypefaceCache.getTypeface(this.getContext(), "fonts/OswaldBold.ttf");
         this.setTypeface(face);
      }

   }
}
