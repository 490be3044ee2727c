/*
 * Orders country entries by sort letters: equal letters tie, "@" always sorts first, "#" always
 * last, and other letters compare as plain strings.
 */
package com.norberex.common.widget.country;

import java.util.Comparator;

/**
 * comparator for country
 *
 */
public class CountryComparator implements Comparator<CountrySortModel> {

    @Override
    public int compare(CountrySortModel o1, CountrySortModel o2) {
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if (o1.sortLetters.equals("@")
                || o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#")
                || o2.sortLetters.equals("@")) {
            return 1;
        } else {
            // Lexicographic order, so "A" against "C" gives a negative result.
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }

}
