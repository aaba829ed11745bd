// A plain stand-in for the app's REST backend, which cannot be had (it commands the kid devices): a
// small local HTTP server (the JDK's HttpServer) that answers every call that ApiService declares, and
// the app's direct calls, with JSON built from what the app sent and stored (in memory); it also
// carries the socket.io peer (SocketPeer). It is not that backend: it keeps accounts, children,
// devices and what the app posts, and hands back the stored data in the shape that each call's reply
// model has. It never reports a paid subscription.
// Start: `java ... backend.Backend` (port: system property backend.port, default 8089), or
// Backend.start(port) in a test; the app reaches it when the system property backend.url is
// http://localhost:PORT/api/ (RetrofitModule).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {
    public static final String PORT_PROPERTY = "backend.port";
    public static final int DEFAULT_PORT = 8089;
    private static final String API = "com.elrilin.app.apiclient.data.remote.ApiService";

    /** The shape of a reply's "result", read from the reply model that ApiService names. */
    private enum Shape { LIST, OBJECT, TEXT, ANY }

    /** One stored thing: a posted body, a child or a device, with the family (parent account) it belongs to. */
    private static final class Item {
        final int family;
        final JsonObject json;

        Item(int family, JsonObject json) {
            this.family = family;
            this.json = json;
        }
    }

    private static final class Account {
        int id;
        int family;
        int role;
        int kidId;
        JsonObject data;
    }

    /** What a read returns: the things stored by these writes (the other reads return what was posted to their own path). */
    private static final Map<String, String[]> READS = Map.ofEntries(
            Map.entry("v1/parent/kid-list", new String[] {"v1/kid/add-child"}),
            Map.entry("v1/parent/kid-devices", new String[] {"devices"}),
            Map.entry("v1/kid/device-ids", new String[] {"devices"}),
            Map.entry("v1/parent/rules-data", new String[] {"v1/parent/update-rules-data"}),
            Map.entry("v1/parent/parent-list", new String[] {"v1/parent/add-parent"}),
            Map.entry("v1/parent/location-geofence", new String[] {"v1/parent/update-location-geofence"}),
            Map.entry("v1/parent/kid-task-list", new String[] {"v1/parent/create-task"}),
            Map.entry("v1/kid/task-list", new String[] {"v1/parent/create-task"}),
            Map.entry("v1/kid/new-task-list", new String[] {"v1/parent/create-task"}),
            Map.entry("v1/parent/my-feedbacks", new String[] {"v1/parent/feedback"}),
            Map.entry("v1/parent/dashboard-alert", new String[] {"v1/kid/alerts", "v1/kid/alert-to-parent"}),
            Map.entry("v1/parent/child-dashboard-alert", new String[] {"v1/kid/alerts", "v1/kid/alert-to-parent"}),
            Map.entry("v1/kid/time-extension", new String[] {"v1/kid/request-time-extension"}),
            Map.entry("v1/parent/time-supervision", new String[] {"v1/parent/update-time-supervision"}),
            Map.entry("v1/parent/notifications", new String[] {"v1/kid/push-notification-to-parent"}),
            Map.entry("v1/parent/kid-activity-video-links", new String[] {"activity/videoLinks"}),
            Map.entry("v1/parent/kid-activity-nudity-alert", new String[] {"activity/nudityAlerts"}),
            Map.entry("v1/parent/kid-activity-screenshot", new String[] {"activity/screenshots"}),
            Map.entry("v1/parent/chat-message-history", new String[] {"chat"}));

    private final Gson gson = new Gson();
    private final Map<String, Shape> shapes = new HashMap<>();
    private final Map<String, List<Item>> store = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private int nextId = 1;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        Backend backend = start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
        System.out.println("Backend stand-in answering at " + backend.baseUrl());
    }

    /** Starts the stand-in on this port (0: a free one). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        backend.readShapes();
        backend.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.createContext("/socket.io/", new SocketPeer(backend)::handle);
        // the socket.io peer's long polls wait: each exchange gets its own thread
        backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    // Each ApiService method: its path and the type of its reply model's "result".
    private void readShapes() {
        try {
            for (Method method : Class.forName(API).getMethods()) {
                String path = path(method);
                Type[] params = method.getGenericParameterTypes();
                if (path == null || params.length == 0) continue;
                // a suspend fun's last parameter is Continuation<? super Response<Model>>
                Type response = ((WildcardType) ((ParameterizedType) params[params.length - 1]).getActualTypeArguments()[0]).getLowerBounds()[0];
                Class<?> model = (Class<?>) ((ParameterizedType) response).getActualTypeArguments()[0];
                shapes.put(path, shape(model));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ApiService is not on the class path", e);
        }
    }

    private static String path(Method method) throws ReflectiveOperationException {
        for (java.lang.annotation.Annotation a : method.getAnnotations()) {
            String name = a.annotationType().getSimpleName();
            if (name.equals("GET") || name.equals("POST")) return (String) a.annotationType().getMethod("value").invoke(a);
        }
        return null;
    }

    private static Shape shape(Class<?> model) {
        for (Field field : model.getDeclaredFields()) {
            if (!field.getName().equals("result") || Modifier.isStatic(field.getModifiers())) continue;
            Class<?> type = field.getType();
            if (Collection.class.isAssignableFrom(type)) return Shape.LIST;
            if (type == String.class) return Shape.TEXT;
            return type == Object.class ? Shape.ANY : Shape.OBJECT;
        }
        return Shape.ANY;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement body;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        }
        Account account = sessions.get(exchange.getRequestHeaders().getFirst("Authorization"));
        int status = 200;
        JsonObject reply;
        try {
            reply = answer(exchange.getRequestMethod(), path, query, body, account);
            status = reply.get("statusCode").getAsInt();
        } catch (RuntimeException e) {
            status = 500;
            reply = envelope(500, e.toString(), JsonNull.INSTANCE);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String method, String path, Map<String, String> query, JsonElement body, Account account) {
        int family = account == null ? 0 : account.family;
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        switch (path) {
            case "v1/parent/signup": return signup(in);
            case "v1/parent/login": return login(in, false);
            case "v1/parent/login-new": return login(in, true);
            case "v1/kid/device-attach": return attach(in, false);
            case "v1/kid/device-attach-new": return attach(in, true);
            case "v1/parent/verify-receipt": return envelope(400, "No active subscription", JsonNull.INSTANCE);
            case "v1/parent/usertype-detail": {
                JsonObject type = new JsonObject();
                type.addProperty("currentUser", account == null ? 1 : account.data.get("registerUserType").getAsInt());
                type.addProperty("productId", "");
                type.addProperty("monthlyProductId", "");
                return envelope(200, "OK", type);
            }
            case "v1/parent/parent-account": {
                // the signed-in parent's own account, as the account screen reads it
                JsonObject parent = account.data.deepCopy();
                parent.remove("password");
                return envelope(200, "OK", list(parent));
            }
            case "v1/parent/edit-account":
                // the fields posted (full name, country, time zone, phone) replace the account's
                in.entrySet().forEach(e -> { if (!e.getKey().equals("password")) account.data.add(e.getKey(), e.getValue()); });
                return envelope(200, "Account updated", JsonNull.INSTANCE);
            case "v1/parent/change-password":
                // the current password must be the account's; the new one then replaces it
                if (!text(account.data, "password").equals(text(in, "oldPassword"))) return envelope(400, "Current password is wrong", JsonNull.INSTANCE);
                account.data.addProperty("password", text(in, "newPassword"));
                return envelope(200, "Password changed", JsonNull.INSTANCE);
            case "v1/kid/message-count":
            case "v1/parent/push-notify-count": {
                // one entry with the family's counts: the chat messages kept, the tasks and the notifications stored
                JsonObject counts = new JsonObject();
                long messages = count(family, p -> p.equals("chat")), tasks = count(family, p -> p.contains("task")),
                        notifications = count(family, p -> p.contains("notification") && !p.contains("count"));
                counts.addProperty("parentMsgCount", messages);
                counts.addProperty("kidMsgCount", messages);
                counts.addProperty("TaskCountParent", tasks);
                counts.addProperty("TaskCountKid", tasks);
                counts.addProperty("NotificationCountParent", notifications);
                counts.addProperty("NotificationCountKid", notifications);
                return envelope(200, "OK", list(counts));
            }
            case "v1/kid/time-extension": {
                // the kid's time requests under the names the request history reads
                JsonArray asked = new JsonArray();
                for (Item item : items("v1/kid/request-time-extension")) {
                    if (item.family != family) continue;
                    JsonObject sent = item.json, request = new JsonObject();
                    request.add("ID", sent.get("ID"));
                    request.addProperty("reason", text(sent, "message"));
                    request.addProperty("request_time", Integer.parseInt(text(sent, "time")));
                    request.addProperty("req_time_at", text(sent, "activityDateTime"));
                    request.addProperty("start_time", text(sent, "start_time"));
                    asked.add(request);
                }
                JsonObject requests = new JsonObject();
                requests.add("timeExtentionRequests", asked);
                requests.add("dailLimitTimeExtentionRequests", new JsonArray());
                return envelope(200, "OK", requests);
            }
            case "v1/kid/activity": {
                // the kid device's activity upload: each entry of each list it carries (videoLinks, nudityAlerts, ...)
                // is kept under "activity/<list>" with the child and device it came from, for the parent's history reads
                for (Map.Entry<String, JsonElement> list : in.entrySet()) {
                    if (!list.getValue().isJsonArray()) continue;
                    for (JsonElement entry : list.getValue().getAsJsonArray()) {
                        JsonObject kept = save("activity/" + list.getKey(), family, entry.getAsJsonObject());
                        kept.addProperty("kidId", account.kidId);
                        kept.add("deviceId", account.data.get("deviceId"));
                    }
                }
                JsonObject synced = new JsonObject();
                synced.addProperty("subscriptionStatus", 0);
                return envelope(200, "OK", synced);
            }
            case "v1/parent/delete-screenshot-nudity-log":
            case "v1/parent/delete-kid-activity-screenshot":
            case "v1/parent/delete-keystroke-monitoring":
            case "v1/parent/delete-activity":
            case "v1/parent/delete-web-activity": {
                // the kept activity entries whose ids the request names (comma-joined, in the field of their kind) go,
                // or all the words typed in the app that a keystroke deletion names
                List<String> ids = new ArrayList<>();
                for (String kind : new String[] {"screenshot", "keystroke", "tiktok", "app", "nudity", "web", "video", "gallery", "social"}) {
                    for (String id : text(in, kind + "ActivityId").split(",")) ids.add(id.trim());
                }
                if (path.endsWith("keystroke-monitoring") && !text(in, "appName").isEmpty()) {
                    items("activity/keystrokes").removeIf(i -> i.family == family && text(i.json, "appName").equals(text(in, "appName")));
                }
                store.forEach((p, items) -> { if (p.startsWith("activity/")) items.removeIf(i -> i.family == family && ids.contains(text(i.json, "ID"))); });
                return envelope(200, "Deleted", JsonNull.INSTANCE);
            }
            case "v1/parent/keystroke-monitoring": {
                // the words the kid typed (the activity upload's "keystrokes") in the dates asked, one group per app
                Map<String, JsonObject> apps = new LinkedHashMap<>();
                for (Item item : items("activity/keystrokes")) {
                    String at = text(item.json, "activityDatetime");
                    if (!at.isEmpty() && (at.compareTo(query.getOrDefault("startDate", "")) < 0 || at.compareTo(query.getOrDefault("endDate", "~")) > 0)) continue;
                    if (item.family != family || !ofKid(item.json.get("kidId"), query.get("kidId"))) continue;
                    JsonObject group = apps.computeIfAbsent(text(item.json, "appName"), app -> new JsonObject());
                    group.add("appName", item.json.get("appName"));
                    group.add("appIcon", item.json.get("appIcon"));
                    if (!group.has("keystrokes")) group.add("keystrokes", new JsonArray());
                    group.getAsJsonArray("keystrokes").add(item.json);
                }
                JsonArray groups = new JsonArray();
                apps.values().forEach(groups::add);
                return envelope(200, "OK", groups);
            }
            case "v1/parent/kid-gallery-sync-results":
            case "v1/parent/kid-social-media-sync-results": {
                // the gallery items and social-media messages that the kid's device sent ("gallery", "socialMedia"), of the
                // device that these reads name under kidId (their screens pick a device), with the ids under the names they read;
                // the messages of the app the history picked
                boolean gallery = path.contains("gallery");
                String app = query.getOrDefault("appPackageName", "");
                JsonArray found = new JsonArray();
                for (Item item : items(gallery ? "activity/gallery" : "activity/socialMedia")) {
                    if (item.family != family || !text(item.json, "deviceId").equals(query.get("kidId")) || !app.isEmpty() && !app.equals(text(item.json, "packageName"))) continue;
                    item.json.add(gallery ? "galleryId" : "socialHistorId", item.json.get("ID"));
                    found.add(item.json);
                }
                return envelope(200, "OK", found);
            }
            case "v1/parent/app-activity-data": {
                // the device's app use (the activity upload's "appUsage": app, package, category, hour, seconds), by app and
                // by category per hour, and per app in all, the most used first (its first use's id as the app's)
                JsonArray uses = new JsonArray();
                Map<String, JsonObject> apps = new LinkedHashMap<>();
                for (Item item : items("activity/appUsage")) {
                    if (item.family != family || !text(item.json, "deviceId").equals(query.get("deviceId"))) continue;
                    uses.add(item.json);
                    JsonObject app = apps.get(text(item.json, "packageName"));
                    if (app != null) app.addProperty("duration", app.get("duration").getAsInt() + item.json.get("duration").getAsInt());
                    else apps.put(text(item.json, "packageName"), app = item.json.deepCopy());
                    app.add("appId", app.get("ID"));
                }
                List<JsonObject> used = new ArrayList<>(apps.values());
                used.sort((a, b) -> b.get("duration").getAsInt() - a.get("duration").getAsInt());
                JsonObject activity = new JsonObject();
                activity.add("appBasedData", uses);
                activity.add("appCategoryBasedData", uses);
                activity.add("mostUsedApps", gson.toJsonTree(used));
                return envelope(200, "OK", activity);
            }
            case "v1/parent/app-activity-detail": {
                // one app's screenshots (those of the activity upload's "screenshots" taken in it) as the detail reads them
                JsonArray shots = new JsonArray();
                for (Item item : items("activity/screenshots")) {
                    if (item.family != family || !text(item.json, "deviceId").equals(query.get("deviceId")) || !text(item.json, "package_name").equals(query.get("packageName"))) continue;
                    JsonObject shot = new JsonObject();
                    shot.add("ID", item.json.get("ID"));
                    shot.add("deviceId", item.json.get("deviceId"));
                    shot.add("appName", item.json.get("app_name"));
                    shot.add("screenshotUrl", item.json.get("screenShotUrl"));
                    shot.add("screenshotDatetime", item.json.get("screenShotDateTime"));
                    shots.add(shot);
                }
                JsonObject detail = new JsonObject();
                detail.add("screenshotData", shots);
                return envelope(200, "OK", detail);
            }
            case "v1/parent/activity-web": {
                // the websites the kid's device visited (the activity upload's "websiteVisited": name, title, url, seconds)
                // under the names and the activity type the web history reads, and their time in all
                JsonArray visited = new JsonArray();
                int total = 0;
                for (Item item : items("activity/websiteVisited")) {
                    if (item.family != family || !ofKid(item.json.get("kidId"), query.get("kidId"))) continue;
                    JsonObject site = item.json.deepCopy();
                    site.add("websiteName", item.json.get("name"));
                    site.add("websiteTitle", item.json.get("title"));
                    site.addProperty("type", "WEBSITE_VISITED");
                    visited.add(site);
                    total += item.json.has("duration") ? item.json.get("duration").getAsInt() : 0;
                }
                JsonObject web = new JsonObject();
                web.add("websiteActivities", visited);
                web.addProperty("totalUsedTime", total);
                return envelope(200, "OK", web);
            }
            case "v1/parent/update-block-channel":
                // the video entry's block state turns over (the request carries the state that the row showed)
                for (Item item : items("activity/videoLinks")) {
                    if (item.family == family && text(item.json, "ID").equals(text(in, "activityId"))) item.json.addProperty("isBlock", "0".equals(text(in, "isBlock")) ? 1 : 0);
                }
                return envelope(200, "OK", JsonNull.INSTANCE);
            case "v1/kid/language": return envelope(200, "OK", languages());
            case "v1/kid/change-language": return envelope(200, "OK", translations());
            case "v1/kid/add-child": {
                JsonObject child = save("v1/kid/add-child", family, in);
                child.add("image", in.get("childPic"));
                child.addProperty("parentID", account == null ? 0 : account.id);
                JsonObject id = new JsonObject();
                id.addProperty("ID", child.get("ID").getAsInt());
                return envelope(200, "OK", list(id));
            }
            case "v1/parent/update-rules-data": {
                // one rule record per child: a saved rule replaces the child's earlier one
                JsonElement kid = in.get("kidId");
                items("v1/parent/update-rules-data").removeIf(i -> i.family == family && Objects.equals(i.json.get("kidId"), kid));
                save("v1/parent/update-rules-data", family, in).add("id", kid);
                return envelope(200, "OK", JsonNull.INSTANCE);
            }
            case "v1/parent/add-parent":
            case "v1/parent/update-parent":
            case "v1/parent/delete-parent": {
                // a co-parent is listed (v1/parent/parent-list) under the names the list reads;
                // an edit renames it or changes its photo, a removal drops it
                List<Item> parents = items("v1/parent/add-parent");
                parents.removeIf(i -> i.family == family && i.json.get("ID").equals(in.get("id")));
                if (path.endsWith("delete-parent")) return envelope(200, "Parent removed", JsonNull.INSTANCE);
                JsonObject parent = new JsonObject();
                if (in.has("id")) parent.add("ID", in.get("id"));
                parent.add("FullName", in.get("name"));
                parent.add("Email", in.get("email"));
                parent.add("AdditionalParentImage", in.get("image"));
                return envelope(200, "OK", save("v1/parent/add-parent", family, parent));
            }
            default:
                if (method.equals("POST")) {
                    JsonObject saved = save(path, family, in);
                    query.forEach(saved::addProperty);
                    return envelope(200, "OK", shapes.get(path) == Shape.ANY ? saved : empty(path));
                }
                return envelope(200, "OK", read(path, query, family));
        }
    }

    private JsonObject signup(JsonObject in) {
        String email = in.get("email").getAsString();
        for (Account a : accounts) {
            if (a.role != 3 && a.data.get("Email").getAsString().equalsIgnoreCase(email)) return envelope(400, "Email already registered", JsonNull.INSTANCE);
        }
        Account account = new Account();
        account.id = account.family = nextId++;
        account.role = 2;
        account.data = new JsonObject();
        account.data.addProperty("ID", account.id);
        account.data.addProperty("Email", email);
        account.data.addProperty("FullName", in.get("fullName").getAsString());
        account.data.addProperty("phone_no", in.get("phone_no").getAsString());
        account.data.addProperty("UserRoleID", 2);
        account.data.addProperty("registerUserType", 1);
        account.data.addProperty("password", in.get("password").getAsString());
        accounts.add(account);
        return envelope(200, "OK", session(account));
    }

    // The app sends the password encrypted; it is compared as sent.
    private JsonObject login(JsonObject in, boolean encrypted) {
        for (Account a : accounts) {
            if (a.role == 2 && a.data.get("Email").getAsString().equalsIgnoreCase(in.get("email").getAsString())
                    && a.data.get("password").getAsString().equals(in.get("password").getAsString())) {
                JsonObject result = session(a);
                return encrypted ? envelope(200, "OK", new JsonPrimitive(encrypt(result))) : envelope(200, "OK", result);
            }
        }
        return envelope(400, "Invalid email or password", JsonNull.INSTANCE);
    }

    // A kid device pairs with the code that the parent registered for a child (v1/parent/parent-pin).
    private JsonObject attach(JsonObject in, boolean encrypted) {
        String pin = text(in, "deviceAttachPin");
        String qr = text(in, "deviceAttachQrCode");
        for (Item code : items("v1/parent/parent-pin")) {
            if (!(!pin.isEmpty() && pin.equals(text(code.json, "deviceAttachPin")) || !qr.isEmpty() && qr.equals(text(code.json, "deviceAttachQrCode")))) continue;
            Account parent = accounts.stream().filter(a -> a.role == 2 && a.family == code.family).findFirst().orElse(null);
            if (parent == null) continue;
            JsonObject device = save("devices", parent.family, new JsonObject());
            device.addProperty("kidId", code.json.get("kidId").getAsInt());
            device.addProperty("name", text(in, "deviceName"));
            device.addProperty("device_name", text(in, "deviceName"));
            device.addProperty("model", text(in, "deviceModel"));
            Account kid = new Account();
            kid.id = parent.id;
            kid.family = parent.family;
            kid.role = 3;
            kid.kidId = code.json.get("kidId").getAsInt();
            kid.data = parent.data.deepCopy();
            kid.data.remove("password");
            kid.data.addProperty("UserRoleID", 3);
            kid.data.addProperty("kidId", kid.kidId);
            kid.data.addProperty("deviceId", device.get("ID").getAsInt());
            accounts.add(kid);
            JsonObject result = session(kid);
            return encrypted ? envelope(200, "OK", new JsonPrimitive(encrypt(result))) : envelope(200, "OK", result);
        }
        return envelope(400, "Invalid pairing code", JsonNull.INSTANCE);
    }

    private JsonObject session(Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        JsonObject result = account.data.deepCopy();
        result.remove("password");
        result.addProperty("accessToken", token);
        return result;
    }

    /** Keeps what the socket.io peer relays (the chat messages). */
    synchronized JsonObject keep(String path, int family, JsonObject json) {
        return save(path, family, json);
    }

    private JsonObject save(String path, int family, JsonObject json) {
        JsonObject copy = json.deepCopy();
        if (!copy.has("ID")) copy.addProperty("ID", nextId++);
        items(path).add(new Item(family, copy));
        return copy;
    }

    private long count(int family, java.util.function.Predicate<String> path) {
        return store.entrySet().stream().filter(e -> path.test(e.getKey()))
                .flatMap(e -> e.getValue().stream()).filter(i -> i.family == family).count();
    }

    private List<Item> items(String path) {
        return store.computeIfAbsent(path, p -> new ArrayList<>());
    }

    // A read returns the family's stored things (those of the child the query names, if they name one).
    private JsonElement read(String path, Map<String, String> query, int family) {
        JsonArray found = new JsonArray();
        String kid = query.getOrDefault("kidId", query.get("childId"));
        for (String source : READS.getOrDefault(path, new String[] {path})) {
            for (Item item : items(source)) {
                if (item.family == family && (kid == null || ofKid(item.json.get("kidId"), kid))) found.add(item.json);
            }
        }
        Shape shape = shapes.getOrDefault(path, Shape.LIST);
        if (shape == Shape.LIST) return found;
        if (shape == Shape.ANY) return found.isEmpty() ? JsonNull.INSTANCE : found.get(found.size() - 1);
        return empty(path);
    }

    // A thing names its child by "kidId" (one id or a list); a thing that names none belongs to every child.
    private static boolean ofKid(JsonElement kidId, String kid) {
        if (kidId == null || kidId.isJsonNull()) return true;
        if (kidId.isJsonArray()) {
            for (JsonElement id : kidId.getAsJsonArray()) if (id.isJsonPrimitive() && id.getAsString().equals(kid)) return true;
            return kidId.getAsJsonArray().isEmpty();
        }
        return kidId.isJsonPrimitive() && kidId.getAsString().equals(kid);
    }

    private JsonElement empty(String path) {
        switch (shapes.getOrDefault(path, Shape.ANY)) {
            case LIST: return new JsonArray();
            case OBJECT: return new JsonObject();
            case TEXT: return new JsonPrimitive("");
            default: return JsonNull.INSTANCE;
        }
    }

    private static JsonArray list(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static JsonArray languages() {
        JsonObject english = new JsonObject();
        english.addProperty("id", 1);
        english.addProperty("Language", "English");
        english.addProperty("LanguageLocalCode", "en");
        english.addProperty("isDefault", 1);
        english.addProperty("status", 1);
        english.addProperty("IsRTL", 0);
        return list(english);
    }

    // The translation map that the splash asks for: every key the app looks up (LanguageConstant),
    // each with its own readable form ("CHILD_DETAIL_ONLINE" -> "Child detail online").
    private static JsonArray translations() {
        JsonArray labels = new JsonArray();
        try {
            int id = 1;
            for (Field field : Class.forName("com.elrilin.app.utils.LanguageConstant").getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) continue;
                String key = (String) field.get(null);
                String text = key.replace('_', ' ').toLowerCase(Locale.ENGLISH);
                JsonObject label = new JsonObject();
                label.addProperty("IsRTL", 0);
                label.addProperty("LanguageID", 1);
                label.addProperty("LanguageName", "English");
                label.addProperty("TranslationID", id++);
                label.addProperty("TranslationLabel", key);
                label.addProperty("TranslationLanguageID", 1);
                label.addProperty("TranslationText", text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1));
                labels.add(label);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return labels;
    }

    private static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", code == 200);
        reply.addProperty("statusCode", code);
        reply.addProperty("message", message);
        reply.addProperty("extras", "");
        reply.add("result", result);
        return reply;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // Replies that the app decrypts with AesAlgo are encrypted with the Remote Config security key and
    // IV: the settings file that the system property remoteconfig.file names, else
    // remote_config.properties on the class path (the Remote Config replacement reads the same).
    private String encrypt(JsonObject result) {
        try {
            Properties settings = new Properties();
            String file = System.getProperty("remoteconfig.file");
            URL url = file != null ? new File(file).toURI().toURL() : Backend.class.getClassLoader().getResource("remote_config.properties");
            if (url == null) throw new IllegalStateException("no Remote Config settings for the security key");
            try (InputStream in = url.openStream()) {
                settings.load(in);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(settings.getProperty("security_key").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(settings.getProperty("security_iv").getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(gson.toJson(result).getBytes(StandardCharsets.UTF_8)));
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
