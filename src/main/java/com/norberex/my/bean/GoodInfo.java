/*
 * Declares an empty class with no fields or methods.
 */
package com.norberex.my.bean;

public class GoodInfo {
}
