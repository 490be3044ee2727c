/*
 * Works as an OkHttp interceptor that lets the request proceed unchanged, then merges any
 * Set-Cookie headers of the response into a string set stored under "cookie" in the app's CONFIG
 * shared preferences. Each new header first removes stored entries whose text before the first '='
 * matches its name. Stored cookies with other names are kept.
 */
package app.http.gson;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContext;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);//执行链式请求;

        //把响应中的 Set-Cookie 保存到本地
        if (!response.headers("Set-Cookie").isEmpty()) {
            SharedPreferences prefs = AppContext.getAppContext().getSharedPreferences(AppContext.CONFIG, Context.MODE_PRIVATE);
            // Copied into a new HashSet because the set returned by getStringSet must not be
            // modified in place.
            HashSet<String> cookies = new HashSet<>(prefs.getStringSet("cookie", new HashSet<String>()));

            for (String header : response.headers("Set-Cookie")) {
                String name = header.split("=", 2)[0].trim();
                for (Iterator<String> it = cookies.iterator(); it.hasNext(); ) {
                    if (it.next().split("=", 2)[0].trim().equals(name)) {
                        it.remove();
                    }
                }
                cookies.add(header);
            }

            //保存cookies到本地;
            SharedPreferences.Editor editor = prefs.edit();
            // Merges into the stored set; a cookie is replaced only by a new one of the same name.
            editor.putStringSet("cookie", cookies);
            // commit writes synchronously on whichever thread runs this interceptor, and its
            // boolean result is ignored.
            editor.commit();

        }

        return response;

    }
}
