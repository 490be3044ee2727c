/*
 * Defines six int request codes, numbered 1001 through 1006, one for each editing step; they must
 * stay distinct so a returning result can be matched to its request.
 */
package com.norberex.constant.edit;

public interface EditRequestCode {
    /*首页视频封面编辑*/
    int CODE_HOME_EDIT_VIDEO_COVER = 1001;

    /*动态编辑*/
    int CODE_EDIT_DYNAMIC_PICTURE = 1002;
    // 动态图片编辑
    int CODE_EDIT_PICTURE = 1003;
    // 动态图片添加贴纸
    int CODE_EDIT_STAMP = 1004;
    // 动态图片裁剪
    int CODE_EDIT_CROP = 1005;
    // 动态图片添加滤镜
    int CODE_EDIT_FILTER = 1006;


}
