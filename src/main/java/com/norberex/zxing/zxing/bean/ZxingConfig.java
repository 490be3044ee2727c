package com.norberex.zxing.zxing.bean;

import java.io.Serializable;

/**
 * Options handed to the scan screen (extra "zxingConfig"): the colour of the scan frame and
 * whether the whole screen is scanned.
 */
public class ZxingConfig implements Serializable {

    private int reactColor;

    private boolean fullScreenScan = true;

    public int getReactColor() {
        return reactColor;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
