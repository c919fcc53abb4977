/*
 * Flat list-row form of a member bank account, with the bank code and name held inline instead of
 * in a nested Bank, filled by Gson and made Parcelable. writeToParcel and the Parcel constructor
 * must visit all seven fields in the same order, because Parcel reads values back by position.
 */
package com.teldadex.api.features.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberBankAccountListItem implements Parcelable {

    @SerializedName("bankCode")
    private int bankCode;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("accountId")
    private int accountId;

    @SerializedName("name")
    private String name;

    @SerializedName("iban")
    private String iban;

    @SerializedName("memberId")
    private int memberId;

    @SerializedName("isDefault")
    private boolean isDefault;

    public static final Creator<MemberBankAccountListItem> CREATOR = new Creator<MemberBankAccountListItem>() {
        @Override
        public MemberBankAccountListItem createFromParcel(Parcel in) {
            return new MemberBankAccountListItem(in);
        }

        @Override
        public MemberBankAccountListItem[] newArray(int size) {
            return new MemberBankAccountListItem[size];
        }
    };

    public MemberBankAccountListItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeInt(this.accountId);
        dest.writeString(this.name);
        dest.writeString(this.iban);
        dest.writeInt(this.memberId);
        // The boolean is written as a single byte, 1 for true and 0 for false, to match the reader
        // below.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in this order: bankCode, bankName, accountId, name, iban, memberId, isDefault. Any
     * change must be mirrored in writeToParcel.
     */
    protected MemberBankAccountListItem(Parcel in) {
        this.bankCode = in.readInt();
        this.bankName = in.readString();
        this.accountId = in.readInt();
        this.name = in.readString();
        this.iban = in.readString();
        this.memberId = in.readInt();
        this.isDefault = in.readByte() != 0;
    }

}
