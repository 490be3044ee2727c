/*
 * One vote type choice: the label shown in the list, an optional value, and the selected flag read
 * by the type adapter.
 */
package com.norberex.edit.dialogfragment.vote.vo;

import java.io.Serializable;

public class VoteTypeVo implements Serializable {
    public String option;
    public String value;
    public boolean checked;

    public VoteTypeVo() {
    }

    /**
     * With the one- or two-argument constructors, value stays null.
     */
    public VoteTypeVo(String option) {
        this.option = option;
        this.checked = false;
    }

    public VoteTypeVo(String option, boolean checked) {
        this.option = option;
        this.checked = checked;
    }

    public VoteTypeVo(String option, String value, boolean checked) {
        this.option = option;
        this.value = value;
        this.checked = checked;
    }
}
