/*
 * Carries publish progress as public fields: an int progress, a type whose named values are the
 * TYPE_PUBLISH_ constants 1 to 4, a finish flag starting false, and a message.
 */
package com.norberex.basebean;

import java.io.Serializable;

public final class PublishProgressEvent implements Serializable {


    public static final int TYPE_PUBLISH_DYNAMIC = 1;

    public static final int TYPE_PUBLISH_COMMENTS = 2;

    public static final int TYPE_PUBLISH_WORK_ARTICLE = 3;

    public static final int TYPE_PUBLISH_WORK_VIDEO = 4;

    //进度
    public int progress;
    //发布类型
    public int type;
    //完成状态
    public boolean finish = false;
    //描述
    public String message;

}
