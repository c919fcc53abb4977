/*
 * Lays out its children in a box with a fixed width-to-height ratio read from XML attributes. The
 * constructor reads the ratio once, and onMeasure fits the largest box of that ratio into the
 * offered size, then hands exact specs to FrameLayout.
 */
package com.teldadex.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.res.ids.AppStyleable;

public class FixedRatioView extends FrameLayout {

    private int ratioHeight;

    private int ratioWidth;

    public FixedRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, AppStyleable.FixedRatioView);
        // Defaults apply when an attribute is absent, so with neither set the box is 4 wide by 3
        // high.
        ratioWidth = array.getInt(AppStyleable.FixedRatioView_aspectRatioWidth, 4);
        ratioHeight = array.getInt(AppStyleable.FixedRatioView_aspectRatioHeight, 3);
        // recycle must come after both reads, because the array may not be read once it is
        // recycled.
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Up to API 22 the view measures normally, without the fixed ratio.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Only the size of each spec is used; its mode is ignored.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int selectedWidth = width;
        // The width is tried first: a width of 400 at 4:3 gives 400 * 3 / 4 = 300.
        int selectedHeight = width * ratioHeight / ratioWidth;
        // If that height does not fit, the height wins: with 250 available the width becomes 250 *
        // 4 / 3 = 333, since integer division drops the fraction.
        if (selectedHeight > height) {
            selectedHeight = height;
            selectedWidth = height * ratioWidth / ratioHeight;
        }

        // EXACTLY makes FrameLayout take the chosen box as its own size and measure its children
        // within it.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(selectedWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(selectedHeight, MeasureSpec.EXACTLY));
    }
}
