/*
 * Carries one auto-message rule as Gson maps it from JSON: its id, active and deleted flags,
 * description, script, chapter, subtitle and process-type references, platform type, and creation
 * and change stamps. Every field is private and is reached through its getter or setter; the
 * fields are declared at the end of the class, after the accessors.
 */
package com.teldadex.api.features.automessage;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AutoMessageRuleModel
{

    public String getAutoMessageChapter() {
        return autoMessageChapter;
    }

    /**
     * Like getId, getAutoMessageProcessTypeId and getAutoMessageSubtitleId, this unboxes an
     * Integer field and throws NullPointerException if the value was never set or was missing from
     * the JSON.
     */
    public int getAutoMessageChapterId() {
        return autoMessageChapterId;
    }

    /**
     * Returns whatever Gson built for an Object field: for example a Double for a JSON number, a
     * String for a JSON string, or a map for a JSON object.
     */
    public Object getAutoMessageProcessType() {
        return autoMessageProcessType;
    }

    public int getAutoMessageProcessTypeId() {
        return autoMessageProcessTypeId;
    }

    public String getAutoMessageSubTitle() {
        return autoMessageSubTitle;
    }

    public int getAutoMessageSubtitleId() {
        return autoMessageSubtitleId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public Date getModifiedOn() {
        return modifiedOn;
    }

    /**
     * Works like getAutoMessageProcessType, but a value stored through setPlatformType is a boxed
     * Integer, so callers may see either type here.
     */
    public Object getPlatformType() {
        return platformType;
    }

    public String getScript() {
        return script;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Reads the field mapped to the JSON key isDeleted; both boolean flags are primitives and stay
     * false when their key is absent.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAutoMessageChapter(String autoMessageChapter) {
        this.autoMessageChapter = autoMessageChapter;
    }

    public void setAutoMessageChapterId(int autoMessageChapterId) {
        this.autoMessageChapterId = autoMessageChapterId;
    }

    public void setAutoMessageProcessType(Object autoMessageProcessType) {
        this.autoMessageProcessType = autoMessageProcessType;
    }

    public void setAutoMessageProcessTypeId(int autoMessageProcessTypeId) {
        this.autoMessageProcessTypeId = autoMessageProcessTypeId;
    }

    public void setAutoMessageSubTitle(String autoMessageSubTitle) {
        this.autoMessageSubTitle = autoMessageSubTitle;
    }

    public void setAutoMessageSubtitleId(int autoMessageSubtitleId) {
        this.autoMessageSubtitleId = autoMessageSubtitleId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedOn(Date modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    /**
     * Takes an int, which is autoboxed into the Object field.
     */
    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setScript(String script) {
        this.script = script;
    }

    /**
     * Boxed, so a missing id stays null rather than 0 until an int getter unboxes it.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("active")
    private boolean active;
    @SerializedName("description")
    private String description;
    @SerializedName("script")
    private String script;
    @SerializedName("autoMessageChapter")
    private String autoMessageChapter;
    @SerializedName("autoMessageSubTitle")
    private String autoMessageSubTitle;
    /**
     * Declared as Object, so Gson accepts any JSON shape for this key without a type check.
     */
    @SerializedName("autoMessageProcessType")
    private Object autoMessageProcessType;
    @SerializedName("autoMessageProcessTypeId")
    private Integer autoMessageProcessTypeId;
    @SerializedName("autoMessageChapterId")
    private Integer autoMessageChapterId;
    @SerializedName("autoMessageSubtitleId")
    private Integer autoMessageSubtitleId;
    @SerializedName("isDeleted")
    private boolean isDeleted;
    @SerializedName("platformType")
    private Object platformType;
    @SerializedName("createdOn")
    private Date createdOn;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("modifiedOn")
    private Date modifiedOn;
    @SerializedName("modifiedBy")
    private String modifiedBy;


}
