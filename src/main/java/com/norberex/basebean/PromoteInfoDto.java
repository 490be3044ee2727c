/*
 * Holds a titled list of PromoteData entries, each with title, desc, button text and an int
 * skip_type; the accessors only read or assign fields. Neither class implements Serializable, so
 * Java serialization of an instance throws NotSerializableException.
 */
package com.norberex.basebean;

import java.util.List;

public class PromoteInfoDto {

    public List<PromoteData> list;
    public String title;

    public List<PromoteData> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<PromoteData> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class PromoteData {

        public String title;
        public String desc;
        /**
         * skip_type reads 0 when never assigned, so an unset value looks the same as an explicit
         * 0.
         */
        public int skip_type;
        public String button;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getSkip_type() {
            return skip_type;
        }

        public String getButton() {
            return button;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSkip_type(int skip_type) {
            this.skip_type = skip_type;
        }

        public void setButton(String button) {
            this.button = button;
        }
    }
}
