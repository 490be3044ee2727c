/*
 * Declares an empty interface with no request codes yet defined.
 */
package com.norberex.constant.circle;

public interface CircleRequestCode {
}
