/*
 * Keeps a titled group of RespManagerList entries along with a count, an int named count_desc, and
 * a button described by the nested BtnDTO. That button's own nested ActionDTO holds the action to
 * run. Every member is a public field with a getter and setter that only read or assign it.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

public class RespMasterUser {

    public String title;
    /**
     * count and the list are stored separately. Nothing here keeps count equal to list.size(), so
     * the two can differ.
     */
    public int count;
    public int count_desc;
    public BtnDTO btn;
    /**
     * Stored by reference, and null until set. The getter returns this same list object.
     */
    public List<RespManagerList> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount_desc() {
        return count_desc;
    }

    public void setCount_desc(int count_desc) {
        this.count_desc = count_desc;
    }

    public BtnDTO getBtn() {
        return btn;
    }

    public void setBtn(BtnDTO btn) {
        this.btn = btn;
    }

    public List<RespManagerList> getList() {
        return list;
    }

    public void setList(List<RespManagerList> list) {
        this.list = list;
    }

    /**
     * btn_status is an int that defaults to 0, and action stays null until set. Code that reads a
     * button must null-check action before using it.
     */
    public static class BtnDTO {

        public ActionDTO action;
        public String btn_desc;
        public int btn_status;

        public ActionDTO getAction() {
            return action;
        }

        public void setAction(ActionDTO action) {
            this.action = action;
        }

        public String getBtn_desc() {
            return btn_desc;
        }

        public void setBtn_desc(String btn_desc) {
            this.btn_desc = btn_desc;
        }

        public int getBtn_status() {
            return btn_status;
        }

        public void setBtn_status(int btn_status) {
            this.btn_status = btn_status;
        }

        /**
         * Nested two levels deep, so code outside refers to it as RespMasterUser.BtnDTO.ActionDTO.
         * It is a different type from RespMasterInfo.ActionDTO even though the fields match.
         */
        public static class ActionDTO {

            public String action_type;
            public String action_data;
            /**
             * Declared as Object, so callers must check its runtime type before casting.
             */
            public Object json_data;

            public String getAction_type() {
                return action_type;
            }

            public void setAction_type(String action_type) {
                this.action_type = action_type;
            }

            public String getAction_data() {
                return action_data;
            }

            public void setAction_data(String action_data) {
                this.action_data = action_data;
            }

            public Object getJson_data() {
                return json_data;
            }

            public void setJson_data(Object json_data) {
                this.json_data = json_data;
            }
        }
    }


}
