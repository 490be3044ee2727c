package com.norberex.common.jsbridge;

import java.util.List;

/**
 * Pictures a page asks to show large: all of them, and the one tapped.
 */
public class ScanPicUrlBeans {
    private List<String> lists;
    private String currentPath;

    public List<String> getLists() {
        return lists;
    }

    public String getCurrentPath() {
        return currentPath;
    }
}
