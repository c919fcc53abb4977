/*
 * Web screen that shows legal texts in hybrid view with a matching header title. onCreate fills a
 * map from URL fragments to title strings, and the WebView client checks that map on every link.
 * Matching links are loaded inside the view with a hybrid marker appended and get the matching
 * title. mailto links are left to the WebView, and every other link raises the exit confirmation.
 */
package com.teldadex.common.ui.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.res.ids.LayoutIds;
import app.res.ids.StringResources;

public abstract class ConsentWebViewActivity extends BaseWebActivity {
    /**
     * Each key is a text searched for in the URL, and its value is the title shown; the map is
     * filled once per instance.
     */
    private HashMap legalTexts;

    @Override
    protected WebViewClient createWebViewClient() {
        return new ConsentWebViewClient();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_webview;
    }

    @Override
    protected String getStartUrl() {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initLegalTexts();
    }

    private void initLegalTexts() {
        // The null check makes later calls keep the first map.
        if (this.legalTexts == null) {
            HashMap hashMap = new HashMap();
            this.legalTexts = hashMap;
            hashMap.put("aydinlatma-metni", getString(StringResources.aydinlatma_metni_b));
            this.legalTexts.put("acik-riza-metni", getString(StringResources.acik_riza_metni));
            this.legalTexts.put("cerez-politikamiz", getString(StringResources.cerez_politikası));
            this.legalTexts.put("gizlilik-politikamiz", getString(StringResources.gizlilik_politikası));
            this.legalTexts.put("beyan", getString(StringResources.aydinlatma_ve_riza_beyani_b));
            this.legalTexts.put("iptal-basvurusu", getString(StringResources.riza_iptal_basvurusu));
            this.legalTexts.put("kvk-politikamiz", getString(StringResources.kvk_politikası));
            this.legalTexts.put("sikca-sorulan-sorular", getString(StringResources.sikca_sorulan_sorular));
        }
    }

    // Legal-text links are reloaded in hybrid view under their title; other links ask before leaving the app.
    private class ConsentWebViewClient extends BaseWebActivity.HybridWebViewClient {
        private ConsentWebViewClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The base client's return value is discarded.
            super.shouldOverrideUrlLoading(webView, url);
            // Returning false hands mailto links to the WebView without any title change.
            if (url.startsWith("mailto:")) {
                return false;
            }
            // Links that already carry the marker are loaded by the WebView itself, through the
            // false returned below. Before that, the title is set for every key found in the URL.
            if (url.contains("?HibritView=1") || url.contains("?HibritView=true")) {
                if (url.contains("?HibritView=1") || url.contains("?HibritView=true")) {
                    for (String key : (Set<String>) ConsentWebViewActivity.this.legalTexts.keySet()) {
                        if (url.contains(key)) {
                            ConsentWebViewActivity consentWebViewActivity = ConsentWebViewActivity.this;
                            consentWebViewActivity.setTitleText(StringResources.kapat, (String) consentWebViewActivity.legalTexts.get(key));
                        }
                    }
                }
            } else {
                // If several keys match, the title of the last one in HashMap iteration order is
                // kept.
                Iterator it = ConsentWebViewActivity.this.legalTexts.keySet().iterator();
                String title = null;
                boolean found = false;
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (url.contains(key)) {
                        title = (String) ConsentWebViewActivity.this.legalTexts.get(key);
                        found = true;
                    }
                }
                if (found) {
                    // The appended marker prevents a loop: ".../kvk-politikamiz" reloads as
                    // ".../kvk-politikamiz?HibritView=1", and the next check on that URL takes the
                    // marked branch and returns false.
                    ConsentWebViewActivity.this.webView.loadUrl(url.concat("?HibritView=1"));
                    ConsentWebViewActivity.this.setTitleText(StringResources.kapat, title);
                } else {
                    // Unknown links are not loaded; returning true tells the WebView the link was
                    // handled.
                    ConsentWebViewActivity.this.showExitConfirm(webView, url);
                }
                return true;
            }
            return false;
        }
    }
}
