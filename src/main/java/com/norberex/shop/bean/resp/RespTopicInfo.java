/*
 * Carries a topic's detail data: its id, name, summary, advert text, member counts and an optional
 * button description. The button holds a status, a label and an action. The action is made of a
 * type string, a data string and an untyped payload, nested as BtnDTO and ActionDTO, so a caller
 * reads topic_info, then btn, then action.
 */
package com.norberex.shop.bean.resp;

//----》话题详情
public class RespTopicInfo {

    public String gid;
    public String name;
    public String summary;
    public String advert;
    /**
     * The member total is kept both as an int and as a ready-made description string. users_count
     * and void_users_count are strings, so any arithmetic on them needs parsing first.
     */
    public int user_total;
    public String user_total_desc;
    public String users_count;
    public String void_users_count;
    /**
     * Null until set, so check it before reading btn_status or action.
     */
    public BtnDTO btn;

    public String getAdvert() {
        return advert;
    }

    public BtnDTO getBtn() {
        return btn;
    }

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public int getUser_total() {
        return user_total;
    }

    public String getUser_total_desc() {
        return user_total_desc;
    }

    public String getUsers_count() {
        return users_count;
    }

    public String getVoid_users_count() {
        return void_users_count;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public void setBtn(BtnDTO btn) {
        this.btn = btn;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUser_total(int user_total) {
        this.user_total = user_total;
    }

    public void setUser_total_desc(String user_total_desc) {
        this.user_total_desc = user_total_desc;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }

    public void setVoid_users_count(String void_users_count) {
        this.void_users_count = void_users_count;
    }

    public static class BtnDTO {

        /**
         * Defaults to 0 when never set, so a status of 0 cannot be told apart from an absent
         * value.
         */
        public int btn_status;
        public String btn_desc;
        public ActionDTO action;

        public ActionDTO getAction() {
            return action;
        }

        public String getBtn_desc() {
            return btn_desc;
        }

        public int getBtn_status() {
            return btn_status;
        }

        public void setAction(ActionDTO action) {
            this.action = action;
        }

        public void setBtn_desc(String btn_desc) {
            this.btn_desc = btn_desc;
        }

        public void setBtn_status(int btn_status) {
            this.btn_status = btn_status;
        }

        public static class ActionDTO {
            public String action_type;
            public String action_data;
            /**
             * Typed as Object, so its runtime class depends on whatever filled it. Callers must
             * check and cast before use.
             */
            public Object json_data;

            public String getAction_data() {
                return action_data;
            }

            public String getAction_type() {
                return action_type;
            }

            public Object getJson_data() {
                return json_data;
            }

            public void setAction_data(String action_data) {
                this.action_data = action_data;
            }

            public void setAction_type(String action_type) {
                this.action_type = action_type;
            }

            public void setJson_data(Object json_data) {
                this.json_data = json_data;
            }
        }
    }
}
