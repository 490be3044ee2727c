/*
 * Plain holder for one record of version and file fields: version_code, md5_file, url, created_at,
 * app_version and the int enableUpdate. Each has a getter and setter, and toString lists all six.
 */
package com.norberex.home.flow.resp;

public class H5Bean {

    /**
     * version_code and app_version are both strings, so ordering or comparing versions needs
     * parsing outside this class.
     */
    public String version_code;
    public String md5_file;
    public String url;
    public String created_at;
    public String app_version;
    /**
     * enableUpdate is an int rather than a boolean and defaults to 0 when never set; this class
     * does not say which values count as enabled.
     */
    public int enableUpdate;

    public String getApp_version() {
        return app_version;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getEnableUpdate() {
        return enableUpdate;
    }

    public String getMd5_file() {
        return md5_file;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEnableUpdate(int enableUpdate) {
        this.enableUpdate = enableUpdate;
    }

    public void setMd5_file(String md5_file) {
        this.md5_file = md5_file;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    @Override
    public String toString() {
        return "H5Bean{" +
                "version_code='" + version_code + '\'' +
                ", md5_file='" + md5_file + '\'' +
                ", url='" + url + '\'' +
                ", created_at='" + created_at + '\'' +
                ", app_version='" + app_version + '\'' +
                ", enableUpdate=" + enableUpdate +
                '}';
    }
}
