/*
 * Custom RelativeLayout that shows a percentage as text plus a progress bar and styles both by
 * band. The constructor inflates the layout into this view and caches the child views, three
 * progress drawables and three text colours. setPercentage then only picks from these cached
 * values. The bands are above 50, above 20 up to 50, and 20 or less.
 */
package com.teldadex.raffle.ui.shared.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.bridator.navigation.ColorRes;
import app.bridator.navigation.DrawableRes;
import app.bridator.navigation.IdRes;
import app.bridator.navigation.LayoutIds;
import app.bridator.navigation.StringResources;

public class HorizontalPercentageView extends RelativeLayout {

    private TextView percentageText;
    private ProgressBar progressBar;

    private Drawable grayProgressDrawable;
    private Drawable orangeProgressDrawable;
    private Drawable redProgressDrawable;

    private int greenTextColor;
    private int brownTextColor;
    private int darkBrownTextColor;

    public HorizontalPercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with attachToRoot set to true adds the layout's children to this view, so the
        // following findViewById calls find them.
        LayoutInflater.from(context).inflate(LayoutIds.horizontal_percentage_view, this, true);
        percentageText = findViewById(IdRes.text);
        progressBar = findViewById(IdRes.progress);
        // Drawables and colours are loaded once here, so each setPercentage call only swaps
        // references instead of reading resources again.
        grayProgressDrawable = ResourcesCompat.getDrawable(getResources(), DrawableRes.bg_lottery_progress_gray, null);
        orangeProgressDrawable = ResourcesCompat.getDrawable(getResources(), DrawableRes.bg_lottery_progress_orange, null);
        redProgressDrawable = ResourcesCompat.getDrawable(getResources(), DrawableRes.bg_lottery_progress_red, null);
        greenTextColor = ResourcesCompat.getColor(getResources(), ColorRes.green_28, null);
        brownTextColor = ResourcesCompat.getColor(getResources(), ColorRes.brown, null);
        darkBrownTextColor = ResourcesCompat.getColor(getResources(), ColorRes.brown_dark, null);
    }

    /**
     * isDetail only chooses which format string wraps the number. Progress, background, drawable
     * and text colour are the same either way.
     */
    public void setPercentage(int percentage, boolean isDetail) {
        if (isDetail) {
            // String.valueOf turns the number into text before formatting, so 35 is passed as
            // "35".
            percentageText.setText(String.format(getResources().getString(StringResources.percentage_value_detail), String.valueOf(percentage)));
        } else {
            percentageText.setText(String.format(getResources().getString(StringResources.percentage_value), String.valueOf(percentage)));
        }
        // ProgressBar clamps the value to the bar's own range, so out-of-range input moves the bar
        // only to its limit while the text still shows the raw number.
        progressBar.setProgress(percentage);

        // For example, 51 lands here. Exactly 50 and 21 fall to the middle band, while 20 and any
        // negative value go to the last.
        if (percentage > 50) {
            this.setBackgroundResource(DrawableRes.bg_blue_cc_radius_2);
            progressBar.setProgressDrawable(grayProgressDrawable);
            percentageText.setTextColor(greenTextColor);
        } else if (percentage > 20) {
            this.setBackgroundResource(DrawableRes.bg_yellow_radius_2);
            progressBar.setProgressDrawable(orangeProgressDrawable);
            percentageText.setTextColor(brownTextColor);
        } else {
            this.setBackgroundResource(DrawableRes.bg_red_radius_2);
            progressBar.setProgressDrawable(redProgressDrawable);
            percentageText.setTextColor(darkBrownTextColor);
        }
    }
}
