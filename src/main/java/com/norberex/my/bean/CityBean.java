/*
 * Three-level tree of country, states and cities that Gson fills from world.json by matching field
 * names to JSON keys. A list whose key is absent stays null.
 */
package com.norberex.my.bean;

import java.util.List;

/**
 * A country of assets/world.json with its states and their cities.
 */
public class CityBean {
    public CountryRegionBean countryRegion;

    public CountryRegionBean getCountryRegion() {
        return countryRegion;
    }

    public static class CountryRegionBean {
        public String name;
        public List<StateBean> states;

        public String getName() {
            return name;
        }

        public List<StateBean> getStates() {
            return states;
        }

        public static class StateBean {
            public String name;
            /**
             * The field name "citys" must match the JSON key exactly; renaming it would leave
             * every city list null.
             */
            public List<CityB> citys;

            public String getName() {
                return name;
            }

            public List<CityB> getCitys() {
                return citys;
            }

            public static class CityB {
                public String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
