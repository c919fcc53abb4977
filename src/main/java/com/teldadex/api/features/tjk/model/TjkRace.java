/*
 * One race parsed from JSON. It holds descriptive strings, a list of result key-value pairs, a
 * list of runner entries and an ExceptionInfo for error details the server reports.
 */
package com.teldadex.api.features.tjk.model;

import com.teldadex.api.features.shared.model.ExceptionInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TjkRace {
    @SerializedName("course")
    private String course;

    /**
     * The JSON key is exactly dinstance, so changing this annotation would stop the server's field
     * from mapping here.
     */
    @SerializedName("dinstance")
    private String dinstance;

    @SerializedName("exceptionInfo")
    private ExceptionInfo exceptionInfo;

    @SerializedName("prize")
    private String prize;

    @SerializedName("raceInfo")
    private String raceInfo;

    @SerializedName("raceNo")
    private String raceNo;

    @SerializedName("raceTime")
    private String raceTime;

    @SerializedName("results")
    private ArrayList<TjkResult> results;

    @SerializedName("runners")
    private ArrayList<TjkRunner> runners;

}
