/*
 * Adds the index letter used for ordering and grouping, and a spelling token whose fields start
 * empty.
 */
package com.norberex.common.widget.country;

/**
 * country data model with sort fields
 */
public class CountrySortModel extends CountryModel {

    public String sortLetters;
    public CountrySortToken sortToken = new CountrySortToken();

    public CountrySortModel(String countryName, String countryNumber, String countrySortKey) {
        super(countryName, countryNumber, countrySortKey);
    }

}
