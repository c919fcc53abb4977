/*
 * Receives the reply to the member-save request that UyeOlActivityNew.submitSignUp enqueues and
 * turns it into the next screen state. On success it logs the new member in through the activity's
 * session manager, stores the two consent choices and opens WelcomeActivity for a result. On
 * failure it re-enables submit and routes by the first API error, which may run phone verification
 * and resend the same request. It reaches the activity's private state only through the static
 * accessors UyeOlActivityNew exposes.
 */
package com.teldadex.ui.taboutside.login.activities.signup;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.teldadex.R;
import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.core.managers.LoginType;
import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.api.features.member.model.MemberSaveRequestModel;
import com.teldadex.common.ui.dialog.ConfirmDialog;
import com.teldadex.common.ui.verification.VerificationReferrer;
import com.teldadex.ui.taboutside.login.activities.WelcomeActivity;

import java.util.List;

import app.util2.DeviceUtils;

import app.network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.Unit;

import app.defaults.CollectionUtils;

/**
 * submitSignUp creates a fresh instance for each call, bound to that call's request and password.
 */
class SignUpCallback extends ApiCallback {

    final UyeOlActivityNew activity;
    /**
     * Plain password given to submitSignUp; used as the login password and passed on under the
     * "password" extra.
     */
    final String password;
    /**
     * The request that was sent; the phone-verification path edits this same object and sends it
     * again.
     */
    final MemberSaveRequestModel model;

    SignUpCallback(UyeOlActivityNew activity, String password, MemberSaveRequestModel model) {
        this.activity = activity;
        this.password = password;
        this.model = model;
    }

    @Override
    public void onError(int responseCode, List errors, Object errorModel) {
        handleFailure(responseCode, errors, (BaseModel) errorModel);
    }

    @Override
    public void onSuccess(Call call, Response response) {
        // A reply without a body skips everything below, so nothing logs in and the submit button
        // stays disabled; onRequestFinished still hides the loading view.
        if ((response != null) && (response.body() != null)) {
            UyeOlActivityNew.getViewModel(activity).clearDeeplinkQuery();

            MemberModel member = (MemberModel) ((BaseModel) response.body()).getData();

            this.activity.analytics.trackEvent("fbtrb9");
            activity.sessionManager.requireLogin();
            // The member id, turned into a string by concatenation, is the login name for an
            // AUTO_LOGIN session; e.g. id 42 logs in as "42".
            activity.sessionManager.loginWithMember(member.getId() + "", this.password, LoginType.AUTO_LOGIN, member);
            activity.sessionManager.setLoginState(SessionManager.LoginState.LOGIN_SUCCESS);
            // Consent choices are read from the checkboxes when the reply arrives, and the same
            // two values go into the Intent below.
            activity.consentManager.setPreferences(UyeOlActivityNew.getKvkCheckBox(activity).isChecked(), UyeOlActivityNew.getContactCheckBox(activity).isChecked());
            Intent intent = new Intent(activity, WelcomeActivity.class);
            intent.putExtra("member", member);

            if (UyeOlActivityNew.isRecommendActiveOf(activity)) {
                intent.putExtra("memberComesWithActiveTallaTixLink", true);
            }

            intent.putExtra("KEY_IS_KVK_ENABLED", UyeOlActivityNew.getKvkCheckBox(activity).isChecked());
            intent.putExtra("KEY_IS_ALLOW_CONTACT_ENABLED", UyeOlActivityNew.getContactCheckBox(activity).isChecked());
            intent.putExtra("password", this.password);

            // Request code 103 returns to UyeOlActivityNew.onActivityResult, which sets result 103
            // and finishes only when the returned Intent is null.
            activity.startActivityForResult(intent, 103);

            activity.runOnUiThread(this::enableSubmit);

            activity.analytics.logEvent("sign_up", "click", "success");
        }
    }

    @Override
    public void onRequestFinished() {
        activity.hideLoading();
    }

