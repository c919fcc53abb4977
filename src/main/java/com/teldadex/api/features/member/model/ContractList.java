/*
 * Gson target that wraps a list of Contract entries with two consent flags. contracts and
 * acceptPersonalDataProtect are public fields, while the share flag is read only through its
 * getter.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContractList {

    @SerializedName("contractList")
    public ArrayList<Contract> contracts;

    @SerializedName("acceptSharePersonalDataProtect")

    private boolean acceptSharePersonalDataProtect;

    @SerializedName("acceptPersonalDataProtect")

    public boolean acceptPersonalDataProtect;

    public boolean getAcceptSharePersonalDataProtect() {
        return acceptSharePersonalDataProtect;
    }
}
