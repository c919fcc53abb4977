/*
 * Horizontal layout that inflates a title label and a value label and styles both from XML
 * attributes. It falls back to a default style attribute and a default style resource. Only the
 * value text can be changed after construction, through setValue.
 */
package com.teldadex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;

import navigation.MelbeBexIncludeBinding;

public class TitleValueLayout extends LinearLayout {
   private TextView valueView;

   public TitleValueLayout(Context ctx, AttributeSet attrs) {
      // Uses the titleValueLayoutStyle theme attribute as the default style when none is passed.
      this(ctx, attrs, R.attr.titleValueLayoutStyle);
   }

   public TitleValueLayout(Context ctx, AttributeSet attrs, int defStyleAttr) {
      super(ctx, attrs, defStyleAttr);
      this.initLayout(ctx, attrs, defStyleAttr);
   }

   private void initLayout(Context ctx, AttributeSet attrs, int defStyle) {
      // 0 is LinearLayout.HORIZONTAL.
      this.setOrientation(0);
      LayoutInflater inflater = LayoutInflater.from(ctx);
      // Attaches the inflated children to this layout, so the findViewById calls below search
      // them.
      inflater.inflate(R.layout.text_value_layout, this, true);
      TypedArray a = this.getContext().obtainStyledAttributes(attrs, MelbeBexIncludeBinding.TitleValueLayout, defStyle, R.style.TitleValueLayout);
      TextView titleLabel = (TextView)this.findViewById(R.id.text);
      this.valueView = (TextView) this.findViewById(R.id.value);
      String text = a.getString(3);
      int textColor = a.getColor(2, ctx.getResources().getColor(R.color.black));
      titleLabel.setTextColor(textColor);
      titleLabel.setText(text);
      String value = a.getString(5);
      int valueColor = a.getColor(4, ctx.getResources().getColor(R.color.black));
      this.valueView.setTextColor(valueColor);
      this.valueView.setText(value);
      // -1 marks an unset size or font type; in that case the inflated labels keep their own
      // values.
      float textSize = a.getDimension(0, -1.0F);
      int fontType = a.getInt(1, -1);
      if (textSize != -1.0F) {
         // Unit 0 is pixels, matching getDimension, which already returns pixels.
         this.valueView.setTextSize(0, textSize);
         titleLabel.setTextSize(0, textSize);
      }

      if (fontType != -1) {
         // fontType is applied as a Typeface style while keeping each label's current family.
         this.valueView.setTypeface(this.valueView.getTypeface(), fontType);
         titleLabel.setTypeface(titleLabel.getTypeface(), fontType);
      }

      a.recycle();
   }

   public void setValue(String value) {
      this.valueView.setText(value);
   }
}
