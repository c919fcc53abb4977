/*
 * Consent web page screen that picks its start page and title from intent extras and hands the
 * promotion values back to the caller on finish.
 */
package com.teldadex.common.ui.kvkk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.config.AppConfig;
import app.res.ids.StringResources;
import app.defaults.StringUtils;

public class AydinlatmaMetniActivity extends KvkkBaseActivity {
    private boolean showTitle;
    private int openingPageTab;
    private String promotionCode;
    private String promotionHash;

    @Override
    public void finish() {
        // The result is set only when both promotion values have text; otherwise no result is set
        // and the caller gets the default cancelled result.
        if (StringUtils.hasText(promotionCode) && StringUtils.hasText(promotionHash)) {
            Intent intent = new Intent();
            intent.putExtra("code_opening_from_promotion", promotionCode);
            intent.putExtra("hash_opening_from_promotion", promotionHash);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    protected String getStartUrl() {
        // Tab number 2 selects the first URL; any other value, including the default 0, selects
        // the second.
        if (openingPageTab == 2) {
            return AppConfig.baseUrl.concat("/kisisel-verileri-koruma/iptal-basvurusu?HibritView=1");
        }
        return AppConfig.baseUrl.concat("/kisisel-verileri-koruma/aydinlatma-metni?HibritView=1");
    }

    @Override
    protected void setupViews() {
        setTitles(StringResources.kapat, this.showTitle ? StringResources.aydinlatma_ve_riza_beyani_b : StringResources.aydinlatma_metni_b);
    }

    @Override
    public void onCreate(Bundle bundle) {
        showTitle = getIntent().getBooleanExtra("arg_title", false);
        openingPageTab = getIntent().getIntExtra("opening_page_tab_no", 0);
        promotionCode = getIntent().getStringExtra("code_opening_from_promotion");
        promotionHash = getIntent().getStringExtra("hash_opening_from_promotion");
        // The extras are read before the base onCreate runs, so the fields are already set for
        // anything that onCreate calls.
        super.onCreate(bundle);
    }
}
