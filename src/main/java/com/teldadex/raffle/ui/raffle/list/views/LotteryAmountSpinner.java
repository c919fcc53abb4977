/*
 * Spinner offering amounts from 1 up to a maximum read from the app spec, reporting each pick to
 * an optional listener. setSpinnerAdapter builds the option list with buildAmountOptions and
 * installs an AmountAdapter. On selection the adapter records the position, which styles the
 * highlighted drop-down row and decides what the collapsed view shows, and the listener receives
 * the parsed amount with its position.
 */
package com.teldadex.raffle.ui.raffle.list.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.teldadex.api.core.utils.AppSpecRepository;

import java.util.ArrayList;

import app.res.ids.LayoutIds;
import app.res.ids.StyleRes;
import app.ui.helper.Instrumentation;
import app.defaults.DisplayUnits;

public class LotteryAmountSpinner extends AppCompatSpinner {
   private AmountAdapter amountAdapter;
   /**
    * Construction context, reused to build the adapter and to inflate collapsed views.
    */
   private Context context;
   private OnAmountSelectedListener listener;

   public LotteryAmountSpinner(Context context, AttributeSet attrs) {
      this(context, attrs, androidx.appcompat.R.attr.spinnerStyle);
   }

   public LotteryAmountSpinner(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle, 1);
      this.setupItemSelectedListener(context);
   }

   private void setupItemSelectedListener(Context context) {
      this.context = context;
      Instrumentation.trackItemSelected(this, new OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            // amountAdapter is dereferenced unconditionally, so setSpinnerAdapter must have run
            // before any selection.
            LotteryAmountSpinner.this.amountAdapter.setSelectedPosition(position);
            // The items are Integers, so their string form parses back to the same amount.
            int amount = Integer.valueOf(parent.getSelectedItem().toString());
            if (LotteryAmountSpinner.this.listener != null) {
               LotteryAmountSpinner.this.listener.onAmountSelected(amount, position);
            }

         }

         @Override
         public void onNothingSelected(AdapterView parent) {
         }
      }, "com.teldadex.raffle.ui.raffle.list.views.LotteryAmountSpinner:52");
   }

   // Amounts 1..100 one by one, then steps of 10 up to 250, then steps of 50 from 300.
   public ArrayList buildAmountOptions(int maxAmount) {
      ArrayList options = new ArrayList();
      int amount;
      // A zero or negative maximum leaves the list empty; 57 gives exactly 1..57.
      if (maxAmount < 100) {
         for(amount = 1; amount <= maxAmount; ++amount) {
            options.add(amount);
         }
      } else {
         for(amount = 1; amount <= 100; ++amount) {
            options.add(amount);
         }

         // Maximum 105 gives 105/10 = 10, so nothing beyond 100 is offered; 110 gives 11 and adds
         // just 110.
         if (maxAmount / 10 > 10) {
            int upperLimit = Math.min(maxAmount, 250);

            for(amount = 110; amount <= upperLimit; amount += 10) {
               options.add(amount);
            }
         }

         // Maximum 400 yields 1..100, 110..250 by tens, then 300, 350, 400 (118 items); 260 to 290
         // never appear, and a maximum of 275 stops at 250.
         if (maxAmount >= 300) {
            for(amount = 300; amount <= maxAmount; amount += 50) {
               options.add(amount);
            }
         }
      }

      return options;
   }

   public void setListener(OnAmountSelectedListener listener) {
      this.listener = listener;
   }

   public void setSpinnerAdapter(AppSpecRepository repository) {
      // The list is rebuilt from the app spec's current maximum each time this is called.
      ArrayList options = this.buildAmountOptions(repository.getAppSpecResponse().getRaffleMaxSellCoupon());
      this.amountAdapter = new AmountAdapter(this.context, options);
      this.amountAdapter.setDropDownViewResource(LayoutIds.misli_spinner_item);
      this.setAdapter(this.amountAdapter);
   }

   public interface OnAmountSelectedListener {
      void onAmountSelected(int amount, int position);
   }

   public class AmountAdapter extends ArrayAdapter {
      /**
       * Starts at 0, so the first amount is shown and highlighted until a selection is made.
       */
      private int selectedPosition = 0;

      AmountAdapter(Context context, ArrayList options) {
         super(context, LayoutIds.spinner_item_bold, options);
      }

      void setSelectedPosition(int position) {
         this.selectedPosition = position;
         // Redraws rows so the selected-row text style moves to the new position.
         this.notifyDataSetChanged();
      }

      @Override
      public View getDropDownView(int position, View convertView, ViewGroup parent) {
         TextView itemView = (TextView)super.getDropDownView(position, convertView, parent);
         // Padding of 5 dp on the sides and 13 dp top and bottom, converted to pixels for each
         // row.
         itemView.setPadding(DisplayUnits.dpToPx(5.0F), DisplayUnits.dpToPx(13.0F), DisplayUnits.dpToPx(5.0F), DisplayUnits.dpToPx(13.0F));
         if (position == this.selectedPosition) {
            itemView.setTextAppearance(this.getContext(), StyleRes.AppTheme_LotterySpinnerSelectedItemText);
         } else {
            itemView.setTextAppearance(this.getContext(), StyleRes.AppTheme_LotterySpinnerItemText);
         }

         return itemView;
      }

      // The collapsed view always shows the selected amount.
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
         // A fresh view is inflated from spinner_item_bold only when none is recycled; either way
         // super.getView then binds the selected item, not the requested position.
         if (convertView == null) {
            convertView = LayoutInflater.from(LotteryAmountSpinner.this.context).inflate(LayoutIds.spinner_item_bold, parent, false);
         }

         return super.getView(this.selectedPosition, convertView, parent);
      }

      @Override
      public void setDropDownViewResource(int resource) {
         super.setDropDownViewResource(resource);
      }
   }
}
