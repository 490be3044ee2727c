/*
 * Holds five public string fields plus a toString that prints all five. version_code is a String
 * here, whereas H5Bean stores it as an int.
 */
package com.norberex.login.bean;

public class RespLevelIcon {
    public String version_code;
    public String md5_file;
    public String url;
    public String created_at;
    public String app_version;

    @Override
    public String toString() {
        return "RespLevelIcon{" +
                "version_code='" + version_code + '\'' +
                ", md5_file='" + md5_file + '\'' +
                ", url='" + url + '\'' +
                ", created_at='" + created_at + '\'' +
                ", app_version='" + app_version + '\'' +
                '}';
    }
}
