// A replacement written for this project (Fast Android Networking is not served): one request,
// sent by OkHttp. A body added with addApplicationJsonBody is the object as Gson writes it. The
// asynchronous answer reaches the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Builder<?> spec;

    private ANRequest(Builder<?> spec) {
        this.spec = spec;
    }

    public abstract static class Builder<B extends Builder<B>> {
        final String method;
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        String jsonBody;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return self();
        }

        public B addQueryParameter(String key, String value) {
            query.put(key, value);
            return self();
        }

        public B setPriority(Priority priority) {
            return self();
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        public PostRequestBuilder addApplicationJsonBody(Object body) {
            jsonBody = new Gson().toJson(body);
            return this;
        }
    }

    private Call call() {
        HttpUrl.Builder url = HttpUrl.get(spec.url).newBuilder();
        for (Map.Entry<String, String> q : spec.query.entrySet()) url.addQueryParameter(q.getKey(), q.getValue());
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> h : spec.headers.entrySet()) request.header(h.getKey(), h.getValue());
        RequestBody body = spec.jsonBody != null ? RequestBody.create(spec.jsonBody, JSON)
                : spec.method.equals("POST") ? RequestBody.create(new byte[0], null) : null;
        return CLIENT.newCall(request.method(spec.method, body).build());
    }

    private static JSONObject answer(Response response) throws ANError {
        String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            throw new ANError(0, null, "connectionError", e);
        }
        if (!response.isSuccessful()) throw new ANError(response.code(), body, "responseFromServerError", null);
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new ANError(response.code(), body, "parseError", e);
        }
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Call call;
        try {
            call = call();
        } catch (RuntimeException e) {
            main.post(() -> listener.onError(new ANError(0, null, "connectionError", e)));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(0, null, "connectionError", e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    JSONObject json = answer(r);
                    main.post(() -> listener.onResponse(json));
                } catch (ANError e) {
                    main.post(() -> listener.onError(e));
                }
            }
        });
    }

    public ANResponse<JSONObject> executeForJSONObject() {
        try (Response response = call().execute()) {
            return new ANResponse<>(answer(response));
        } catch (ANError | IOException | RuntimeException e) {
            return new ANResponse<>(null);
        }
    }
}
