/*
 * Builds CNPinyin items from a list by spelling each char of an item's text in pinyin4j's
 * upper-case, toneless pinyin, keeping the list order.
 */
package com.norberex.common.cn;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns items with Chinese text into CNPinyin items (pinyin by pinyin4j).
 */
public class CNPinyinFactory {

    /**
     * Shared by all calls, and set once in the static block below.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * A null list gives an empty list, not null.
     */
    public static <T extends CN> List<CNPinyin<T>> createCNPinyinList(List<T> list) {
        List<CNPinyin<T>> result = new ArrayList<>();
        if (list != null) {
            for (T t : list) {
                result.add(createCNPinyin(t));
            }
        }
        return result;
    }

    private static <T extends CN> CNPinyin<T> createCNPinyin(T t) {
        // Null text is treated as empty, which gives no pinyin and so places the item in the '#'
        // group.
        String text = t.chinese() == null ? "" : t.chinese();
        String[] pinyins = new String[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] all = null;
            try {
                all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // Chars with several readings take the first one. Chars with none, such as 'A' or '1',
            // and chars that hit a format error keep the char itself, so "A1" gives ["A", "1"].
            pinyins[i] = all == null || all.length == 0 ? String.valueOf(c) : all[0];
        }
        return new CNPinyin<>(t, pinyins);
    }
}
