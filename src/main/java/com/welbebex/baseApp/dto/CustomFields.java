/*
 * Holds a site's custom fields, where maps is a JSON string that getMaps parses into Map objects
 * on every call.
 */
package com.welbebex.baseApp.dto;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomFields {

    String maps;
    public String addressCity;

    public String getAddressCity() {
        return addressCity;
    }

    public List<Map> getMaps() {
        List<Map> mapList = new ArrayList<>();
        Gson gson = new Gson();
        Type type = new TypeToken<List<Map>>() {
        }.getType();
        // Gson returns null for a null maps string, replacing the empty list created above.
        mapList = gson.fromJson(maps, type);
        return mapList;
    }
}
