/*
 * Declares the data-binding base type for the tutorial dialog layout: eleven final view references
 * set once in the constructor, plus static inflate methods. Inflation goes through
 * ViewDataBinding.inflateInternal with LayoutIds.dialog_base_tutorial. That call returns the
 * concrete subclass, which this class then casts back to its own type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.ids.LayoutIds;

public abstract class DialogBaseTutorialBinding extends ViewDataBinding {

    public final Button btnEndTutorial;
    public final Button btnStartLearning;
    public final FrameLayout frameBtnSection;
    public final ImageView ivNext;
    public final LinearLayout linearClose;
    public final LinearLayout linearNext;
    public final TabLayout tabDots;
    public final TextView tvClose;
    public final TextView tvNext;
    public final TextView tvTutorialSkip;
    public final ViewPager2 viewPager;


    /**
     * Parameters map to fields by position, for example btn1 becomes btnEndTutorial and txtOk
     * becomes tvTutorialSkip, so subclasses must pass their views in exactly this order.
     */
    protected DialogBaseTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount

           , Button btn1  // button
            , Button btnStart // button
            , FrameLayout frame //  frame
            , ImageView iv // imageView
            , LinearLayout linN //LinearLayout
            , LinearLayout linN2 // LinearLayout
            , TabLayout tabDot //TabLayout
            , TextView txtClose //TextView
            , TextView txtN //TextView
            , TextView txtOk // TextView
            , ViewPager2 vp2 // ViewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount );


        btnEndTutorial = btn1;
        btnStartLearning = btnStart;
        frameBtnSection = frame;
        ivNext = iv;
        linearClose = linN;
        linearNext = linN2;
        tabDots = tabDot;
        tvClose = txtClose;
        tvNext = txtN;
        tvTutorialSkip = txtOk;
        viewPager = vp2;

    }

    @NonNull
    public static DialogBaseTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so inflation is given no explicit DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBaseTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The cast assumes inflateInternal produced a binding for this layout. root and
        // attachToRoot are passed through unchanged.
        return (DialogBaseTutorialBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_base_tutorial, root, attachToRoot, component);
    }

}
