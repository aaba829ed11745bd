package com.androidnetworking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidNetworkingTest {
    @Test
    public void sendsThroughOkHttpAndReportsTheAnswerOrTheError() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean known = exchange.getRequestURI().getPath().equals("/kid/web-request");
            JsonObject echo = new JsonObject();
            echo.addProperty("method", exchange.getRequestMethod());
            echo.addProperty("token", exchange.getRequestHeaders().getFirst("Authorization"));
            echo.addProperty("query", exchange.getRequestURI().getQuery());
            echo.addProperty("body", body);
            String reply = known ? echo.toString() : "{\"message\":\"not found\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        List<Object> answers = new ArrayList<>();
        JSONObjectRequestListener listener = new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                answers.add(response);
            }

            @Override
            public void onError(ANError anError) {
                answers.add(anError);
            }
        };
        try {
            AndroidNetworking.post(base + "/kid/web-request").addHeaders("Authorization", "t0k")
                    .addQueryParameter("kidId", "5").addApplicationJsonBody(Collections.singletonMap("url", "a.b"))
                    .setPriority(Priority.HIGH).build().getAsJSONObject(listener);
            AndroidNetworking.get(base + "/missing").setPriority(Priority.LOW).build().getAsJSONObject(listener);
            for (int i = 0; i < 250 && answers.size() < 2; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            JSONObject ok = (JSONObject) answers.stream().filter(a -> a instanceof JSONObject).findFirst().get();
            assertEquals("POST", ok.getString("method"));
            assertEquals("t0k", ok.getString("token"));
            assertEquals("kidId=5", ok.getString("query"));
            assertEquals("a.b", new JSONObject(ok.getString("body")).getString("url"));
            ANError error = (ANError) answers.stream().filter(a -> a instanceof ANError).findFirst().get();
            assertEquals(404, error.getErrorCode());
            assertEquals("{\"message\":\"not found\"}", error.getErrorBody());
            assertEquals("GET", AndroidNetworking.get(base + "/kid/web-request").build()
                    .executeForJSONObject().getResult().getString("method"));
        } finally {
            server.stop(0);
        }
    }
}
