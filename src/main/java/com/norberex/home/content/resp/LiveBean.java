/*
 * Describes one live entry as strings: ids, two status fields, times, titles, images and an action
 * pair, plus a Pull that holds four stream strings. The four PUSH_STATUS constants are the String
 * values "0" to "3", so push_status has to be compared with equals. toString prints every field
 * and prints the nested Pull through its own toString.
 */
package com.norberex.home.content.resp;

import java.io.Serializable;

/**
 * Serializable, so that it can be put into an Intent or Bundle; the inner Pull class is
 * Serializable as well.
 */
public class LiveBean implements Serializable {

    /**
     * Neither class declares a serialVersionUID, so the JVM derives one from the class shape.
     * Adding, removing or retyping a field changes it, and earlier serialized forms then no longer
     * read back.
     */
    public String id;
    public String cid;
    /**
     * status and push_status are separate strings, and only push_status has named constants in
     * this class.
     */
    public String status;
    public String push_status;
    public String frame;
    public String cover;
    /**
     * Start and end times are kept as raw strings; nothing in this class parses or orders them.
     */
    public String start_time;
    public String end_time;
    public String tit1;
    public String tit2;
    /**
     * May be null; toString then prints pull=null, and serialization writes null for it.
     */
    public Pull pull;
    public String action_data;
    public String action_type;
    public String img;
    public String float_img;

    public String getAction_data() {
        return action_data;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getCid() {
        return cid;
    }

    public String getCover() {
        return cover;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFloat_img() {
        return float_img;
    }

    public String getFrame() {
        return frame;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Pull getPull() {
        return pull;
    }

    public String getPush_status() {
        return push_status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTit1() {
        return tit1;
    }

    public String getTit2() {
        return tit2;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFloat_img(String float_img) {
        this.float_img = float_img;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPull(Pull pull) {
        this.pull = pull;
    }

    public void setPush_status(String push_status) {
        this.push_status = push_status;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTit1(String tit1) {
        this.tit1 = tit1;
    }

    public void setTit2(String tit2) {
        this.tit2 = tit2;
    }

    /**
     * These are Strings, not ints. A test such as PUSH_STATUS_LIVE.equals(push_status) also
     * returns false, rather than throwing, when push_status is null.
     */
    public static final String PUSH_STATUS_WAITING="0";
    public static final String PUSH_STATUS_LIVE="1";
    public static final String PUSH_STATUS_INTERRUPT="2";
    public static final String PUSH_STATUS_END="3";

    /**
     * This is a non-static inner class, so every instance is tied to an outer LiveBean.
     * Pull is Serializable, so a LiveBean that has a non-null pull can be serialized too.
     */
    public class Pull implements Serializable {

        /**
         * Because Pull is an inner class, serializing a Pull also writes its enclosing LiveBean
         * through the hidden outer reference, so both classes must stay Serializable.
         */
        public String rtmp;
        public String flv;
        public String hls;
        public String udp;

        public String getFlv() {
            return flv;
        }

        public String getHls() {
            return hls;
        }

        public String getRtmp() {
            return rtmp;
        }

        public String getUdp() {
            return udp;
        }

        public void setFlv(String flv) {
            this.flv = flv;
        }

        public void setHls(String hls) {
            this.hls = hls;
        }

        public void setRtmp(String rtmp) {
            this.rtmp = rtmp;
        }

        public void setUdp(String udp) {
            this.udp = udp;
        }

        /**
         * Wraps each of the four strings in single quotes; a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "Pull{" +
                    "rtmp='" + rtmp + '\'' +
                    ", flv='" + flv + '\'' +
                    ", hls='" + hls + '\'' +
                    ", udp='" + udp + '\'' +
                    '}';
        }
    }

    /**
     * Each String field prints in quotes, while pull prints without quotes, through Pull.toString
     * or as null.
     */
    @Override
    public String toString() {
        return "LiveBean{" +
                "id='" + id + '\'' +
                ", cid='" + cid + '\'' +
                ", status='" + status + '\'' +
                ", push_status='" + push_status + '\'' +
                ", frame='" + frame + '\'' +
                ", cover='" + cover + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", tit1='" + tit1 + '\'' +
                ", tit2='" + tit2 + '\'' +
                ", pull=" + pull +
                ", action_data='" + action_data + '\'' +
                ", action_type='" + action_type + '\'' +
                ", img='" + img + '\'' +
                ", float_img='" + float_img + '\'' +
                '}';
    }
}
