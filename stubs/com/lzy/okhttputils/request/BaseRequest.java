// Stand-in for the request builders of the outside library com.lzy.okhttputils (not served by any
// registry), written for this app from its callers: the shared part of GetRequest and PostRequest. Each
// builder method returns the request's own type; execute() runs the call on the calling thread.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode;
    /** Parameters in the order given; a later value for the same key replaces the earlier one. */
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    /** A null value leaves the parameter out. */
    public R params(String key, String value, boolean... isReplace) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> values, boolean... isReplace) {
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return self();
    }

    /** The okhttp3 request for this builder: the URL, the tag and the parameters. */
    protected abstract Request buildRequest();

    public Response execute() throws IOException {
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(buildRequest()).execute();
    }
}
