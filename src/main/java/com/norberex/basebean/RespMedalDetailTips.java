package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * un_mid holds the mids not yet reached, as strings, for example ["3","4"].
 */
public class RespMedalDetailTips implements Serializable {

    /**
     * content : 内容
     * btn_desc : 按钮名称
     * un_mid : ["3","4"] 没达成的mid
     */

    public String content;
    public String btn_desc;
    public List<String> un_mid;

}
