/*
 * ARouter serialization service, registered at the route path /service/json, that converts between
 * JSON text and objects using Gson. init creates the Gson instance, and each conversion method
 * calls ensureGson first so that it still works if init has not run.
 */
package com.norberex.common.listener;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    public Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        ensureGson();
        return gson.fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        ensureGson();
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        ensureGson();
        return gson.fromJson(input, clazz);
    }

    public void ensureGson() {
        // Creates the instance lazily when init has not set it.
        if (gson == null) {
            gson = new Gson();
        }
    }

}
