/*
 * A single key-value string pair, used as one element of a race's results list.
 */
package com.teldadex.api.features.tjk.model;

import com.google.gson.annotations.SerializedName;

public class TjkResult {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;
}
