/*
 * Parcelable member bank account with an IBAN, an alias, a default flag and a nested Bank, filled
 * from JSON by Gson. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. The nested Bank is written and read through its own Parcelable code.
 */
package com.teldadex.api.features.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberBankAccount implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("memberId")
    private int memberId;

    @SerializedName("iban")
    private String iban;

    @SerializedName("bank")
    private Bank bank;

    @SerializedName("alias")
    private String alias;

    @SerializedName("isDefault")
    private boolean isDefault;

    public static final Parcelable.Creator<MemberBankAccount> CREATOR = new Parcelable.Creator<MemberBankAccount>() {
        @Override
        public MemberBankAccount createFromParcel(Parcel in) {
            return new MemberBankAccount(in);
        }

        @Override
        public MemberBankAccount[] newArray(int size) {
            return new MemberBankAccount[size];
        }
    };

    public MemberBankAccount() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.memberId);
        dest.writeString(this.iban);
        dest.writeParcelable(this.bank, flags);
        dest.writeString(this.alias);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MemberBankAccount(Parcel in) {
        this.id = in.readInt();
        this.memberId = in.readInt();
        this.iban = in.readString();
        // Bank's class loader lets the nested Parcelable be found when unparceling; a null bank
        // written by writeParcelable is read back as null.
        this.bank = in.readParcelable(Bank.class.getClassLoader());
        this.alias = in.readString();
        this.isDefault = in.readByte() != 0;
    }

}
