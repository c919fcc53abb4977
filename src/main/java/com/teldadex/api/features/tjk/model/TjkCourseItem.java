/*
 * One course entry mapped from JSON: its name, program id, race count and race date, with the date
 * kept as a raw string.
 */
package com.teldadex.api.features.tjk.model;

import com.google.gson.annotations.SerializedName;

public class TjkCourseItem {

    @SerializedName("courseName")
    private String courseName;

    @SerializedName("programId")
    private int programId;

    @SerializedName("raceCount")
    private int raceCount;

    @SerializedName("raceDate")
    private String raceDate;
}
