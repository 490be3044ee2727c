/* Stand-in server (see Backend): what the app sends, kept in memory as tables of JSON objects with ids. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, Map<String, JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1000;

    public synchronized Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Adds a row under a new id (kept in the row as "id") and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        String id = String.valueOf(nextId++);
        row.addProperty("id", id);
        table(table).put(id, row);
        return row;
    }

    public synchronized JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table).values()) {
            if (filter.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The page'th slice (from 1) of size rows. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
