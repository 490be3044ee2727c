/*
 * Emoji text helpers: a code-point test and a string scan built on it, conversion from code point
 * to String, and page arithmetic for the emoji keyboard. The page count takes its total from
 * `EmojiCounter` and uses a fixed page size of 27.
 */
package app.ui.emoji;

import android.text.TextUtils;

public class EmojiUtils {

    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        int len = source.length();

        // Steps by char, not by code point. For a surrogate pair it reads the full code point at
        // the high half, then the lone low surrogate at the next index, and either can match.
        for (int i = 0; i < len; i++) {
            int codePoint = source.codePointAt(i);

            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEmojiCodePoint(int codePoint) {
        // The first group matches every code point below 0x10000 outside 0x20–0xD7FF and
        // 0xE000–0xFFFD, other than 0, tab, newline and carriage return. That covers other control
        // chars, surrogates and 0xFFFE–0xFFFF. The later groups add single symbols and ranges. 'A'
        // (0x41) fails every test; 0x1F604 matches the 0x1F000–0x1FFFF range.
        return ((codePoint != 0x0) &&
                (codePoint != 0x9) &&
                (codePoint != 0xA) &&
                (codePoint != 0xD) &&
                ((codePoint < 0x20) || (codePoint > 0xD7FF)) &&
                ((codePoint < 0xE000) || (codePoint > 0xFFFD)) &&
                (codePoint < 0x10000)) ||
                //©（U+00A9）
                (codePoint == 0x00A9) ||
                //®（U+00AE）
                (codePoint == 0x00AE) ||
                //™（U+2122）
                (codePoint == 0x2122) ||
                //〰（U+3030）
                (codePoint == 0x3030) ||
                //▶（U+25B6）
                ((codePoint >= 0x25B6) && (codePoint <= 0x27BF)) ||
                //⌨（U+2328）
                (codePoint == 0x2328) ||
                //⏰（U+23F0）
                ((codePoint >= 0x23E9) && (codePoint <= 0x23FA)) ||
                //U+1F000-1FFFF
                ((codePoint >= 0x1F000) && (codePoint <= 0x1FFFF)) ||
                //Dingbats（U+2702-27B0）
                ((codePoint >= 0x2702) && (codePoint <= 0x27B0)) ||
                //Emoticons（U+1F601-1F64F）
                ((codePoint >= 0x1F601) && (codePoint <= 0x1F64F));
    }

    /**
     * `Character.toChars` returns two chars above 0xFFFF, so 0x1F604 becomes a two-char String and
     * 0x2764 a one-char String.
     */
    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static int getPageSize() {
        // 27 cells per page.
        return 9 * 3;
    }

    public static int getPageCount() {
        // Rounds up so a partly filled last page still counts: 80 / 27 = 2.96, giving 3. Each call
        // builds a new counter and list.
        return (int) Math.ceil(new EmojiCounter().getCount() / (double) getPageSize());
    }
}
