/*
 * Counts the full emoji table through the `EmojiCodes` built at construction; a new counter's
 * `getCount` returns 80.
 */
package app.ui.emoji;

public class EmojiCounter {

    public EmojiCodes codes = null;

    public EmojiCounter() {
        codes = new EmojiCodes();
    }

    public int getCount() {
        return codes.getAllEmojiList().size();
    }
}
