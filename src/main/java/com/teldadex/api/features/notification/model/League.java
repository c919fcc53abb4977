/*
 * Gson target for a league with a category, code, id, name and selection flag. The selection flag
 * can be changed after parsing through setIsSelected, and Code has no getter. compareTo orders
 * leagues by category, so sorting a list places leagues of the same category next to each other.
 */
package com.teldadex.api.features.notification.model;

import com.google.gson.annotations.SerializedName;

import kotlin.comparisons.ComparisonsKt;

public class League implements Comparable<League> {
    @SerializedName("category")
    private String Category;
    @SerializedName("code")
    private String Code;
    @SerializedName("id")
    private int Id;
    @SerializedName("isSelected")
    private boolean IsSelected;
    @SerializedName("name")
    private String Name;

    /**
     * Ordering uses Category alone, through ComparisonsKt.compareValues; Name and Id take no part in it.
     */
    @Override
    public int compareTo(League league) {
        // compareValues puts a null Category before any non-null one and returns 0 when both are
        // null, so missing categories do not throw.
        return ComparisonsKt.compareValues(this.Category, league.Category);
    }

    public String getCategory() {
        return this.Category;
    }

    public int getId() {
        return this.Id;
    }

    public String getName() {
        return this.Name;
    }

    public boolean getIsSelected() {
        return this.IsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.IsSelected = isSelected;
    }
}
