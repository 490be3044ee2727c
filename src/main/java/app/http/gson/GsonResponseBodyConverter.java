/*
 * Reads the whole body as a string and throws ApiException with the status and "msg" when a
 * top-level "status" differs from HttpCode.CODE_HTTP_SUCCESS; otherwise the Gson adapter parses
 * the same string.
 */
package app.http.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.norberex.basecore.http.ApiException;

import com.norberex.base.log.Logger;
import com.norberex.constant.app.HttpCode;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 返回的具体数据对象
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        try {
            JSONObject json = new JSONObject(response);
            // A body without a status field goes straight to the adapter.
            if (json.has("status") && HttpCode.CODE_HTTP_SUCCESS != json.getInt("status")) {
                throw new ApiException(json.getInt("status"), json.getString("msg"));
            }
            return adapter.fromJson(response);
        } catch (JSONException e) {
            Logger.e("JSONException-------", e);
            throw new ApiException(HttpCode.CODE_HTTP_FAIL, e.getMessage());
        } finally {
            value.close();
        }
    }
}
