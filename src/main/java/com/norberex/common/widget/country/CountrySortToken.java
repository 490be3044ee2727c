/*
 * Spelling forms of a name, each defaulting to an empty string.
 */
package com.norberex.common.widget.country;

/**
 * country sort token
 *
 */
public class CountrySortToken {
    public String simpleSpell = "";
    public String wholeSpell = "";
    public String chName = "";
}
