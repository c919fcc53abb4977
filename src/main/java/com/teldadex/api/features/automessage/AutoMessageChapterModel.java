package com.teldadex.api.features.automessage;

import com.google.gson.annotations.SerializedName;

/**
 * A topic the member can write a message about; subtitles extend it with their chapter.
 */
public class AutoMessageChapterModel {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
