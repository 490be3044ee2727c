/*
 * Declares an empty interface that holds no constants or methods.
 */
package com.norberex.constant.circle;

public interface CircleConstant {


}
