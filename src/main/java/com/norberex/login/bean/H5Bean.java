/*
 * Holds update information in public mutable fields, with a toString that prints every field. It
 * is Serializable, so instances can go through Java serialization.
 */
package com.norberex.login.bean;

import java.io.Serializable;

public class H5Bean implements Serializable {
    public int enableUpdate;
    public int version_code;
    public String android_app_version;
    public String md5_file;
    public String url;
    public String created_at;

    @Override
    public String toString() {
        return "H5Bean{" +
                "enableUpdate=" + enableUpdate +
                ", version_code=" + version_code +
                ", android_app_version='" + android_app_version + '\'' +
                ", md5_file='" + md5_file + '\'' +
                ", url='" + url + '\'' +
                ", created_at='" + created_at + '\'' +
                '}';
    }
}
