package com.norberex.basebean;

/**
 * The server's answer to a version check; isUpdate is 1 when an update must be installed, content
 * says what is new and url is where the new version is downloaded.
 */
public class UpgradeBean {

    public int isUpdate;
    public String content;
    public String url;

    public int getIsUpdate() {
        return isUpdate;
    }
}
