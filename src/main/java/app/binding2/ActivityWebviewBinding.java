/*
 * Declares the data-binding type for the web view layout and exposes its included title bar
 * binding and its WebView. Inflation goes through the library's ViewDataBinding.inflateInternal
 * with the activity_webview layout id, which returns the generated subclass for that layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.res.ids.LayoutIds;

/**
 * WebView
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding2 toolbar;

    @NonNull
    public final WebView webView;

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
     * it.
     */
    protected ActivityWebviewBinding(Object bindingComponent, View root, int localFieldCount, TitleBarBinding2 toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static ActivityWebviewBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_webview, null, false, bindingComponent);
    }
}
