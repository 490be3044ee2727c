/*
 * Holds two Strings, txt and highlight, as public fields without accessors, and implements
 * Serializable.
 */
package com.norberex.basebean;

public class RespAppComparisonUploadTips implements java.io.Serializable {
    public String txt;
    public String highlight;
}
