/*
 * Describes one uploaded media or text block. It carries the height and width, the picture or
 * video URL, a sort position, optional video file details and optional text.
 */
package com.norberex.edit.dto;

import java.io.Serializable;

public class TencentOssDto implements Serializable {
    /**
     * The height and width are ints, and they stay 0 when not set.
     */
    public int h;
    public int w;

    public String pic_url; //图片视频的地址

    /**
     * The position of this block among its siblings.
     */
    public int sort;

    /**
     * Null for non-video entries unless the caller sets it.
     */
    public Video video;

    public String text; //文字

    @Override
    public String toString() {
        return "TencentOssDto{" +
                "h=" + h +
                ", w=" + w +
                ", pic_url='" + pic_url + '\'' +
                ", sort=" + sort +
                ", video=" + video +
                ", text='" + text + '\'' +
                '}';
    }

    /**
     * Video file details: file id, name and size, all as strings.
     */
    public static class Video implements Serializable {
        public String fileID;
        public String name;
        public String size;

        @Override
        public String toString() {
            return "Video{" +
                    "fileID='" + fileID + '\'' +
                    ", name='" + name + '\'' +
                    ", size='" + size + '\'' +
                    '}';
        }
    }
}
