/*
 * Null-safe non-empty checks for collections and maps; the @Contract annotations tell static
 * analysis that a null argument returns false.
 */
package app.common.util;

import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.Contract;

/**
 * 集合工具类
 */
public class ListUtils {


    @Contract(pure = true, value = "null -> false")
    public static boolean isNotEmpty(Collection collection) {
        return null != collection && !collection.isEmpty();
    }

    @Contract(pure = true, value = "null -> false")
    public static boolean isNotEmpty(Map map) {
        return null != map && !map.isEmpty();
    }
}
