package com.picker;

import android.content.Context;

import com.google.gson.Gson;
import com.ixdenia.jac.station.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Loads the city data shipped in res/raw/city_data.json and cuts it into picker columns. */
public class CityDataHelper {

    public static CityPicker load(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.city_data);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, CityPicker.class);
        } catch (IOException e) {
            throw new IllegalStateException("city data unreadable", e);
        }
    }

    /**
     * The items of each column, down to the level mode names (0 provinces, 1 cities, 2 districts):
     * column 0 the provinces, column 1 the cities of the province at indexes[0], column 2 the
     * districts of the city at indexes[1]. A missing or out-of-range index counts as 0.
     */
    public static List<List<?>> getColumnData(CityPicker picker, List<Integer> indexes, int mode) {
        List<List<?>> columns = new ArrayList<>();
        columns.add(picker.provinces);
        if (mode >= 1) {
            CityPicker.Province province = picker.provinces.get(index(indexes, 0, picker.provinces.size()));
            columns.add(province.cities);
            if (mode >= 2) {
                columns.add(province.cities.isEmpty() ? new ArrayList<>()
                        : province.cities.get(index(indexes, 1, province.cities.size())).districts);
            }
        }
        return columns;
    }

    private static int index(List<Integer> indexes, int column, int size) {
        int index = indexes != null && indexes.size() > column ? indexes.get(column) : 0;
        return index >= 0 && index < size ? index : 0;
    }
}
