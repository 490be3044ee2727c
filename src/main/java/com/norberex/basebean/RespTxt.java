/*
 * Groups the prompt texts shown around feed and comparison posting, including nested upload tips
 * and a list of editor tips. It is Java-Serializable, so serializing an instance also requires
 * each nested object that is present to be Serializable, which RespTxtFeedUploadTips and
 * RespTxtFeedEditorTips are.
 */
package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

public class RespTxt implements Serializable {
    public String feed_tips;
    public String comparison_tips;
    public RespAppComparisonUploadTips comparison_upload_tips;
    public RespTxtFeedUploadTips feed_upload_tips;

    /**
     * A String, so the values 1 and 2 arrive as "1" and "2" and checks must use string comparison,
     * not int equality.
     */
    public String feed_editor_switch; //	是否开启副标题 1-开启，2-关闭
    public List<RespTxtFeedEditorTips> feed_editor_tips;//Array [ { txt, highlight } ]

    public String getFeed_tips() {
        return feed_tips;
    }

    public void setFeed_tips(String feed_tips) {
        this.feed_tips = feed_tips;
    }

    public String getComparison_tips() {
        return comparison_tips;
    }

    public void setComparison_tips(String comparison_tips) {
        this.comparison_tips = comparison_tips;
    }

    public RespAppComparisonUploadTips getComparison_upload_tips() {
        return comparison_upload_tips;
    }

    public void setComparison_upload_tips(RespAppComparisonUploadTips comparison_upload_tips) {
        this.comparison_upload_tips = comparison_upload_tips;
    }

    public RespTxtFeedUploadTips getFeed_upload_tips() {
        return feed_upload_tips;
    }

    public void setFeed_upload_tips(RespTxtFeedUploadTips feed_upload_tips) {
        this.feed_upload_tips = feed_upload_tips;
    }

    public String getFeed_editor_switch() {
        return feed_editor_switch;
    }

    public void setFeed_editor_switch(String feed_editor_switch) {
        this.feed_editor_switch = feed_editor_switch;
    }

    public List<RespTxtFeedEditorTips> getFeed_editor_tips() {
        return feed_editor_tips;
    }

    public void setFeed_editor_tips(List<RespTxtFeedEditorTips> feed_editor_tips) {
        this.feed_editor_tips = feed_editor_tips;
    }

    @Override
    public String toString() {
        // Quotes the String fields but prints nested objects through their own toString;
        // RespTxtFeedUploadTips defines none, so it appears as class name and hash code, and a
        // null field prints as null.
        return "RespTxt{" +
                "feed_tips='" + feed_tips + '\'' +
                ", comparison_tips='" + comparison_tips + '\'' +
                ", comparison_upload_tips=" + comparison_upload_tips +
                ", feed_upload_tips=" + feed_upload_tips +
                ", feed_editor_switch='" + feed_editor_switch + '\'' +
                ", feed_editor_tips=" + feed_editor_tips +
                '}';
    }
}
