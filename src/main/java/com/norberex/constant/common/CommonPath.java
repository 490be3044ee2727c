/*
 * Holds path strings under the shared "/common/" segment for a web view, comments, the level-up
 * dialog and upgrading.
 */
package com.norberex.constant.common;

public interface CommonPath {

    // 常用web
    String ACTIVITY_COMMON_WEB = "/common/WVJBWebViewActivity";
    // 平台评论
    String FRAGMENT_COMMON_COMMENTS = "/common/commentsFragment";
    // 等级升级dialog
    String  ACTIVITY_COMMON_LEVEL_UP = "/common/levelDialogActivity";
    // 应用升级
    String  ACTIVITY_UPGRADE = "/common/UpgradeActivity";

}
