/*
 * Null-safe emptiness checks: each returns true only for a non-null list or map that holds
 * entries.
 */
package com.norberex.common.util;

import java.util.List;
import java.util.Map;

public class CheckUtils {
    public static boolean checkList(List list){
        return list != null && list.size() != 0;
    }
    public static boolean checkMap(Map map){
        return map != null && map.size() != 0;
    }
}
