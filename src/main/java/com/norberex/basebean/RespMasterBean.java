/*
 * Combines an int flag, a button label and an ActionDTO whose type and data are strings and whose
 * extra payload is an untyped Object. The bean stores these as given and interprets neither flag
 * nor action_type itself.
 */
package com.norberex.basebean;

public class RespMasterBean {

    /**
     * flag : 2
     * action : {"action_type":"2","action_data":"2","json_data":null}
     * btn_desc : 申请达人
     */

    public int flag; //0:普通用户 1:已申请过达人认证 2:达人审核 3:被拉黑达人 4:达人
    public ActionDTO action;
    public String btn_desc;



    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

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

    public static class ActionDTO {
        /**
         * action_type : 2
         * action_data : 2
         * json_data : null
         */

        public String action_type;
        /**
         * action_type and action_data are strings, so a sample value such as 2 arrives as "2" and
         * must be compared with equals.
         */
        public String action_data;
        /**
         * Typed as Object. The sample carries null, and any other value needs an instanceof check
         * before use.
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
