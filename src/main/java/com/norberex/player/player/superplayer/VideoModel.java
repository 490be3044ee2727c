package com.norberex.player.player.superplayer;

import java.util.List;

/**
 * A video to play: its file in the video cloud with the signed play parameters, and, once known,
 * its title and play url (or urls, one per quality).
 */
public class VideoModel {

    public int appid;
    public String fileid;
    public String sign;
    public String t;
    public String us;
    public int exper;
    public String title;
    public String videoURL;
    public List<VideoPlayerURL> multiVideoURLs;

    public int getAppid() {
        return appid;
    }

    public String getFileid() {
        return fileid;
    }

    public String getSign() {
        return sign;
    }

    public String getT() {
        return t;
    }

    public String getUs() {
        return us;
    }

    public int getExper() {
        return exper;
    }

    @Override
    public String toString() {
        return "VideoModel{appid=" + appid + ", fileid='" + fileid + "', title='" + title
                + "', videoURL='" + videoURL + "'}";
    }

    /**
     * One url of a video and the name of its quality.
     */
    public static class VideoPlayerURL {

        public String title;
        public String url;
    }
}
