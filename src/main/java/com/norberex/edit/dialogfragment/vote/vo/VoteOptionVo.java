package com.norberex.edit.dialogfragment.vote.vo;

import java.io.Serializable;

public class VoteOptionVo implements Serializable {
    /**
     * 这边 option 字符串可以是输入框中的内容，也可以是 "新增选项" 字段，那么怎么区分呢？
     * 0 --> 输入框的内容
     * -1 --> "新增选项" 字段
     */
    public String option;
    /**
     * Has no guard: only 0 and -1 are handled by VoteRadioRvAdapter.
     */
    public int type;

    public VoteOptionVo() {
    }

    public VoteOptionVo(String option) {
        this.option = option;
        //默认 type 输入框类型(type = 0)
        this.type = 0;
    }

    /**
     * type must be 0 or -1 for the adapter to toggle the row's views.
     */
    public VoteOptionVo(String option, int type) {
        this.option = option;
        this.type = type;
    }
}
