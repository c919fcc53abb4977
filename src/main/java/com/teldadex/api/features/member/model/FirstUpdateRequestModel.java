/*
 * Request body built through setters, holding a username, city id, team, and security question and
 * answer, which Gson writes under the annotated keys. It has no getters, so serialization is the
 * only reader of these values. cityId is a primitive int, so an unset city is sent as 0.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

public class FirstUpdateRequestModel {

    @SerializedName("username")
    private String username;

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("team")
    private String team;

    @SerializedName("securityQuestion")
    private String securityQuestion;

    @SerializedName("securityAnswer")
    private String securityAnswer;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
