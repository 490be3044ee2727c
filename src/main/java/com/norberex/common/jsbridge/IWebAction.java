package com.norberex.common.jsbridge;

/**
 * What a screen showing a bridged page does for the page's actions it handles itself (picture
 * upload, cropping, share, activity notices); params is the action's JSON text.
 */
public interface IWebAction {
    void action(String action, String params);
}
