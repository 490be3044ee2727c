/*
 * Static helpers that use one shared Gson instance to convert between JSON text and beans, lists
 * and maps.
 */
package com.norberex.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON to and from beans, lists and maps.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Gson returns null for a null input string.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Each array element is converted with cls directly, since a generic List<T> type token cannot
     * carry T at runtime. Null or empty text gives an empty list; text that is not a JSON array
     * makes getAsJsonArray throw.
     */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    public static <T> Map<String, T> GsonToMaps(String json) {
        return gson.fromJson(json, new TypeToken<Map<String, T>>() {
        }.getType());
    }
}
