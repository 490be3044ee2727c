/*
 * Stand-in for Tencent Cloud's VOD upload module (TXUGCPublish, which apps copy in from Tencent's
 * upload demo; the VOD service can't be had): the parameters, result and listener of a publish.
 */
package com.norberex.common.qcloud.video;

public class TXUGCPublishTypeDef {

    /** What to publish: the upload signature, the video and an optional cover. */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /** retCode 0 is success; videoId and the URLs of the published video and cover. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
        public int uploadPercent;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
