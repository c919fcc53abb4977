/*
 * Holds the list of launcher URLs that Gson reads from the JSON key streamLauncher; the list is
 * null when that key is absent.
 */
package com.teldadex.api.features.broadcast.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StreamLauncher {
    @SerializedName("streamLauncher")
    private ArrayList<LauncherUrl> streamLauncherArrayList;

    public ArrayList<LauncherUrl> getStreamLauncherArrayList() {
        return streamLauncherArrayList;
    }

    public void setStreamLauncherArrayList(ArrayList<LauncherUrl> streamLauncherArrayList) {
        this.streamLauncherArrayList = streamLauncherArrayList;
    }
}
