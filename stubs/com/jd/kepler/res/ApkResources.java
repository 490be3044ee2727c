/* Stand-in for the JD Kepler SDK's texts, by name (the name itself when it has none). */
package com.jd.kepler.res;

import java.util.Collections;
import java.util.Map;

public class ApkResources {
    private static final ApkResources INSTANCE = new ApkResources();
    private final Map<String, String> texts = Collections.singletonMap("kepler_check_net", "网络异常，请检查网络");

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    public String getString(String name) {
        String text = texts.get(name);
        return text == null ? name : text;
    }
}
