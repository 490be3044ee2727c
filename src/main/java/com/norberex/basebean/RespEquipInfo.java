package com.norberex.basebean;

import java.io.Serializable;

/**
 * Title, content and one button label for the equipment prompt.
 */
public class RespEquipInfo implements Serializable {

    /**
     * title : 装备名称 content : 内容描述 btn_desc : 按钮名称
     */

    public String title;
    public String content;
    public String btn_desc;
}
