// Stand-in for the outside library com.lzy.okhttputils (not served by any registry), written for this app
// from its callers: one shared okhttp3 client with an in-memory cookie jar, request builders for GET and
// POST, and cancelling by tag. When the system property "portal.url" is set (e.g. http://127.0.0.1:40123)
// every request made through the shared client goes to its scheme, host and port, keeping path and query.
package com.lzy.okhttputils;

import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    private final OkHttpClient okHttpClient;

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new MemoryCookieJar())
                .addInterceptor(new PortalInterceptor())
                .build();
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Cancels the queued and running calls whose request was made with this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Replaces scheme, host and port with those of the system property portal.url, when it is set. */
    static HttpUrl portal(HttpUrl url) {
        String portal = System.getProperty("portal.url");
        if (portal == null || portal.isEmpty()) return url;
        HttpUrl base = HttpUrl.parse(portal);
        if (base == null) return url;
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private static class PortalInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = portal(request.url());
            if (!url.equals(request.url())) request = request.newBuilder().url(url).build();
            return chain.proceed(request);
        }
    }

    /**
     * Keeps cookies in memory by name, whatever the host and path that set them, and sends every live one
     * on each later call, so the session a login opens goes with the calls that follow.
     */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name())) it.remove();
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() <= now) it.remove();
                else result.add(cookie);
            }
            return result;
        }
    }
}
