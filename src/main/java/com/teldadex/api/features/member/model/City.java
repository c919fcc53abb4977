/*
 * Gson target for a city entry with an id and a name, exposed only through getters.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("id")

    private int id;

    @SerializedName("name")

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
