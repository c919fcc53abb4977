/*
 * Gson target for a team with its league id and league name, its own id and name, and a logo; it
 * has no accessors.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("leagueID")

    private int leagueID;

    @SerializedName("id")

    private int id;

    @SerializedName("leagueName")

    private String leagueName;

    @SerializedName("logo")

    private String logo;

    @SerializedName("name")
    private String name;
}
