/*
 * Declares no fields or methods and only marks itself Serializable.
 */
package com.norberex.my.bean;

import java.io.Serializable;

public class AwardActiveBean implements Serializable {
}
