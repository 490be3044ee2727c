package com.norberex.player.libsuperplayer;

/**
 * A file of the video cloud with its play signature.
 */
public class SuperPlayerVideoId {

    public String fileId;
    public String pSign;
}
