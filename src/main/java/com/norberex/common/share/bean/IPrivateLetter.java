/*
 * User-image accessor pair; ShareInfoBean backs it with user_img.
 */
package com.norberex.common.share.bean;

public interface IPrivateLetter {
    String getUserImg();

    void setUserImg(String userImg);
}
