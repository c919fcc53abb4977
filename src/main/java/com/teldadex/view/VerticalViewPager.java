/*
 * Makes a ViewPager page vertically. Touch coordinates are rescaled onto swapped axes before the
 * superclass handles them, and a page transformer moves pages along the vertical axis instead.
 */
package com.teldadex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
   public VerticalViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initPageTransformer();
   }

   private void initPageTransformer() {
      this.setPageTransformer(true, new VerticalViewPager.VerticalPageTransformer());
      // 2 is View.OVER_SCROLL_NEVER, which turns off the edge glow.
      this.setOverScrollMode(2);
   }

   // Maps the touch point onto swapped axes so horizontal paging follows vertical swipes
   private MotionEvent swapXY(MotionEvent ev) {
      // Example on a 1080 by 1920 view: a touch at (270, 1440) becomes (810, 480), and a second
      // call maps it back to (270, 1440); the event is modified in place.
      float width = (float)this.getWidth();
      float height = (float)this.getHeight();
      float newX = ev.getY() / height * width;
      float newY = ev.getX() / width * height;
      ev.setLocation(newX, newY);
      return ev;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      boolean intercepted = super.onInterceptTouchEvent(this.swapXY(ev));
      // Swaps again to undo the change, so the event keeps its original coordinates when it is
      // later dispatched to children.
      this.swapXY(ev);
      return intercepted;
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      return super.onTouchEvent(this.swapXY(ev));
   }

   private class VerticalPageTransformer implements PageTransformer {
      @Override
      public void transformPage(View view, float position) {
         if (position < -1.0F) {
            view.setAlpha(0.0F);
         } else if (position <= 1.0F) {
            view.setAlpha(1.0F);
            // For a visible page, the offset is its width times -position horizontally and its
            // height times position vertically; at position 0.5 on a 1920-tall page that is 960
            // pixels down.
            view.setTranslationX((float)view.getWidth() * -position);
            view.setTranslationY((float)view.getHeight() * position);
         } else {
            view.setAlpha(0.0F);
         }

      }
   }
}
