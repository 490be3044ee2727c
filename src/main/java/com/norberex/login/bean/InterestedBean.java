package com.norberex.login.bean;

import java.util.List;

/**
 * One page of the interest groups offered on the interest picker (group/allhobbylist).
 */
public class InterestedBean {
    public List<interestedInfo> list;

    public List<interestedInfo> getList() {
        return list;
    }

    public void setList(List<interestedInfo> list) {
        this.list = list;
    }

    /**
     * One interest group; select is only the picker's local state and is not sent by the server.
     */
    public static class interestedInfo {
        public String id;
        public String title;
        public String cover;
        public boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
