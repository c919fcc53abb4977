/*
 * Activity base that shows an HTML snippet in a WebView and hands link clicks to an exit
 * confirmation. Subclasses supply the layout through getLayoutResId and fill it in initTitles and
 * initViews. Later they call setDescriptionText or loadHtmlContent, which looks up the webView by
 * id, so the layout must contain one.
 */
package com.teldadex.common.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.res.ids.IdRes;

/**
 * onCreate sets the layout before initTitles and initViews, so views can be looked up inside them.
 */
public abstract class WebViewActivity extends BaseDialogActivity {


    /**
     * Looked up again on every loadHtmlContent call, so it stays null until the first one.
     */
    protected WebView webView;

    /**
     * The root of the layout set in onCreate.
     */
    protected View contentLayout;

    protected void initViews() {
    }

    protected void initTitles() {
    }

    protected abstract int getLayoutResId();

    protected void setDescriptionText(String description) {
        loadHtmlContent(description);
    }


    protected void loadHtmlContent(String content) {
        webView = (WebView) findViewById(IdRes.webView);


        String mimeType = "text/html";
        String encoding = "UTF-8";
        // Wraps content in a page with a transparent background and a fixed text style; the
        // content itself is inserted as given.
        String htmlForWebView = "<html> \n<head> \n<style type=\"text/css\"> \nbody {background-color: transparent; color:#313131; font-family: \"helvetica\"; font-size: 14px;}\n</style> \n</head> \n<body>" + content + "</body> \n</html>";


        // The base URL points relative paths at the app's assets; the page is loaded as UTF-8
        // text/html.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlForWebView, mimeType, encoding, "null");
        webView.invalidate();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A non-empty URL without a HibritView=1 or HibritView=true query goes to
                // showExitConfirm and returns true, so the WebView does not load it. Empty URLs
                // and marked URLs load in place.
                if (!TextUtils.isEmpty(url) && !url.contains("?HibritView=1") && !url.contains("?HibritView=true")) {
                    showExitConfirm(view, url);

                    return true;
                } else {
                    return false;
                }
            }
        });
        // Pins text zoom at 100 percent, so the page text size is not scaled.
        if (webView != null)
            webView.getSettings().setTextZoom(100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        contentLayout = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        initTitles();
        initViews();
    }
}
