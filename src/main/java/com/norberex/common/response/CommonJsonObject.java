/*
 * Moves data between Gson trees and Java objects: one method deserializes a JSON object, and the
 * other rewrites an existing JSON object in place.
 */
package com.norberex.common.response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class CommonJsonObject {

    public static <T> T getObject(JsonElement jsonElement, Class<T> clazz) {
        if (jsonElement != null && jsonElement.isJsonObject()) {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, clazz );
        }
        // Arrays, primitives and null input return null instead of being parsed.
        return null;
    }

    public static void setObject(JsonElement jsonElement, Object obj) {
        if (obj != null) {
            Gson gson = new Gson();
            JsonElement tree = gson.toJsonTree(obj);
            if (jsonElement != null && jsonElement.isJsonObject() && tree.isJsonObject()) {
                JsonObject target = jsonElement.getAsJsonObject();
                // Clearing first drops any keys the new object lacks, so the target matches it
                // exactly.
                target.entrySet().clear();
                for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                    target.add(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
