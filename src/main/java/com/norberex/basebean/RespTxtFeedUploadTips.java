/*
 * Pairs an upload hint sentence with a phrase from it, as in the example where highlight is a
 * substring of txt; unlike the editor tips it carries no counts.
 */
package com.norberex.basebean;

public class RespTxtFeedUploadTips implements java.io.Serializable {
    /**
     * txt : 加个美美的副标题会更吸睛哦~
     * highlight : 副标题
     */
    public String txt;
    public String highlight;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }
}
