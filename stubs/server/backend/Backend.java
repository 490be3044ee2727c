/*
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 (okhttp's
 * MockWebServer with a dispatcher) that answers the endpoints the app's jobs call, in the envelope the
 * app's BaseResponse reads ({status, msg, data}; status 200 is success), keeping what the app sends in
 * memory (Store) so that what is posted is what is read back. Each part registers its endpoints in its
 * own *Routes class, listed in start().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Backend {

    /** An endpoint: returns the data of a successful answer, or throws Fail. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refused request: answered with this status and message. */
    public static final class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public static final Gson GSON = new Gson();

    public final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final MockWebServer server = new MockWebServer();

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        LoginRoutes.register(backend);
        CommonRoutes.register(backend);
        HomeRoutes.register(backend);
        PlayerRoutes.register(backend);
        MyRoutes.register(backend);
        NewsRoutes.register(backend);
        ShopRoutes.register(backend);
        CircleRoutes.register(backend);
        EditRoutes.register(backend);
        backend.server.setDispatcher(backend.dispatcher());
        backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return backend;
    }

    /** The base URL the app is pointed at, ending in '/'. */
    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Registers an endpoint by its path relative to the base URL, for any method; returns the one it replaces. */
    public Handler on(String path, Handler handler) {
        return handlers.put(path.startsWith("/") ? path.substring(1) : path, handler);
    }

    private Dispatcher dispatcher() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Call call = new Call(Backend.this, request);
                Handler handler = handlers.get(call.path);
                JsonObject body = new JsonObject();
                if (handler == null) {
                    return new MockResponse().setResponseCode(404).setBody("no endpoint " + call.path);
                }
                try {
                    Object data = handler.handle(call);
                    if (data instanceof MockResponse) {
                        return (MockResponse) data;
                    }
                    body.addProperty("status", 200);
                    body.addProperty("msg", "success");
                    body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Fail fail) {
                    body.addProperty("status", fail.status);
                    body.addProperty("msg", fail.getMessage());
                } catch (Exception e) {
                    body.addProperty("status", 500);
                    body.addProperty("msg", String.valueOf(e));
                }
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(GSON.toJson(body));
            }
        };
    }
}
