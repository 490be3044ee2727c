/*
 * One deadline choice: its display label, whether it is selected, and how many days it lasts.
 */
package com.norberex.edit.dialogfragment.vote.vo;

import java.io.Serializable;

public class VoteDeadlineVo implements Serializable {
    public boolean checked;
    public int days;
    public String option;

    public VoteDeadlineVo() {
    }

    /**
     * The parameter order is label, checked, then days, which differs from the field order.
     */
    public VoteDeadlineVo(String option, boolean checked, int day) {
        this.option = option;
        this.days = day;
        this.checked = checked;
    }
}
