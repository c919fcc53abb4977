/*
 * Login request body with public fields for the login name, password, captcha hash and captcha
 * text, plus an embedded DeviceInfo, all written by Gson under the annotated keys.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("loginName")
    public String loginName;

    @SerializedName("password")
    public String password;

    @SerializedName("captchaHash")
    public String captchaHash;

    @SerializedName("captchaText")
    public String captchaText;

    @SerializedName("deviceInfo")
    public DeviceInfo deviceInfo;
}