    /**
     * Does nothing once the activity is finishing. Otherwise re-enables submit and picks one
     * branch from the first error only: a null list gives a generic message, or the no_internet
     * string when responseCode is 998; code 1027 shows a confirm dialog; additionalInfo GsmExist
     * or GsmNotVerified starts phone verification; InvalidGsmIdentitiy shows the server message;
     * anything else goes to handleLoginError.
     */
    public void handleFailure(int responseCode, List<TeldadexApiError> errors, BaseModel errorModel) {
        if(!activity.isFinishing()) {
            enableSubmit();
            if (errors == null) {
                if (responseCode != 998) {
                    activity.showMessageDialog(-1, "", activity.getString(R.string.general_error_message_process_failed));
                } else {
                    activity.showErrorDialog(-1, "", R.string.no_internet);
                }
            } else if (TextUtils.equals(errors.get(0).getCode(), "1027")) {
                DeviceUtils.hideKeyboardForView(UyeOlActivityNew.getTcEdit(activity));
                final ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance("Bilgilendirme", activity.getString(R.string.borclu_kullanici_uyelik), "", activity.getResources().getString(R.string.ok), 0);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(confirmDialog, ConfirmDialog.Companion.getDialogTag());
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state, where a plain commit would throw.
                transaction.commitAllowingStateLoss();
            } else if (TextUtils.equals(errors.get(0).getAdditionalInfo(), "GsmExist")
                    || TextUtils.equals(errors.get(0).getAdditionalInfo(), "GsmNotVerified")) {
                synchronized (this) {

                    // The 10-digit form phone gets a leading 0 for verification, e.g. 5321234567
                    // becomes 05321234567. Success resubmits through fillAndSubmit, cancel shows
                    // the original errors, and a verification error is shown on its own.
                    activity.verificationManager.phoneVerificationFlow(VerificationReferrer.CODE_VERIFICATION,
                            String.format("0%s", model.getMobilePhoneNumber()), null, false, (first, second) -> {
                                fillAndSubmit(model, first, second);
                                return Unit.INSTANCE;
                            }, () -> {
                                showErrors(errors);
                                return Unit.INSTANCE;
                            }, (error) -> {
                                showSingleError(error);
                                return Unit.INSTANCE;
                            });
                }
            } else if (TextUtils.equals(errors.get(0).getAdditionalInfo(), "InvalidGsmIdentitiy")) {
                activity.showMessageDialog(-1, "", errors.get(0).getMessage());
            } else {
                UyeOlActivityNew.onLoginErrors(activity, errors, model);
            }
        }
    }

    private void enableSubmit() {
        UyeOlActivityNew.getSubmitButton(activity).setEnabled(true);
    }

    private Unit showSingleError(TeldadexApiError error) {
        UyeOlActivityNew.highlightErrors(activity, error);
        activity.showMessageDialog(-1, error.getCode(), error.getMessage());
        return Unit.INSTANCE;
    }

    /**
     * The dialog text comes from the first error through getErrorMessage, so GsmExist and
     * GsmNotVerified show the fixed verification prompt instead of the server text.
     */
    private Unit showErrors(List<TeldadexApiError> errors) {
        activity.showMessageDialog(-1, "", UyeOlActivityNew.errorMessageOf(activity, errors.get(0)));
        if (CollectionUtils.isNotEmpty(errors)) {
            TeldadexApiError error = errors.get(0);
            if (error != null) {
                UyeOlActivityNew.highlightErrors(activity, error);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Edits the original request in place and resends it with the password field's current text.
     * phoneSuffixOf keeps an 11-character value starting with 0 minus that 0, e.g. 05321234567
     * gives 5321234567, and yields an empty string otherwise. The activation identity is set only
     * when non-null, and the recommend token is reapplied as Bft.
     */
    private Unit fillAndSubmit(MemberSaveRequestModel model, String value, String gsmActivationIdentity) {
        model.setMobilePhoneNumber(UyeOlActivityNew.phoneSuffixOf(activity, value));

        if (gsmActivationIdentity != null) {
            model.setGsmActivationIdentity(gsmActivationIdentity);
        }

        if (UyeOlActivityNew.hasRecommendTokenOf(activity)) {
            model.setBft(UyeOlActivityNew.getRecommendToken(activity));
        }

        UyeOlActivityNew.submitSignUpOf(activity, model, UyeOlActivityNew.getPasswordEdit(activity).getText().toString());
        return Unit.INSTANCE;
    }
}
