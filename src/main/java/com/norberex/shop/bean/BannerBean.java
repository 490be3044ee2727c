/*
 * Serializable marker type with no fields or behaviour of its own.
 */
package com.norberex.shop.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
}
