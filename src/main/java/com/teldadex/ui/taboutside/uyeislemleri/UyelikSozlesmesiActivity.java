/*
 * Shows an agreement in a web view. onCreate renders HTML passed in the "all-agreement" intent
 * extra when present, and otherwise calls loadAgreement(), which fetches the agreement from the
 * app config and renders its content; a request still pending is cancelled in onDestroy. A
 * required agreement is finished with RESULT_OK from onPause unless Back was pressed, and each
 * resume records a screen view through the injected analytics.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

import android.os.Bundle;

import com.teldadex.R;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.member.model.Contract;
import com.teldadex.base.TeldadexApplication;
import com.newrelic.agent.android.NewRelic;

import app.analytics.AnalyticsUtil;
import app.network.ApiCallback;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UyelikSozlesmesiActivity
        extends UyelikSozlesmesiActivityBase
{
    protected static final String className = UyelikSozlesmesiActivity.class.getName();

    /**
     * Set through UyelikSozlesmesiActivityFieldInjector when the base class injects on context
     * availability; onResume dereferences it, so injection must have run by then.
     */
    @Inject
    AnalyticsUtil analytics;

    private boolean canFinishOnPause = true;
    private String allAgreement;

    private boolean agreementRequired;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        setTitles(R.string.kapat, R.string.uyelik_sozlesmesi);
    }

    private Call pendingCall;

    protected void loadAgreement() {
        if(pendingCall != null) {
            pendingCall.cancel();
        }

        showLoading2();

        pendingCall = TeldadexApplication.getInstance().getAppConfig().getAgreement();
        pendingCall.enqueue(new ApiCallback<Contract>() {
            @Override
            public void onRequestFinished() {
                hideLoading();
            }

            @Override
            public void onSuccess(Call<BaseModel<Contract>> call, Response<BaseModel<Contract>> response) {
                // A response without a body is ignored, leaving the page unchanged.
                if (response != null && response.body() != null) {
                    // onCreate calls loadAgreement only when allAgreement is null, so from there
                    // this branch renders the fetched content.
                    if(allAgreement == null) {
                        loadHtmlContent(response.body().getData().getContent());
                    } else {
                        loadHtmlContent(allAgreement);
                    }
                }
            }

            @Override
            public void onError(int responseCode, List errors, Object response) {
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

        NewRelic.setInteractionName(className);

        agreementRequired = getIntent().getBooleanExtra("agreement-requiredList", false);
        allAgreement = getIntent().getStringExtra("all-agreement");
        if (allAgreement == null) {
            loadAgreement();
        } else {
            loadHtmlContent(allAgreement);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a request still in flight when the screen is destroyed.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Requires both a required agreement and no Back press; otherwise pausing leaves the
        // screen open.
        if(canFinishOnPause && agreementRequired) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen("Uyelik-Sozlesmesi");
    }
}
