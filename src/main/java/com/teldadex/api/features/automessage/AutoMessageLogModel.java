/*
 * Carries one auto-message log entry as Gson maps it from JSON, with a getter and setter for each
 * of its id, member, message, benefit result and creation date.
 */
package com.teldadex.api.features.automessage;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AutoMessageLogModel {
    @SerializedName("id")
    private Integer id;

    @SerializedName("createdDate")
    private Date createdDate;

    @SerializedName("memberId")
    private Integer memberId;

    @SerializedName("messageId")
    private Integer messageId;

    @SerializedName("benefitResult")
    private Integer benefitResult;

    /**
     * Each int getter unboxes an Integer field, so it throws NullPointerException when that key
     * was missing from the JSON and no setter has run since.
     */
    public int getBenefitResult() {
        return benefitResult;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setBenefitResult(int benefitResult) {
        this.benefitResult = benefitResult;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
