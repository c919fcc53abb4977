/*
 * Request body for a member bank account, filled through setters. Gson writes accountId, name and
 * isDefault under the short keys ai, n and isd, and accepts the long names only when reading.
 * bankCode, bankName and iban use their full names both ways.
 */
package com.teldadex.api.features.account.model;

import com.google.gson.annotations.SerializedName;

public class MemberBankAccountRequestModel {

    @SerializedName(value = "ai", alternate = "accountId")
    private int accountId;

    @SerializedName("bankCode")
    private int bankCode;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("iban")
    private String iban;

    @SerializedName(value = "n", alternate = "name")
    private String name;

    @SerializedName(value = "isd", alternate = "isDefault")
    private boolean isDefault;

    public MemberBankAccountRequestModel() {

    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setBankCode(int bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Sets isDefault, which is sent under the key isd.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setName(String name) {
        this.name = name;
    }
}
