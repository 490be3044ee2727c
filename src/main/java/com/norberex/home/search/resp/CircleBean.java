/*
 * Holds one group row from the group search results, as listed by MulSearchBean.GroupListBean.
 * Fields are public and also reachable through getters and setters. The counts are kept as
 * strings, while isMember is an int.
 */
package com.norberex.home.search.resp;

public class CircleBean {

    public String id;
    public String name;
    public String advert;
    public String users_count;
    public int isMember;
    public String posts_count;

    public String getAdvert() {
        return advert;
    }

    public String getId() {
        return id;
    }

    public int getIsMember() {
        return isMember;
    }

    public String getName() {
        return name;
    }

    public String getPosts_count() {
        return posts_count;
    }

    public String getUsers_count() {
        return users_count;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The parameter is named is_member, but it sets the isMember field.
     */
    public void setIsMember(int is_member) {
        isMember = is_member;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosts_count(String posts_count) {
        this.posts_count = posts_count;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }

    @Override
    public String toString() {
        // toString leaves out posts_count, so that field does not appear in the printed text.
        return "CircleBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", advert='" + advert + '\'' +
                ", users_count='" + users_count + '\'' +
                ", isMember=" + isMember +
                '}';
    }
}
