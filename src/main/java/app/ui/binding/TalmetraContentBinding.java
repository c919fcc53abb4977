/*
 * Declares the data-binding contract for a layout with an app bar, a tab layout, back and forward
 * icons, a toggle button, two title texts, a RecyclerView and a SwipeRefreshLayout. These are held
 * as thirteen final references set once by the constructor. The class has no bindable variables,
 * setters or inflate methods, so a subclass supplies the views and callers read these fields
 * directly.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import app.binding2.TopArrowBackOswaldBinding;

public abstract class TalmetraContentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final android.widget.Button button;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Holds the binding of an included layout rather than a view; the included views are reached
     * through it.
     */
    @androidx.annotation.NonNull
    public final TopArrowBackOswaldBinding headerSection;
    @androidx.annotation.NonNull
    public final com.teldadex.common.ui.talmetra.TalmetraTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView forwardIcon;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final com.teldadex.view.ClickableDisabledToggleButton toggleButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * Parameters arrive in the same order as the field declarations. Each reference is fixed for
     * the binding's lifetime.
     */
    protected TalmetraContentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, android.widget.Button button, androidx.constraintlayout.widget.ConstraintLayout contentLayout, TopArrowBackOswaldBinding headerSection, com.teldadex.common.ui.talmetra.TalmetraTabLayout tabLayout, androidx.appcompat.widget.AppCompatImageView backIcon, androidx.appcompat.widget.AppCompatImageView forwardIcon, androidx.constraintlayout.widget.ConstraintLayout infoLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.teldadex.view.ClickableDisabledToggleButton toggleButton, android.widget.TextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.contentLayout = contentLayout;
        this.headerSection = headerSection;
        this.tabLayout = tabLayout;
        this.backIcon = backIcon;
        this.forwardIcon = forwardIcon;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
