package com.norberex.common.cn;

import java.io.Serializable;

/**
 * An item with the pinyin of its Chinese text; ordered by that pinyin, items whose text starts
 * with no letter (first char '#') last.
 */
public class CNPinyin<T extends CN> implements Serializable, Comparable<CNPinyin<T>> {

    public final T data;
    /** The pinyin of each char of the text (the char itself for a non-Chinese char). */
    final String[] pinyins;
    /** Upper-case first letter of the pinyin, or '#'. */
    char firstChar;

    CNPinyin(T data, String[] pinyins) {
        this.data = data;
        this.pinyins = pinyins;
        char c = pinyins.length == 0 || pinyins[0].isEmpty() ? '#' : Character.toUpperCase(pinyins[0].charAt(0));
        this.firstChar = c >= 'A' && c <= 'Z' ? c : '#';
    }

    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        if (firstChar != other.firstChar) {
            if (firstChar == '#') {
                return 1;
            }
            if (other.firstChar == '#') {
                return -1;
            }
            return firstChar - other.firstChar;
        }
        int n = Math.min(pinyins.length, other.pinyins.length);
        for (int i = 0; i < n; i++) {
            int c = pinyins[i].compareToIgnoreCase(other.pinyins[i]);
            if (c != 0) {
                return c;
            }
        }
        return pinyins.length - other.pinyins.length;
    }
}
