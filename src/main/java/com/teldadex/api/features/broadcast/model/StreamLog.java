/*
 * Plain record of one stream log entry with public fields; the constructor presets logType to 2
 * and leaves the rest at their defaults.
 */
package com.teldadex.api.features.broadcast.model;

public class StreamLog {
    public int logType;
    public int memberId;
    public int broadcastChannelId;
    public String errorMessage;
    public String clientIp;
    public boolean kvkAllowed;
    public int platformId;
    public String req;

    public StreamLog(){
        logType = 2;
    }
}
