/*
 * Holds a list of user entries filled from a server reply. Each entry exposes its fields through
 * plain getters and setters and implements CN by returning its nickname from chinese().
 */
package com.norberex.common.share.bean;

import com.norberex.common.cn.CN;

import java.util.List;

/**
 * Users the current user can mention or share to (the followed users, filtered by nickname).
 */
public class RespPersonList {
    /**
     * Null until set, not an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One user; sorted and indexed by the pinyin of the nickname.
     */
    public static class ListBean implements CN {
        private String uid;
        private String nickname;
        /**
         * With a name-based JSON mapper such as Gson, these underscore field names are the keys
         * that fill them, so renaming a field changes which key it reads.
         */
        private String profile_image;
        private String user_type;
        private int level;
        /**
         * The getter for this flag is isIs_fans, following the field name as it stands.
         */
        private boolean is_fans;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isIs_fans() {
            return is_fans;
        }

        public void setIs_fans(boolean is_fans) {
            this.is_fans = is_fans;
        }

        @Override
        public String chinese() {
            // The nickname is the only text CN gets from an entry; a null nickname is passed on as
            // null.
            return nickname;
        }
    }
}
