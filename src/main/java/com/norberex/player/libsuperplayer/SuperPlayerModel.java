package com.norberex.player.libsuperplayer;

import java.util.List;

/**
 * What SuperPlayerView plays: a url (or several, one per quality), or a file of the video cloud
 * named by videoId or videoIdV2.
 */
public class SuperPlayerModel {

    public int appId;
    public String title = "";
    public String url = "";
    public List<SuperPlayerURL> multiURLs;
    public SuperPlayerVideoId videoId;
    public SuperPlayerVideoIdV2 videoIdV2;

    /**
     * One url of a video and the name of its quality.
     */
    public static class SuperPlayerURL {

        public String url;
        public String qualityName;

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
