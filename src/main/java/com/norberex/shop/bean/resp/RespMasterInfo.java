/*
 * Keeps a button's int show value and text label, an action described by the static nested
 * ActionDTO, and a nested RespMasterAndUserRank. All of them go through plain accessors that only
 * read or assign.
 */
package com.norberex.shop.bean.resp;

public class RespMasterInfo {

    /**
     * An int that defaults to 0 and is never checked against any range.
     */
    public int btn_show;
    public String btn_desc;
    public ActionDTO action;
    public RespMasterAndUserRank master_rank;

    public int getBtn_show() {
        return btn_show;
    }

    public void setBtn_show(int btn_show) {
        this.btn_show = btn_show;
    }

    public String getBtn_desc() {
        return btn_desc;
    }

    public void setBtn_desc(String btn_desc) {
        this.btn_desc = btn_desc;
    }

    public ActionDTO getAction() {
        return action;
    }

    public void setAction(ActionDTO action) {
        this.action = action;
    }

    public RespMasterAndUserRank getMaster_rank() {
        return master_rank;
    }

    public void setMaster_rank(RespMasterAndUserRank master_rank) {
        this.master_rank = master_rank;
    }


    /**
     * It has the same three fields as RespMasterUser.BtnDTO.ActionDTO, but the two are unrelated
     * types. An instance of one cannot be assigned or cast to the other, so moving data between
     * them means copying each field.
     */
    public static class ActionDTO {

        public String action_type;
        public String action_data;
        /**
         * Typed as Object, so its runtime class depends on whatever set it. Callers must test it
         * with instanceof before casting.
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
