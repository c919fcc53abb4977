/*
 * Gson model pairing a list of explanation strings with a member bank account; it has no
 * accessors.
 */
package com.teldadex.api.features.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WithdrawRequestModelItem {

    @SerializedName("explanations")
    private ArrayList<String> explanations;

    @SerializedName("memberBankAccount")
    private MemberBankAccount memberBankAccount;


}
