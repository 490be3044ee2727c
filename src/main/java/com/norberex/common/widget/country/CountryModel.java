/*
 * Holds one country's name, dialing number and sort key; the constructor also stores the number
 * with hyphens and whitespace removed.
 */
package com.norberex.common.widget.country;

import android.graphics.drawable.Drawable;

/**
 * country data model without sort field
 *
 */
public class CountryModel {

    public String countryName;
    public String countryNumber;
    public String simpleCountryNumber;
    public String countrySortKey;

    public Drawable contactPhoto;

    public CountryModel(String countryName, String countryNumber, String countrySortKey) {
        super();
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.countrySortKey = countrySortKey;
        // Stays null when no number is given; for example "+1 - 264" becomes "+1264".
        if (countryNumber != null)
            this.simpleCountryNumber = this.countryNumber.replaceAll("\\-|\\s", "");
    }
}
