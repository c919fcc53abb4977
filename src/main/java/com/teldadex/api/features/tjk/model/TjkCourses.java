/*
 * Wrapper for the JSON courses array, with each element parsed into a TjkCourseItem.
 */
package com.teldadex.api.features.tjk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TjkCourses {

    @SerializedName("courses")
    private ArrayList<TjkCourseItem> courses;
}
