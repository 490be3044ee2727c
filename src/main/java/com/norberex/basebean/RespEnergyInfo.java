package com.norberex.basebean;

import java.io.Serializable;

/**
 * Prompt text with two button labels: btn_desc_1 accepts, btn_desc_2 declines.
 */
public class RespEnergyInfo  implements Serializable {

    /**
     * title : 标题
     * content : 内容
     * btn_desc_1 : 我要去攒能量
     * btn_desc_2 : 不用了
     */

    public String title;
    public String content;
    public String btn_desc_1;
    public String btn_desc_2;
}
