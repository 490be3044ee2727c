package com.norberex.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * desc : 评论
 */

public interface ICommentService extends IProvider {
}
