/*
 * Holds two fixed tables of emoji code points, a short default set and a full set. It copies each
 * table into an Integer list for adapters. Each list getter inserts into a list field kept on the
 * instance and returns that same list object, so callers share it with the instance.
 */
package app.ui.emoji;

import java.util.ArrayList;

public class EmojiCodes {

    public ArrayList<Integer> allEmojiList = new ArrayList<>();
    public ArrayList<Integer> defaultEmojiList = new ArrayList<>();

    /**
     * Source for `getDefaultEmojiList`, which feeds the top emoji row adapter.
     */
    public int[] defaultCodes = {
            0x1F604, 0x1F923, 0x1F60D, 0x1F618, 0x1F929, 0x1F602
    };

    /**
     * The full table of 80 code points. Its length sets `EmojiCounter`'s count and, through it,
     * the page count in `EmojiUtils`.
     */
    public int[] allCodes = {
            0x1F603, 0x1F60D, 0x1F612, 0x1F633, 0x1F601, 0x1F618, 0x1F609, 0x1F620, 0x1F61E, 0x1F625,
            0x1F62D, 0x1F61D, 0x1F621, 0x1F623, 0x1F614, 0x1F604, 0x1F637, 0x1F61A, 0x1F613, 0x1F602,
            0x1F60A, 0x1F622, 0x1F61C, 0x1F628, 0x1F630, 0x1F632, 0x1F60F, 0x1F631, 0x1F62A, 0x1F616,
            0x1F60C, 0x1F47F, 0x1F47B, 0x1F385, 0x1F467, 0x1F466, 0x1F469, 0x1F468, 0x1F436, 0x1F431,
            0x1F44D, 0x1F44E, 0x1F44A, 0x270A, 0x270C, 0x1F4AA, 0x1F44F, 0x1F448, 0x1F446, 0x1F449,
            0x1F447, 0x1F44C, 0x2764, 0x1F494, 0x1F64F, 0x2600, 0x1F319, 0x1F31F, 0x26A1, 0x2601,
            0x2614, 0x1F341, 0x1F33B, 0x1F343, 0x1F457, 0x1F380, 0x1F444, 0x1F339, 0x2615, 0x1F382,
            0x1F559, 0x1F37A, 0x1F50D, 0x1F4F1, 0x1F3E0, 0x1F697, 0x1F381, 0x26BD, 0x1F4A3, 0x1F48E};

    /**
     * Returns the array itself rather than a copy, so writes through it change this instance's
     * table.
     */
    public int[] getAllCodes() {
        return allCodes;
    }

    public ArrayList<Integer> getAllEmojiList() {
        // `add(i, …)` inserts at index `i`. On a new instance with an empty list this is the same
        // as appending the codes in table order.
        for (int i = 0; i < allCodes.length; i++) {
            allEmojiList.add(i, allCodes[i]);
        }
        return allEmojiList;
    }

    public ArrayList<Integer> getDefaultEmojiList() {
        for (int i = 0; i < defaultCodes.length; i++) {
            defaultEmojiList.add(i, defaultCodes[i]);
        }
        return defaultEmojiList;
    }
}
