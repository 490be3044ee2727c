package app.http.gson;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContext;

import java.io.IOException;
import java.util.HashSet;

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
            HashSet<String> cookies = new HashSet<>();

            // A set removes duplicate header lines.
            for (String header : response.headers("Set-Cookie")) {
                cookies.add(header);
            }

            //保存cookies到本地;
            SharedPreferences.Editor editor = AppContext.getAppContext().getSharedPreferences(AppContext.CONFIG, Context.MODE_PRIVATE).edit();
            // Overwrites the whole stored set, so cookies from earlier responses are dropped
            // whenever a response carries any Set-Cookie.
            editor.putStringSet("cookie", cookies);
            // commit() writes synchronously on the network thread before the response is returned.
            editor.commit();

        }

        return response;

    }
}
