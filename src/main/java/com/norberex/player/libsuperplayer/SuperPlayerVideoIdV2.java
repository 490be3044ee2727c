package com.norberex.player.libsuperplayer;

/**
 * A file of the video cloud with the signed play parameters the app's server hands out.
 */
public class SuperPlayerVideoIdV2 {

    public String fileId;
    public String timeout;
    public int exper;
    public String us;
    public String sign;
}
