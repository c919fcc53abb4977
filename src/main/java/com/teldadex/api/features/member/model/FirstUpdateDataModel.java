/*
 * Gson target for the lists of cities, security questions and leagues.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

import com.teldadex.api.features.notification.model.League;

import java.util.List;

public class FirstUpdateDataModel {

    @SerializedName("cities")
    private List<City> cities;

    @SerializedName("securityQuestions")
    private List<String> securityQuestions;

    @SerializedName("leagues")
    private List<League> leagues;

    /**
     * Returns a raw List, so callers get no element type and must cast each item (City here);
     * leagues has no getter.
     */
    public List getCities() {
        return cities;
    }

    public List getSecurityQuestions() {
        return securityQuestions;
    }
}
