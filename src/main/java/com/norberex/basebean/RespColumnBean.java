package com.norberex.basebean;

/**
 * A column of a circle.
 */
public class RespColumnBean {
}
