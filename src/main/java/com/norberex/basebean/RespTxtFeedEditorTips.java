/*
 * Holds one editor hint: the full sentence in txt, a phrase that in the example is a substring of
 * txt, and integer counts of image-text and video items.
 */
package com.norberex.basebean;

public class RespTxtFeedEditorTips implements java.io.Serializable {

    /**
     * txt : 开始编辑您的产品推荐，加个美美的副标题会更吸睛哦~
     * highlight : 副标题会更吸睛
     */
    public String txt;
    public String highlight;
    /**
     * Unset int fields read as 0, so a count of 0 cannot be told apart from an absent count.
     */
    public int figure; //图文数量
    public int video; //视频数量
    public int word;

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

    public int getFigure() {
        return figure;
    }

    public void setFigure(int figure) {
        this.figure = figure;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getWord() {
        return word;
    }

    public void setWord(int word) {
        this.word = word;
    }
}
