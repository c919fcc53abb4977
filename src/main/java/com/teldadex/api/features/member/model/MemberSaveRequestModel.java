/*
 * Request body for saving a member, assembled through setters and written by Gson under the
 * annotated keys, with a nested DeviceInfo. It implements Serializable, and the nested DeviceInfo
 * does too, which Java serialization of the whole object needs. Only the phone number, password
 * and tcNo can be read back through getters; every other field is set-only.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberSaveRequestModel implements Serializable {

    @SerializedName("mobilePhoneNumber")
    private String mobilePhoneNumber;

    @SerializedName("password")
    private String password;

    @SerializedName("gsmActivationIdentity")
    private String gsmActivationIdentity;

    @SerializedName("passwordAgain")
    private String passwordAgain;

    @SerializedName("tcNo")
    private String tcNo;

    @SerializedName("name")
    private String name;

    @SerializedName("surname")
    private String surname;

    @SerializedName("userName")
    private String userName;

    @SerializedName("birthDate")
    private String birthDate;

    /**
     * nationalityId is a boxed Integer, so leaving it unset keeps it null, whereas professionId
     * below is an int and defaults to 0.
     */
    @SerializedName("nationalityId")
    private Integer nationalityId;

    @SerializedName("bft")
    private String bft;

    /**
     * allowContract is a primitive boolean, so it is sent as false unless it is set.
     */
    @SerializedName("allowContract")
    private boolean allowContract;

    @SerializedName("professionId")
    private int professionId;

    /**
     * The Java name differs from the JSON key: Gson sends this as isPersonalDataProtect, and it is
     * set through setIsPersonalDataProtected.
     */
    @SerializedName("isPersonalDataProtect")
    private boolean isPersonalDataProtected;

    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setAllowContract(boolean allowContract) {
        this.allowContract = allowContract;
    }

    public void setBft(String bft) {
        this.bft = bft;
    }

    /**
     * Fills passwordAgain, the value sent under the passwordAgain key; the setter's name does not
     * match the field's name.
     */
    public void setConfirmPassword(String passwordAgain) {
        this.passwordAgain = passwordAgain;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIsPersonalDataProtected(boolean isPersonalDataProtected) {
        this.isPersonalDataProtected = isPersonalDataProtected;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setNationalityId(Integer nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public void setGsmActivationIdentity(String gsmActivationIdentity) {
        this.gsmActivationIdentity = gsmActivationIdentity;
    }

    public void setTcNo(String tcNo) {
        this.tcNo = tcNo;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getTcNo() {
        return tcNo;
    }
}
