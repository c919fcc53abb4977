/*
 * Gson target for one contract entry, filled from the JSON keys in the annotations and grouped by
 * ContractList. Only content, updatedContent and id have getters; nothing in this class reads the
 * other fields.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

public class Contract {

    @SerializedName("contractType")
    private int contractType;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("id")
    private int id;

    @SerializedName("label")
    private String label;

    @SerializedName("description")
    private String description;

    @SerializedName("updatedDescription")
    private String updatedDescription;

    @SerializedName("version")
    private String version;

    @SerializedName("status")
    private boolean status;

    @SerializedName("afterLoginMandatory")
    private boolean afterLoginMandatory;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("createDate")
    private String createDate;

    @SerializedName("content")
    private String content;

    @SerializedName("mandatory")
    private boolean mandatory;

    @SerializedName("updatedContent")
    private String updatedContent;

    @SerializedName("gameType")
    private int gameType;

    /**
     * content and updatedContent are each returned as received; this class does not choose between
     * them.
     */
    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getUpdatedContent() {
        return updatedContent;
    }
}
