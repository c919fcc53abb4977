package com.teldadex.helper;

import android.content.Context;

import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.settings.model.Add3GConfirmationLogRequestModel;
import com.teldadex.base.TeldadexApplication;

import app.auth.biometric.MemberSession;
import app.network.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Field checks the member forms share (the bank code inside an IBAN, blanks in a password), and the
 * record that the member chose to keep watching over mobile data, which the connection alert asks
 * the navigator to send.
 */
public class BankCodeHelper {

    private final Context context;
    private final MemberSession memberSession;

    public BankCodeHelper(Context context, MemberSession memberSession) {
        this.context = context;
        this.memberSession = memberSession;
    }

    /**
     * Logs the member's mobile-data confirmation with the settings service; the answer changes
     * nothing on the device.
     */
    public void show() {
        Add3GConfirmationLogRequestModel model = new Add3GConfirmationLogRequestModel();
        model.setMemberId(memberSession.getLastUserId());
        Call call = ((TeldadexApplication) context.getApplicationContext()).getAppConfig().logAdd3GConfirmation(model);
        call.enqueue(new ApiCallback<Void>() {
            @Override
            public void onSuccess(Call<BaseModel<Void>> call, Response<BaseModel<Void>> response) {
            }
        });
    }

    /**
     * The five digits of a Turkish IBAN's bank code ("00062" is 62); -1 when they are not digits.
     */
    public static int parseBankCode(String code) {
        try {
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * True when the text holds a blank character anywhere.
     */
    public static boolean containsInvalidChars(String text) {
        return hasEmptyChar(text);
    }

    public static boolean hasEmptyChar(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
