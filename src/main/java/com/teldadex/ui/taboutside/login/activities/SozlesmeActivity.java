/*
 * Shows the latest member contract with two optional KVK consent rows and sends the member's
 * acceptance. onCreate starts loadContracts. It fills the description from the first contract,
 * keeps that contract's id and full text, and hides any consent row the server reports as already
 * given. Tapping onayla with the agreement box checked runs submitAgreement, which posts the id
 * and the answers from the visible rows. Its success either opens KvkFragment, whose change
 * callback returns here, or calls completeAgreement. finish reports finishedFlag to the
 * LoginManager, so the flag must be set before finish for the agreement to count as completed.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldadex.R;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.api.features.member.model.Contract;
import com.teldadex.api.features.member.model.ContractList;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.base.TeldadexApplication;
import com.teldadex.common.ui.kvkk.AcikRizaMetniActivity;
import com.teldadex.common.ui.kvkk.ElektronikTicariIletiActivity;
import com.teldadex.common.ui.kvkk.KvkFragment;
import com.teldadex.ui.taboutside.uyeislemleri.UyelikSozlesmesiActivity;
import com.newrelic.agent.android.NewRelic;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.helpers.ViewExtensionsKt;
import app.network.ApiCallback;
import app.network.AppNavigator;
import app.network2.AuthInterceptor;
import app.ui.helper.Instrumentation;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SozlesmeActivity extends SozlesmeActivityBase implements View.OnClickListener, KvkFragment.KvkChangeListener {

    protected static final String SCREEN_NAME = "com.teldadex.ui.taboutside.login.activities.SozlesmeActivity";
    /**
     * Read from the current member in onCreate. When it is true, back asks for confirmation, the
     * alert's OK calls acceptAgreement before finishing, and it is passed to the full-agreement
     * screen.
     */
    private boolean requiredList = false;

    /**
     * Full text of the first contract, handed to UyelikSozlesmesiActivity as the "all-agreement"
     * extra.
     */
    private String allAgreement;

    LoginManager sessionService;
    AuthInterceptor agreementTracker;
    AppNavigator memberRepository;
    public AppSpecRepository appConfig;
    SessionManager sessionManager;

    AnalyticsUtil analytics;

    /**
     * Stays 0 until loadContracts gets a non-empty list; submitAgreement sends whatever value it
     * holds.
     */
    private int contractId;

    private KvkFragment kvkFragment;

    private LinearLayout kvkFirstContainer;
    private LinearLayout kvkSecondContainer;
    private CheckBox kvkFirstCheck;
    private CheckBox kvkSecondCheck;
    private CheckBox acceptAgreementCheck;

    private String sourceScreen;
    /**
     * Reported by finish on every exit. Only completeAgreement and the plain back-press path set
     * it to true.
     */
    private boolean finishedFlag = false;

    public static Intent createIntent(Context context) {

        Intent intent = new Intent(context, SozlesmeActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Kept so onDestroy can cancel it.
     */
    private Call contractsCall;
    /**
     * Kept so onDestroy, or a new submitAgreement, can cancel the previous sign request.
     */
    private Call signCall;

    private void loadContracts() {
        showLoading2();

        contractsCall = TeldadexApplication.getInstance().getAppConfig().getContracts();
        contractsCall.enqueue(new ApiCallback() {
            @Override
            public void onRequestFinished() {
                hideLoading();
            }

            @Override
            public void onError(int errorCode, List messages, Object response) {
                handleError(errorCode, messages, (BaseModel) response);
            }

            @Override
            public void onSuccess(Call call, Response response) {
                if (response != null && response.body() != null) {
                    ContractList contractListResponse = (ContractList) ((BaseModel) response.body()).getData();
                    String content = "";
                    // Only index 0 is read. With an empty list the description shows the intro
                    // text with nothing appended, and contractId keeps its earlier value.
                    if (!contractListResponse.contracts.isEmpty()) {
                        Contract lastContract = contractListResponse.contracts.get(0);
                        if (lastContract != null) {
                            contractId = lastContract.getId();
                            allAgreement = lastContract.getContent();
                            content = lastContract.getUpdatedContent();
                        }
                    }
                    setDescriptionText(getString(R.string.guncelleme_aciklama) + content);

                    // Hiding a row already consented to also makes submitAgreement send an empty
                    // string for it instead of "true" or "false".
                    if (contractListResponse.acceptPersonalDataProtect) {
                        kvkFirstContainer.setVisibility(View.GONE);
                    }
                    if (contractListResponse.getAcceptSharePersonalDataProtect()) {
                        kvkSecondContainer.setVisibility(View.GONE);
                    }

                    contentLayout.setBackgroundColor(getResources().getColor(R.color.wild_sand));
                }
            }

            public void handleError(int errorCode, List messages, BaseModel model) {
                // Errors that arrive after the screen started finishing are dropped without a
                // dialog.
                if (!isFinishing())
                    handleResponseError(messages, errorCode, false);
            }
        });
    }

    private void onKvkTextClick(View view) {
        openKvkActivity();
    }

    private void onTicariTextClick(View view) {
        openTicariActivity();
    }

    /**
     * When requiredList is false, OK only closes the alert. When it is true, the agreement is
     * accepted and the screen finishes, reporting the current finishedFlag.
     */
    private void onAgreementConfirm(DialogInterface dialog, int which) {
        if (requiredList) {
            signContract();
            finish();
        }
        alertDialog.dismiss();
    }

    private void onAgreementCancel(DialogInterface dialog, int which) {
        alertDialog.dismiss();
    }

    private void openKvkActivity() {
        startActivity(new Intent(this, AcikRizaMetniActivity.class));
    }

    private void openTicariActivity() {

        startActivity(new Intent(this, ElektronikTicariIletiActivity.class));
    }

    private void signContract() {
        // Acceptance here goes through LoginManager.acceptAgreement rather than the signAgreement
        // request that submitAgreement sends.
        sessionService.acceptAgreement();
    }

    private void showAgreementAlert(String message) {
        if (!isFinishing()) {
            alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setCancelable(false);
            alertBuilder.setTitle("");
            alertBuilder.setMessage(message)
                    .setPositiveButton(R.string.ok, this::onAgreementConfirm)
                    .setNegativeButton(R.string.back_to_agreement, this::onAgreementCancel);
            alertDialog = alertBuilder.create();
            alertDialog.show();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.agreement_new;
    }

    @Override
    protected void initTitles() {
        setTitles(R.string.kapat, R.string.sozlesme_onay);
    }

    // KvkFragment.KvkChangeListener callback
    @Override
    public void onKvkChanged() {
        completeAgreement();
    }

    @Override
    public void finish() {
        // Runs on every exit path, including the plain back from LoginActivity, which reports
        // false.
        sessionService.onAgreementFinished(finishedFlag);
        super.finish();
    }

    // Requests still in flight are cancelled, so their answers never act on a closed screen.
    @Override
    public void onDestroy() {
        if (contractsCall != null) contractsCall.cancel();
        if (signCall != null) signCall.cancel();
        super.onDestroy();
    }

    private void completeAgreement() {
        // Cleared so the null check in the sign success path would build a fresh consent fragment.
        kvkFragment = null;
        // Must come before finish, because finish reads the flag to report completion.
        finishedFlag = true;
        finish();
        MemberModel memberModel = sessionManager.getMember();
        if (memberModel != null && memberModel.getNationalityId() == null) {
            memberRepository.hideKeyboard();
        }
    }

    private void submitAgreement() {
        // An earlier sign request is cancelled, so only the latest answer drives the screen.
        if (signCall != null) signCall.cancel();

        showLoading2();

        // A hidden row sends "". For example, a visible checked first row and an already-accepted
        // hidden second row send (contractId, "true", "").
        String kvkFirst = "";
        if (kvkFirstContainer.getVisibility() == View.VISIBLE) {
            kvkFirst = kvkFirstCheck.isChecked() ? "true" : "false";
        }

        String kvkSecond = "";
        if (kvkSecondContainer.getVisibility() == View.VISIBLE) {
            kvkSecond = kvkSecondCheck.isChecked() ? "true" : "false";
        }

        signCall = TeldadexApplication.getInstance().getAppConfig().signAgreement(contractId, kvkFirst, kvkSecond);
        signCall.enqueue(new ApiCallback() {
            @Override
            public void onRequestFinished() {
                hideLoading();
            }

            @Override
            public void onError(int code, List messages, Object body) {
                handleError(code, messages, (BaseModel) body);
            }

            @Override
            public void onSuccess(Call call, Response response) {
                if (response != null && response.body() != null) {
                    if (sessionManager != null && sessionManager.getMember() != null) {
                        // Updates the cached member so it no longer reports an unaccepted
                        // agreement.
                        sessionManager.getMember().setHasUnacceptedAgreement(false);
                    }
                    boolean isKvkUpdate = appConfig.getAppSpecResponse().isKvkPopupEnabled();
                    // The consent popup is offered only when the first row is shown but unchecked,
                    // the app spec enables it, and no fragment exists. With the box checked or the
                    // popup disabled, completeAgreement runs at once.
                    if (kvkFragment == null && !kvkFirstCheck.isChecked() && kvkFirstContainer.getVisibility() == View.VISIBLE && isKvkUpdate) {
                        // The third argument treats a hidden second row as already accepted, so a
                        // gone row passes true.
                        kvkFragment = KvkFragment.Companion.newInstance("Contract/Sign", kvkFirstCheck.isChecked(), kvkSecondContainer.getVisibility() == View.GONE || kvkSecondCheck.isChecked());
                        kvkFragment.setKvkChangeListener(SozlesmeActivity.this);
                        kvkFragment.show(getSupportFragmentManager(), "KvkFragment");

                    } else {
                        completeAgreement();
                    }
                }
            }

            public void handleError(int code, List messages, BaseModel model) {
                if (!isFinishing())
                    handleResponseError(messages, code, false);
            }
        });
    }

    protected void fetchContracts() {
        loadContracts();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the full-agreement screen. A RESULT_OK from it accepts through
        // LoginManager without sending the signAgreement request.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            signContract();
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters. Coming from LoginActivity, the screen closes normally with finishedFlag
        // false. A required agreement asks for confirmation first. Any other back press counts as
        // finished.
        if ("LoginActivity".equals(sourceScreen)) {
            super.onBackPressed();
        } else if (requiredList) {
            showAgreementAlert(getString(R.string.teldadex_member_agreement_alert));
        } else {
            finishedFlag = true;
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        final int clickedId = v.getId();
        if (clickedId == R.id.sozlesme_layout) {
            Intent intent = new Intent(this, UyelikSozlesmesiActivity.class);
            intent.putExtra("agreement-requiredList", requiredList);
            intent.putExtra("all-agreement", allAgreement);
            startActivityForResult(intent, 100);
        } else if (clickedId == R.id.onayla) {
            // With the agreement box unchecked, nothing is sent and the sozlesme_kabul message is
            // shown.
            if (acceptAgreementCheck.isChecked()) {
                submitAgreement();
            } else {
                showErrorDialog(-1, "", R.string.sozlesme_kabul);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(SCREEN_NAME);
        fetchContracts();

        Instrumentation.trackViewClick((LinearLayout) findViewById(R.id.sozlesme_layout), this,
                "com.teldadex.ui.taboutside.login.activities.SozlesmeActivity:111", null);

        kvkFirstContainer = findViewById(R.id.ll_kvk_checkbox_container_first);
        kvkSecondContainer = findViewById(R.id.ll_kvk_checkbox_container_second);

        // The quoted phrase inside the text becomes a bold link that opens the explicit-consent
        // text screen.
        ViewExtensionsKt.setClickableSpan((TextView) findViewById(R.id.tv_kvk_condition_first), "Açık Rıza Metni", true, R.color.ocean, Typeface.BOLD, v -> onKvkTextClick(v));
        // Same treatment for the second row, whose link opens the commercial-message rules screen.
        ViewExtensionsKt.setClickableSpan((TextView) findViewById(R.id.tv_kvk_condition_second), "Elektronik Ticari İleti kuralları", true, R.color.ocean, Typeface.BOLD, v -> onTicariTextClick(v));
        Instrumentation.trackViewClick(kvkSecondContainer, this,
                "com.teldadex.ui.taboutside.login.activities.SozlesmeActivity:123", null);
        Instrumentation.trackViewClick(kvkFirstContainer, this,
                "com.teldadex.ui.taboutside.login.activities.SozlesmeActivity:124", null);

        Instrumentation.trackViewClick((Button) findViewById(R.id.onayla), this,
                "com.teldadex.ui.taboutside.login.activities.SozlesmeActivity:127", null);

        acceptAgreementCheck = findViewById(R.id.accept_agreement);
        kvkFirstCheck = findViewById(R.id.cb_kvk_condition_first);
        kvkSecondCheck = findViewById(R.id.cb_kvk_condition_second);
        // sourceScreen comes from the "from" extra and decides how onBackPressed behaves.
        if (getIntent() != null) {
            MemberModel member = sessionManager.getMember();
            if (member != null) {
                requiredList = member.isAgreementRequired();
            }
            sourceScreen = getIntent().getStringExtra("from");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent to analytics on every resume, not only on first creation.
        analytics.trackScreen("Sozlesme-Onay");
    }
}
