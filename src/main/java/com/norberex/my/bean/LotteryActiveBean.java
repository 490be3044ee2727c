/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.norberex.my.bean;

import java.io.Serializable;

public class LotteryActiveBean implements Serializable {
}
