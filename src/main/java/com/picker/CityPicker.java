package com.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces, their cities and the cities' districts, each with its six-digit administrative
 * code (a city's code ends in "00", e.g. 340100). Read by {@link CityDataHelper#load}; an item
 * shows as its name.
 */
public class CityPicker {

    public List<Province> provinces = new ArrayList<>();

    public static class Province {
        public String code;
        public String name;
        public List<City> cities = new ArrayList<>();

        @Override
        public String toString() {
            return name;
        }
    }

    public static class City {
        public String code;
        public String name;
        public List<District> districts = new ArrayList<>();

        @Override
        public String toString() {
            return name;
        }
    }

    public static class District {
        public String code;
        public String name;

        @Override
        public String toString() {
            return name;
        }
    }
}
