/*
 * Declares an empty class with no fields or methods.
 */
package com.norberex.my;

public class MyModel {}
