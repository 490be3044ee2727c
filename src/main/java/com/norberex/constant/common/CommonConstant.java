/*
 * Declares an empty interface that holds no constants or methods.
 */
package com.norberex.constant.common;

public interface CommonConstant {



}
