/*
 * One runner in a race: its name, number and winner value, all kept as strings from JSON.
 */
package com.teldadex.api.features.tjk.model;

import com.google.gson.annotations.SerializedName;

public class TjkRunner {

    @SerializedName("runnerName")
    private String runnerName;

    @SerializedName("runnerNo")
    private String runnerNo;

    @SerializedName("winner")
    private String winner;


}
