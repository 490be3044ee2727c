package com.norberex.basebean;

/**
 * One content kind of a works draft.
 */
public class ContentType {
}
