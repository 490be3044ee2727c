/*
 * Holds one process-wide Retrofit plus a header map shared by every client built here. init must
 * run before create or createService, since retrofit is null until then. Each init builds an
 * OkHttpClient whose interceptor sends requests aimed at that call's host and port to the latest
 * baseUrl and adds every stored header. addHeader and removeHeader change the map that interceptor
 * reads on each request, so a change reaches every service's later requests.
 */
package com.norberex.basecore.retrofit;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.http.gson.GsonConverterFactory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the app's Retrofit on the base URL given by BaseApplication.initHttpClient, and the
 * services on it; the headers added here go with every request.
 */
public class RetrofitManager {

    private static final String TOKEN = "accesstoken";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile RetrofitManager instance;

    private final Map<String, String> headers = new ConcurrentHashMap<>();

    private Retrofit retrofit;

    /**
     * Volatile because interceptors on OkHttp threads read it while a later init may replace it.
     */
    private volatile HttpUrl baseUrl;

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public static Retrofit getRetrofit() {
        return getInstance().retrofit;
    }

    /**
     * Rebuilds the client on this base URL; services created before go there too (a domain switch
     * takes effect at once).
     */
    public void init(String baseUrl) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, before any field is
        // changed.
        HttpUrl own = HttpUrl.get(baseUrl);
        this.baseUrl = own;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    HttpUrl url = chain.request().url();
                    HttpUrl now = this.baseUrl;
                    // Matches on the host and port of this init's URL. For example, a service
                    // built when the base was host a on port 443 has those requests sent, after
                    // init to host b on port 8080 over http, to b:8080 with http. Requests to
                    // other hosts pass unchanged.
                    if (url.host().equals(own.host()) && url.port() == own.port()) {
                        builder.url(url.newBuilder().scheme(now.scheme()).host(now.host()).port(now.port()).build());
                    }
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // header() replaces any header of the same name already on the request, so
                        // stored values override ones set per call.
                        builder.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * withToken false: the service's requests go without the access token.
     */
    public <T> T createService(Class<T> service, boolean withToken) {
        if (withToken) {
            return create(service);
        }
        // Copies the current client, keeping its timeouts and its rewrite interceptor, and appends
        // one that strips the token. The token is already added by then, since application
        // interceptors run in the order they were added.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().removeHeader(TOKEN).build()))
                .build();
        return retrofit.newBuilder().client(client).build().create(service);
    }

    public void addHeader(String key, String value) {
        // A null value removes the key instead, since ConcurrentHashMap rejects null values.
        if (value == null) {
            headers.remove(key);
        } else {
            headers.put(key, value);
        }
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }
}
