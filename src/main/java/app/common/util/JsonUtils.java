/*
 * Wraps one shared, thread-safe Gson instance for object, typed and map conversions. It adds a
 * list parser that decodes each array element against a class, and an assets reader that returns
 * UTF-8 text.
 */
package app.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON to and from objects, lists and maps (Gson), and JSON files of the assets.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Takes a full Type, so generic targets such as a TypeToken's List type keep their element
     * type.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * An empty text gives an empty list.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        // Decoding each element against clazz gets past erasure of T. A text that is not an array
        // makes getAsJsonArray throw IllegalStateException.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    public static Map<String, String> toMap(String json) {
        // The anonymous subclass keeps Map<String, String> available at runtime for Gson.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return GSON.fromJson(json, type);
    }

    /**
     * The text of an assets file, or null when it can't be read.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are collected first and decoded once, so a multi-byte character split
            // across two 4096-byte reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
