package com.norberex.basecore.base.inter;

/**
 * Description: 基础 model 接口
 */
public interface IBaseModel {
}
