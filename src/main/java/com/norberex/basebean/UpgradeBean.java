package com.norberex.basebean;

/**
 * The server's answer to a version check; isUpdate is 1 when an update must be installed.
 */
public class UpgradeBean {

    public int isUpdate;

    public int getIsUpdate() {
        return isUpdate;
    }
}
