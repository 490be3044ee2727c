/*
 * Action identifiers exchanged with H5 pages, covering back and update, page jumps, listeners,
 * area-code and address assembly, and the invite popup.
 */
package com.norberex.constant.app;

/**
 * H5交互动作标识
 */
public interface H5Action {
    String ACTION_API_BACK = "API_BACK";
    String ACTION_API_UPDATE = "API_UPDATE";

    String ACTION_JUMP_WEB = "JUMP_WEB";//action & data
    String ACTION_JUMP_MASTER = "JUMP_MASTER";
    String ACTION_JUMP_LINK = "JUMP_LINK";



    /**
     * Some values drop the inner underscore, for example LISTENER_JUMPBACK, so each string must be
     * matched exactly as written and not rebuilt from the constant's name.
     */
    String ACTION_LISTENER_JUMP_BACK = "LISTENER_JUMPBACK";//data
    String ACTION_LISTENER_SHOW_TASK_LIST = "LISTENER_SHOWTASKLIST";



    String ACTION_CREATE_AREA_CODE = "CREATE_AREACODE";
    String ACTION_CREATE_ADDRESS = "CREATE_ADDRESS";//创建地址列表数据拼装 action & data
    String ACTION_LISTENER_AREA_CODE = "LISTENER_AREACODE";//选择项属于哪一级 -App
    String ACTION_LISTENER_ADDRESS = "LISTENER_ADDRESS";//获取最终地址选中的节点由选中的地址列表数据拼组 action & data －H5



    String ACTION_POPUPS_INVITE = "POPUPS_INVITE";//弹出邀请码



}
