/*
 * Extends AutoMessageChapterModel with a chapter id, a chapter name and a nested list of
 * AutoMessageChapterModel entries, all mapped by Gson from JSON.
 */
package com.teldadex.api.features.automessage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoMessageSubtitleModel extends AutoMessageChapterModel {

    public int getChapterId() {
        // Maps a missing chapter id to 0 rather than throwing on unboxing.
        return chapterId == null ? 0 : chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public List<AutoMessageChapterModel> getChapters() {
        // Returns the stored list itself, or null when the JSON had no chapters key.
        return chapters;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapters(List<AutoMessageChapterModel> chapters) {
        this.chapters = chapters;
    }

    @SerializedName("chapterId")
    private Integer chapterId;
    @SerializedName("chapterName")
    private String chapterName;
    @SerializedName("chapters")
    private List<AutoMessageChapterModel> chapters;

}
