/*
 * Shows a contract document in a web view. onCreate starts loadContract(), which requests the
 * contract for a fixed key from the app config and renders its HTML content on success. When the
 * intent marks the agreement as required, leaving the screen any way other than Back finishes it
 * with RESULT_OK from onPause.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

import android.os.Bundle;

import com.teldadex.R;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.member.model.Contract;
import com.teldadex.base.TeldadexApplication;
import com.teldadex.common.ui.base.WebViewActivity;
import com.newrelic.agent.android.NewRelic;

import app.network.ApiCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AydinlatmaVeRizaBeyaniActivity extends WebViewActivity {

    protected static final String className = AydinlatmaVeRizaBeyaniActivity.class.getName();

    /**
     * Cleared by Back, so onPause neither sets RESULT_OK nor calls finish after a Back press.
     */
    private boolean canFinishOnPause = true;

    private boolean agreementRequired;
    private Contract contract;
    private Call pendingCall;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        setTitles(R.string.kapat, R.string.aydinlatma_ve_riza_beyani_b);
    }

    protected void loadContract() {
        // Cancels any earlier request so only the latest one goes on to fill the page.
        if(pendingCall != null) {
            pendingCall.cancel();
        }

        showLoading2();

        pendingCall = TeldadexApplication.getInstance().getAppConfig().getContract( "aydinlatmaverizaonayi");
        pendingCall.enqueue(new ApiCallback<Contract>() {
            @Override
            public void onRequestFinished() {
                hideLoading();
            }

            @Override
            public void onSuccess(Call<BaseModel<Contract>> call, Response<BaseModel<Contract>> response) {
                contract = response.body().getData();
                loadHtmlContent(contract.getContent());
            }

            @Override
            public void onError(int responseCode, List errors, Object response) {
                // Skips error handling once the activity is already closing.
                if(isFinishing()) return;
                handleResponseError(errors, responseCode, false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        canFinishOnPause = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadContract();

        NewRelic.setInteractionName(className);
        // Defaults to false, so without this extra onPause never finishes the screen.
        agreementRequired = getIntent().getBooleanExtra("agreement-requiredList", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both must hold: a required agreement, and no Back press; a plain pause such as leaving
        // for another app then returns RESULT_OK.
        if(canFinishOnPause && agreementRequired) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
