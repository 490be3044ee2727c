/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.norberex.circle.bean;

public class PlateInfoBean {
}
