package com.norberex.basecore.base.inter;

/**
 * Description: 通用评论窗口model接口
 */
public interface ICommentModel extends IBaseModel {
}
