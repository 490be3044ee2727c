package com.norberex.basebean;

/**
 * The category of a circle.
 */
public class RespCategoryInfo {
}
