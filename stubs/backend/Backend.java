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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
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
            Map.entry("v1/parent/notifications", new String[] {"v1/kid/push-notification-to-parent", "v1/kid/alert-to-parent", "v1/kid/pick-me-up", "v1/kid/request-time-extension"}),
            Map.entry("v1/parent/kid-activity-video-links", new String[] {"activity/videoLinks"}),
            Map.entry("v1/parent/kid-activity-nudity-alert", new String[] {"activity/nudityAlerts"}),
            Map.entry("v1/parent/kid-activity-screenshot", new String[] {"activity/screenshots"}));

    private final Gson gson = new Gson();
    private final Map<String, Shape> shapes = new HashMap<>();
    private final Map<String, List<Item>> store = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private int nextId = 1;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        // on its own, out of the app's process: no app's Firestore here to take the admin lists
        Backend backend = serve(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
        System.out.println("Backend stand-in answering at " + backend.baseUrl());
    }

    /** Starts the stand-in on this port (0: a free one) in the app's process, with the service's admin lists in the app's Firestore. */
    public static Backend start(int port) throws IOException {
        Backend backend = serve(port);
        // the app's Firestore runs on the app's main looper: a caller with none (a plain call test) has no app to take them
        if (android.os.Looper.getMainLooper() != null) backend.writeAdminLists();
        return backend;
    }

    private static Backend serve(int port) throws IOException {
        Backend backend = new Backend();
        backend.readShapes();
        // the app's client keeps idle connections for 5 minutes and retries no failed call: the server keeps them longer than that
        System.setProperty("sun.net.httpserver.idleInterval", "600");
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

    /** Stops after the replies in flight (up to a second), so that none reaches the next test's app. */
    public void stop() {
        server.stop(1);
    }

    // The service's admin lists (the AdminSetRuleData documents: the app and web categories, the keyword languages, the
    // social apps, the set-up wizard's presets) in the app's Firestore (its in-process replacement), as the file
    // stubs/backend/admin-set-rule-data.json (read from the project directory) gives them, one document a member.
    private void writeAdminLists() {
        JsonObject lists = stubFile("admin-set-rule-data.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> list : lists.entrySet()) {
            com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("AdminSetRuleData").document(list.getKey())
                    .set(list.getValue());
        }
    }

    // One of the stand-in's own JSON files, stubs/backend/<name> (read from the project directory).
    private static JsonElement stubFile(String name) {
        try {
            return JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of("stubs/backend", name)));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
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
        // the IP-lookup service's stand-in (api/v1, in answer): without an address asked about, the asker's own
        if (path.equals("api/v1")) query.putIfAbsent("ipAddress", exchange.getRemoteAddress().getAddress().getHostAddress());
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
        // a kid device's session ends with its child (delete-kid): its token is refused from then on
        if (account != null && account.role == 3 && items("v1/kid/add-child").stream().noneMatch(i -> i.family == family && text(i.json, "ID").equals(String.valueOf(account.kidId)))) {
            return envelope(401, "Unauthorized", JsonNull.INSTANCE);
        }
        // Stripe's catalog (StripeHelper reaches it at the setting stripe.url): the plans and products posted, as Stripe lists them
        if (method.equals("GET") && (path.equals("v1/plans") || path.equals("v1/products"))) {
            JsonObject catalog = envelope(200, "OK", JsonNull.INSTANCE);
            catalog.add("data", read(path, query, family));
            return catalog;
        }
        // A stand-in for the outside IP-lookup service (the app reaches it at the setting iplookup.url): the address
        // asked about and its country; it knows only this machine's own addresses, whose country is the region of the
        // machine's locale, as the JVM started with it (user.country: the app's language changes leave it)
        if (method.equals("GET") && path.equals("api/v1")) {
            JsonObject lookup = envelope(200, "OK", JsonNull.INSTANCE), location = new JsonObject();
            try {
                InetAddress address = InetAddress.getByName(query.get("ipAddress"));
                boolean own = address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null;
                location.addProperty("country", own ? System.getProperty("user.country", "") : "");
            } catch (IOException e) {
                return envelope(422, "Invalid IP address", JsonNull.INSTANCE);
            }
            lookup.addProperty("ip", query.get("ipAddress"));
            lookup.add("location", location);
            return lookup;
        }
        if (method.equals("GET") && path.equals("v1/parent/play-store-live-review")) {
            // the store reviews posted here, with their average rating
            JsonArray kept = new JsonArray();
            items(path).forEach(i -> kept.add(i.json));
            JsonObject reviews = new JsonObject();
            reviews.add("limitedReviews", kept);
            reviews.addProperty("avgRating", items(path).stream().mapToDouble(i -> i.json.get("starRating").getAsDouble()).average().orElse(0));
            return envelope(200, "OK", reviews);
        }
        // a receipt sent, a reset mail and the kid's activity upload are read back as they were posted
        if (method.equals("GET") && (path.equals("v1/parent/verify-receipt") || path.equals("v1/parent/forget-password") || path.equals("v1/kid/activity"))) {
            return envelope(200, "OK", read(path, query, family));
        }
        switch (path) {
            case "v1/parent/signup": return signup(in);
            case "v1/parent/login": return login(in, false);
            case "v1/parent/login-new": return login(in, true);
            case "v1/kid/device-attach": return attach(in, false);
            case "v1/kid/device-attach-new": return attach(in, true);
            case "v1/parent/create-device": {
                // the kid device names itself: its paired device record (else a new one) takes the posted
                // name and model for the child; the reply is the device, the child and a new token
                JsonElement deviceId = account.data.get("deviceId");
                JsonObject device = items("devices").stream().filter(i -> i.family == family && i.json.get("ID").equals(deviceId))
                        .map(i -> i.json).findFirst().orElseGet(() -> save("devices", family, new JsonObject()));
                device.add("kidId", in.get("kid_id"));
                device.add("name", in.get("device_name"));
                device.add("device_name", in.get("device_name"));
                device.add("model", in.get("device_model"));
                JsonObject result = session(account);
                result.add("Device_ID", device.get("ID"));
                result.add("ID", in.get("kid_id"));
                items("v1/kid/add-child").stream().filter(i -> i.family == family && i.json.get("ID").equals(in.get("kid_id")))
                        .findFirst().ifPresent(kid -> { result.add("childName", kid.json.get("childName")); result.add("image", kid.json.get("image")); });
                return envelope(200, "OK", result);
            }
            case "v1/parent/create-pin":
                // the parent's PIN is kept on the parent's account (loginPin), which the login, pairing and slot replies carry
                account.data.add("loginPin", in.get("appLoginPin"));
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? save(path, family, in) : empty(path));
            case "v1/parent/verify-receipt":
                // a receipt sent is kept (a read returns the last one), and none makes a plan paid
                save(path, family, in);
                return envelope(400, "No active subscription", JsonNull.INSTANCE);
            case "v1/parent/usertype-detail": {
                JsonObject type = new JsonObject();
                type.addProperty("currentUser", account == null ? 1 : account.data.get("registerUserType").getAsInt());
                type.addProperty("productId", "");
                type.addProperty("monthlyProductId", "");
                return envelope(200, "OK", type);
            }
            case "v1/parent/trial-period2": {
                // the signed-in parent's plan record: the account, whose referral window and time zone it names if it
                // keeps them (the stand-in keeps no trial time, so none is left, and never a paid plan)
                JsonObject trial = account.data.deepCopy();
                trial.remove("password");
                for (String key : new String[] {"ReferralStart", "ReferralEnd", "Name"}) trial.addProperty(key, text(account.data, key));
                return envelope(200, "OK", list(trial));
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
            case "v1/parent/delete-parent-account":
                // the signed-in parent's account goes, with its sessions
                accounts.remove(account);
                sessions.values().removeIf(a -> a == account);
                return envelope(200, "Account deleted", JsonNull.INSTANCE);
            case "v1/parent/registered-parents": {
                // the parents who signed up with this parent's referral code, a page of them, under the names the list reads
                int size = Integer.parseInt(query.getOrDefault("size", "10")), skip = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size;
                JsonArray referred = new JsonArray();
                accounts.stream().filter(a -> a.role == 2 && text(a.data, "referredBy").equals(text(account.data, "ReferralCode")))
                        .skip(skip).limit(size).forEach(a -> {
                            JsonObject parent = new JsonObject();
                            parent.add("ParentName", a.data.get("FullName"));
                            parent.add("Email", a.data.get("Email"));
                            parent.add("DateCreated", a.data.get("DateCreated"));
                            referred.add(parent);
                        });
                JsonObject page = new JsonObject();
                page.add("list", referred);
                return envelope(200, "OK", page);
            }
            case "v1/parent/feedback": {
                // kept under the names that the feedback list (v1/parent/my-feedbacks) reads
                JsonObject feedback = new JsonObject();
                feedback.add("feedback_details", in.get("message"));
                feedback.add("Rating", in.get("rating"));
                save(path, family, feedback);
                return envelope(200, "Thank you for your feedback", JsonNull.INSTANCE);
            }
            case "v1/parent/forget-password": {
                // the parent's account gets a reset token and a 4-digit code, which goes by e-mail: the
                // stand-in keeps the mail as the request's record (read back under the same path)
                Account parent = accounts.stream().filter(a -> a.role == 2 && a.data.get("Email").getAsString().equalsIgnoreCase(text(in, "email")))
                        .findFirst().orElse(null);
                if (parent == null) return envelope(400, "Email is not registered", JsonNull.INSTANCE);
                JsonObject mail = save(path, parent.family, in);
                mail.addProperty("token", UUID.randomUUID().toString());
                mail.addProperty("otp", 1000 + new java.util.Random().nextInt(9000));
                JsonObject token = new JsonObject();
                token.add("token", mail.get("token"));
                return envelope(200, "A verification code was sent to your e-mail", list(token));
            }
            case "v1/parent/verification-new": {
                // the encrypted {email, otp} must name the code last mailed to that address
                JsonObject sent = JsonParser.parseString(plain(in, "encryptedVerifyRequest")).getAsJsonObject();
                for (Item mail : items("v1/parent/forget-password")) {
                    if (text(mail.json, "email").equalsIgnoreCase(text(sent, "email")) && text(mail.json, "otp").equals(text(sent, "otp"))) {
                        mail.json.addProperty("verified", true);
                        return envelope(200, "Code verified", JsonNull.INSTANCE);
                    }
                }
                return envelope(400, "Invalid code", JsonNull.INSTANCE);
            }
            case "v1/parent/reset-password": {
                // a verified reset token sets the account's new password
                for (Item mail : items("v1/parent/forget-password")) {
                    if (!text(mail.json, "token").equals(text(in, "token")) || !mail.json.has("verified")) continue;
                    accounts.stream().filter(a -> a.role == 2 && a.data.get("Email").getAsString().equalsIgnoreCase(text(mail.json, "email")))
                            .forEach(a -> a.data.addProperty("password", plain(in, "password")));
                    return envelope(200, "Password changed", JsonNull.INSTANCE);
                }
                return envelope(400, "Invalid token", JsonNull.INSTANCE);
            }
            case "v1/parent/message-list": {
                // one conversation per chat room of the family, with its newest message
                Map<Integer, JsonObject> rooms = new LinkedHashMap<>();
                for (Item item : items("chat")) {
                    if (item.family != family) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("parentId", family);
                    // the room's child (the kid part of the room); a kid device's row names the parent, a parent's the child; no pictures are kept
                    row.add("childId", item.json.get("kidId"));
                    row.addProperty("name", account != null && account.role == 3 ? accounts.stream().filter(a -> a.role == 2 && a.family == family)
                            .map(a -> text(a.data, "FullName")).findFirst().orElse("") : items("v1/kid/add-child").stream()
                            .filter(i -> i.family == family && i.json.get("ID").equals(item.json.get("kidId"))).map(i -> text(i.json, "childName")).findFirst().orElse(""));
                    row.addProperty("image", "");
                    row.addProperty("gender", "");
                    row.add("roomId", item.json.get("roomId"));
                    row.addProperty("message", text(item.json, "Message"));
                    row.addProperty("dateCreated", text(item.json, "dateCreated"));
                    row.add("type", item.json.get("type"));
                    rooms.put(item.json.get("roomId").getAsInt(), row);
                }
                return envelope(200, "OK", gson.toJsonTree(rooms.values()));
            }
            case "v1/parent/chat-message-history": {
                // the messages of the chat room that the chat names (roomId), a page of them
                int size = Integer.parseInt(query.getOrDefault("pageSize", "500")), skip = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size;
                JsonArray messages = new JsonArray();
                items("chat").stream().filter(i -> i.family == family && text(i.json, "roomId").equals(query.get("roomId")))
                        .skip(skip).limit(size).forEach(i -> messages.add(i.json));
                return envelope(200, "OK", messages);
            }
            case "v1/parent/update-push-notify-count": {
                // the parent opened the feed: what the kids told it so far is read
                store.forEach((p, items) -> items.stream().filter(i -> i.family == family && p.contains("notification") && !p.contains("count"))
                        .forEach(i -> i.json.addProperty("parentRead", 1)));
                save(path, family, in);
                return envelope(200, "OK", empty(path));
            }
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
                // the parent's count is of what came since the parent last opened the feed
                long unread = store.entrySet().stream().filter(e -> e.getKey().contains("notification") && !e.getKey().contains("count"))
                        .flatMap(e -> e.getValue().stream()).filter(i -> i.family == family && !i.json.has("parentRead")).count();
                counts.addProperty("NotificationCountParent", unread);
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
                    request.addProperty("req_time_timeExtension", text(sent, "time"));
                    // the device's "yyyy-MM-dd HH:mm:ss" kept as the server's timestamp form
                    String at = text(sent, "activityDateTime");
                    request.addProperty("req_time_at", at.isEmpty() ? at : at.replace(' ', 'T') + ".000Z");
                    request.addProperty("start_time", text(sent, "start_time"));
                    // the parent's answer (v1/parent/accept-reject-extension: 1 accepted, 2 rejected), none while pending
                    request.add("is_timeExtension_approved", sent.get("requestStatus"));
                    asked.add(request);
                }
                JsonObject requests = new JsonObject();
                requests.add("timeExtentionRequests", asked);
                requests.add("dailLimitTimeExtentionRequests", new JsonArray());
                return envelope(200, "OK", requests);
            }
            case "v1/kid/slots": {
                // the kid device's time for the asked day, from what the parent saved for it: the time supervision of the device's
                // rules document (the time supervision screen, which also sends it to update-time-supervision, and the daily
                // limit screen write it), and the extra seconds of the time requests accepted that day
                JsonObject slot = new JsonObject(), time = new JsonObject();
                String day = query.getOrDefault("day", "");
                if (account == null) return envelope(200, "OK", slot);
                Map<String, Object> rules = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection(text(account.data, "deviceId"))
                        .document("SetRuleDataModel").get().getResult().getData();
                if (rules != null && rules.get("timesupervison") != null) time = gson.toJsonTree(rules.get("timesupervison")).getAsJsonObject();
                slot.addProperty("IsDeviceTimeSupervisionEnabled", text(time, "isDeviceTimeSupervisionEnabled").startsWith("1") ? 1 : 0);
                slot.addProperty("IsBlockWebAndAppEnabled", text(time, "isBlockWebAndAppEnabled").startsWith("1") ? 1 : 0);
                JsonObject limits = time.has("dailyLimit") ? time.getAsJsonObject("dailyLimit") : new JsonObject();
                // the limit is kept in minutes, the reply counts seconds (0: unlimited)
                JsonElement minutes = limits.get(day.toLowerCase(Locale.ROOT));
                slot.addProperty("total_time", minutes != null && !minutes.isJsonNull() ? (long) minutes.getAsDouble() * 60 : 0);
                JsonArray slots = new JsonArray();
                if (time.has("schedule")) for (JsonElement kept : time.getAsJsonArray("schedule")) {
                    JsonObject interval = kept.getAsJsonObject(), row = new JsonObject();
                    if (!text(interval, "day").equalsIgnoreCase(day)) continue;
                    row.addProperty("day", text(interval, "day"));
                    row.addProperty("start_time", text(interval, "startTime").substring(0, 5));
                    row.addProperty("end_time", text(interval, "endTime").substring(0, 5));
                    slots.add(row);
                }
                slot.add("data", slots);
                // usage is what the kid device reports, and it reports none
                slot.addProperty("total_time_used", 0);
                String today = java.time.LocalDate.now().toString();
                slot.addProperty("approved_extra_time", items("v1/kid/request-time-extension").stream()
                        .filter(i -> forDevice(i, account, "kidId") && text(i.json, "requestStatus").equals("1") && text(i.json, "activityDateTime").startsWith(today)
                                && java.time.LocalDate.now().getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(day))
                        .mapToLong(i -> Long.parseLong(text(i.json, "time"))).sum());
                // the parent's PIN (create-pin keeps it on the family's parent account)
                accounts.stream().filter(a -> a.role == 2 && a.family == family).findFirst()
                        .ifPresent(parent -> slot.addProperty("loginPin", text(parent.data, "loginPin")));
                return envelope(200, "OK", slot);
            }
            case "v1/parent/kid-list": {
                // the children, each with its paired devices (kidsDevices, as the kid list reads them)
                JsonArray kids = new JsonArray();
                for (JsonElement stored : read(path, query, family).getAsJsonArray()) {
                    JsonObject kid = stored.getAsJsonObject().deepCopy();
                    JsonArray devices = new JsonArray();
                    for (Item item : items("devices")) {
                        if (item.family != family || !Objects.equals(item.json.get("kidId"), kid.get("ID"))) continue;
                        JsonObject device = new JsonObject();
                        device.add("KidsDeviceId", item.json.get("ID"));
                        device.add("Name", item.json.get("name"));
                        device.add("isPermissionSetup", item.json.get("IsPermissionSetup"));
                        device.add("isSetupWizardComplete", item.json.get("isSetupWizardComplete"));
                        devices.add(device);
                    }
                    kid.add("kidsDevices", devices);
                    if (!devices.isEmpty()) kid.add("deviceName", devices.get(0).getAsJsonObject().get("Name"));
                    kids.add(kid);
                }
                return envelope(200, "OK", kids);
            }
            case "v1/kid/activity": {
                // the kid device's activity upload is kept as any post is; each entry of each list it carries (videoLinks,
                // nudityAlerts, ...) also under "activity/<list>" with the child and device it came from, for the parent's history reads
                save(path, family, in);
                for (Map.Entry<String, JsonElement> list : in.entrySet()) {
                    if (!list.getValue().isJsonArray()) continue;
                    for (JsonElement entry : list.getValue().getAsJsonArray()) {
                        JsonObject kept = save("activity/" + list.getKey(), family, entry.getAsJsonObject());
                        kept.addProperty("kidId", account.kidId);
                        kept.add("deviceId", account.data.get("deviceId"));
                    }
                }
                // the reply carries the family's plan state, which the device keeps: never a paid plan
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
                    // the apps that the history's filter picked, if it picked any
                    if (query.containsKey("appName") && !List.of(query.get("appName").split(",")).contains(text(item.json, "appName"))) continue;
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
                    // the categories and the keyword hits (their visits' ids, v1/parent/web-filter) that the history's filter picked, if it picked any
                    if (query.containsKey("webCategoryId") && !List.of(query.get("webCategoryId").split(",")).contains(text(item.json, "webCategoryId"))) continue;
                    if (query.containsKey("webActivityAlertId") && !List.of(query.get("webActivityAlertId").split(",")).contains(text(item.json, "ID"))) continue;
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
            case "v1/parent/web-filter": {
                // the keyword hits among the websites that the device (named under kidId, as the web history's filter names it)
                // visited: each visit whose page held a bad word (the upload's isBadWord, exactBadWord), the word under "url"
                JsonArray hits = new JsonArray();
                for (Item item : items("activity/websiteVisited")) {
                    if (item.family != family || !text(item.json, "deviceId").equals(query.get("kidId")) || !text(item.json, "isBadWord").equals("1")) continue;
                    JsonObject hit = new JsonObject();
                    hit.add("ID", item.json.get("ID"));
                    hit.add("url", item.json.get("exactBadWord"));
                    hit.add("visitTime", item.json.get("visitTime"));
                    hits.add(hit);
                }
                return envelope(200, "OK", hits);
            }
            case "v1/parent/web-categories": {
                // the web categories (childId 2; 1 asks for the app ones) of the websites that the device visited, once each
                if (!"2".equals(query.get("childId"))) return envelope(200, "OK", read(path, query, family));
                Map<String, JsonObject> categories = new LinkedHashMap<>();
                for (Item item : items("activity/websiteVisited")) {
                    if (item.family != family || !text(item.json, "deviceId").equals(query.get("device")) || !item.json.has("webCategoryId")) continue;
                    JsonObject category = categories.computeIfAbsent(text(item.json, "webCategoryId"), id -> new JsonObject());
                    category.add("ID", item.json.get("webCategoryId"));
                    category.add("Name", item.json.get("categoryName"));
                    category.add("enName", item.json.get("categoryName"));
                }
                return envelope(200, "OK", gson.toJsonTree(categories.values()));
            }
            case "v1/parent/update-block-channel":
                // the video entry's block state turns over (the request carries the state that the row showed)
                for (Item item : items("activity/videoLinks")) {
                    if (item.family == family && text(item.json, "ID").equals(text(in, "activityId"))) item.json.addProperty("isBlock", "0".equals(text(in, "isBlock")) ? 1 : 0);
                }
                return envelope(200, "OK", JsonNull.INSTANCE);
            case "v1/parent/kid-activity-video-counts": {
                // the kid's searches (search_query links, under zeroCount) and videos (fourCount) that this device sent
                JsonObject counts = new JsonObject();
                counts.addProperty("zeroCount", 0);
                counts.addProperty("fourCount", 0);
                for (Item item : items("activity/videoLinks")) {
                    if (item.family != family || !text(item.json, "kidId").equals(query.get("kidId")) || !text(item.json, "deviceId").equals(query.get("deviceId"))) continue;
                    String count = text(item.json, "videoUrl").contains("search_query") ? "zeroCount" : "fourCount";
                    counts.addProperty(count, counts.get(count).getAsInt() + 1);
                }
                return envelope(200, "OK", counts);
            }
            case "v1/kid/kid-apps": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // the kid device's app list is kept with the child and device that sent it, each app with an id of its own
                JsonObject saved = save(path, family, in);
                saved.addProperty("kidId", account.kidId);
                saved.add("deviceId", account.data.get("deviceId"));
                saved.getAsJsonArray("app").forEach(app -> app.getAsJsonObject().addProperty("ID", nextId++));
                return envelope(200, "OK", JsonNull.INSTANCE);
            }
            case "v1/kid/all-apps":
                // the service's app catalogue: each app's category (one of the service's app categories), icon and ratings, as
                // the file stubs/backend/app-catalogue.json (read from the project directory) gives them
                return envelope(200, "OK", stubFile("app-catalogue.json"));
            case "v1/parent/all-apps-of-kid-device": {
                // the apps of the list that the device sent last (v1/kid/kid-apps), under the names the app lists read
                JsonArray apps = new JsonArray();
                items("v1/kid/kid-apps").stream().filter(i -> i.family == family && text(i.json, "deviceId").equals(query.get("deviceId")))
                        .reduce((first, last) -> last).ifPresent(list -> list.json.getAsJsonArray("app").forEach(sent -> {
                            JsonObject app = sent.getAsJsonObject().deepCopy();
                            app.add("KidId", list.json.get("kidId"));
                            app.add("AppPackageName", app.get("package_name"));
                            app.add("app_category", app.get("category"));
                            apps.add(app);
                        }));
                return envelope(200, "OK", apps);
            }
            case "v1/kid/block-apps": {
                // the apps that the parent blocked or allowed for this child, the last word on each, under the names the kid's lists read
                JsonObject rules = new JsonObject();
                Map<String, JsonObject> apps = parentAppRules(family, account);
                // an app category's status (update-web-app-category-status, categoryType APP) is a rule for each app of the device's
                // upload whose category is that one (by the service's app categories' names), unless the parent's own rule on the app
                // (block-unblock-app) came later: the statuses and the rules in the order in which they came, the last word winning
                JsonArray appCategories = stubFile("admin-set-rule-data.json").getAsJsonObject().getAsJsonObject("AppCategories").getAsJsonArray("categories");
                for (Item item : items("v1/parent/update-web-app-category-status")) {
                    if (!forDevice(item, account, "userId") || !text(item.json, "categoryType").equals("APP")) continue;
                    for (JsonElement id : item.json.getAsJsonArray("categoryIds")) for (JsonElement category : appCategories) {
                        if (!text(category.getAsJsonObject(), "id").equals(id.getAsString())) continue;
                        deviceApps(account).filter(app -> text(app, "category").equalsIgnoreCase(text(category.getAsJsonObject(), "name"))).map(app -> text(app, "package_name"))
                                .filter(named -> items("v1/parent/block-unblock-app").stream().noneMatch(rule -> forDevice(rule, account, "kidId")
                                        && rule.json.get("ID").getAsInt() > item.json.get("ID").getAsInt() && List.of(text(rule.json, "packageName").split(",")).contains(named)))
                                .forEach(named -> appOf(apps, account, named).add("Status", item.json.get("categoryStatus")));
                    }
                }
                // an app that this device asked for (v1/kid/app-request) is pending (KidRequestApp 2) until the parent answers
                items("v1/kid/app-request").stream().filter(i -> forDevice(i, account, "kidId") && !i.json.has("requestStatus"))
                        .map(i -> byId(apps, text(i.json, "appId"))).filter(Objects::nonNull).forEach(app -> app.addProperty("KidRequestApp", 2));
                // with the last daily limit (apps-time-limit, by package) and time slots (app-time-slots, by the app's id in the
                // device's app list or the parent's rule) that the parent set for each app of this device, as the kid reads them
                for (Item item : items("v1/parent/apps-time-limit")) {
                    if (forDevice(item, account, "kidId")) appOf(apps, account, text(item.json, "appPackageName")).add("DailyLimit", item.json.get("DailyLimit"));
                }
                for (Item item : items("v1/parent/app-time-slots")) {
                    String id = text(item.json, "appId"), named = deviceApps(account).filter(app -> text(app, "ID").equals(id))
                            .map(app -> text(app, "package_name")).reduce((first, last) -> last)
                            .orElseGet(() -> byId(apps, id) == null || id.equals("0") ? "" : text(byId(apps, id), "AppPackageName"));
                    if (!forDevice(item, account, "kidId")) continue;
                    if (named.isEmpty()) {
                        // a request that names no app (an app of the kid's own upload has no id): each app's slots as the same
                        // dialog wrote them into the device's rules document, on the app's entry
                        rulesSlots(account).forEach((app, slots) -> appOf(apps, account, app).add("AllowedTimeSlot", slots));
                        continue;
                    }
                    JsonArray slots = new JsonArray();
                    item.json.getAsJsonArray("timeSlotApps").forEach(sent -> {
                        JsonObject slot = new JsonObject();
                        slot.add("day", sent.getAsJsonObject().get("dayName"));
                        slot.add("Start", sent.getAsJsonObject().get("startTime"));
                        slot.add("End", sent.getAsJsonObject().get("endTime"));
                        slots.add(slot);
                    });
                    appOf(apps, account, named).add("AllowedTimeSlot", slots);
                }
                rules.add("data", gson.toJsonTree(apps.values()));
                // the rest of the device's rules, from the parent's last word on each: the keywords while the keyword rule is on
                // (update-keystroke-app-status), the settings block (block-setting), the web categories blocked (categoryStatus 1)
                // and warned (3) (update-web-app-category-status; the parent's screens block none for an alert), with the
                // websites of a category known here (the device's recorded visits)
                JsonObject keys = null;
                for (Item item : items("v1/parent/update-keystroke-app-status")) if (forDevice(item, account, "kidId")) keys = item.json;
                rules.add("keyStrokeKeywords", keys != null && text(keys, "IsActivate").equals("1") ? keys.get("is_keystroke_keywords") : new JsonArray());
                rules.addProperty("isDeviceSettingsBlocked", 0);
                for (Item item : items("v1/parent/block-setting")) if (forDevice(item, account, "kidId")) rules.add("isDeviceSettingsBlocked", item.json.get("IsBlock"));
                Map<String, String> categories = new LinkedHashMap<>();
                for (Item item : items("v1/parent/update-web-app-category-status")) {
                    if (!forDevice(item, account, "userId") || !text(item.json, "categoryType").equals("WEB")) continue;
                    item.json.getAsJsonArray("categoryIds").forEach(id -> categories.put(id.getAsString(), text(item.json, "categoryStatus")));
                }
                for (String list : new String[] {"blockWebCategoryIds", "blockWebCategoryIdsForAlert", "warnWebCategoryIds"}) rules.add(list, new JsonArray());
                categories.forEach((id, status) -> {
                    if (status.equals("1") || status.equals("3")) rules.getAsJsonArray(status.equals("1") ? "blockWebCategoryIds" : "warnWebCategoryIds").add(Integer.parseInt(id));
                });
                Map<String, JsonObject> sites = new LinkedHashMap<>();
                for (Item item : items("activity/websiteVisited")) {
                    if (!forDevice(item, account, "kidId") || !item.json.has("webCategoryId")) continue;
                    JsonObject site = new JsonObject();
                    site.add("categoryId", item.json.get("webCategoryId"));
                    site.add("websiteId", item.json.get("ID"));
                    site.add("websiteName", item.json.get("name"));
                    site.add("catgeoryName", item.json.get("categoryName"));
                    sites.putIfAbsent(text(item.json, "name"), site);
                }
                rules.add("allWebsitesWithCategories", gson.toJsonTree(sites.values()));
                return envelope(200, "OK", rules);
            }
            case "v1/kid/app-request":
            case "v1/kid/web-request": {
                // the kid's request is kept, and the parent's feed (v1/parent/notifications) tells of it: 119 an app, 120 a website
                boolean app = path.endsWith("app-request");
                JsonObject asked = byId(parentAppRules(family, account), text(in, "appId")), name = new JsonObject(), notice = new JsonObject();
                name.addProperty("key", app ? "$APP_NAME$" : "$WEBSITE_NAME$");
                name.addProperty("value", app ? (asked == null ? "" : text(asked, "app_name")) : text(in, "websiteName"));
                notice.addProperty("type", app ? 119 : 120);
                notice.addProperty("activityReason", text(in, "message"));
                notice.add("data_value", list(name));
                // the child and device that asked, and the request that the parent's answer (v1/kid/update-alert-status) names
                JsonObject request = save(path, family, in);
                fromDevice(request, account);
                notice.add("activityId", request.get("ID"));
                fromDevice(notice, account);
                save("v1/kid/push-notification-to-parent", family, notice);
                return envelope(200, "Request sent", request);
            }
            case "v1/kid/update-alert-status": {
                // the parent's answer to an app or website request (status 2 accepted, 3 rejected) shows on the request and
                // its notice, and the kid's inbox tells of it: 94/93 an app, 95/96 a website
                boolean app = items("v1/kid/app-request").stream().anyMatch(i -> i.family == family && text(i.json, "ID").equals(text(in, "activityID")));
                for (String kept : new String[] {"v1/kid/app-request", "v1/kid/web-request", "v1/kid/push-notification-to-parent"}) {
                    items(kept).stream().filter(i -> i.family == family && text(i.json, kept.endsWith("parent") ? "activityId" : "ID").equals(text(in, "activityID")))
                            .forEach(i -> i.json.add("requestStatus", in.get("status")));
                }
                boolean accepted = text(in, "status").equals("2");
                // an accepted app or website is allowed for the child and device that asked, as the parent's allow (status 0) is
                Item asked = items(app ? "v1/kid/app-request" : "v1/kid/web-request").stream()
                        .filter(i -> i.family == family && text(i.json, "ID").equals(text(in, "activityID"))).findFirst().orElse(null);
                if (accepted && asked != null) {
                    JsonObject allow = new JsonObject();
                    allow.add("kidId", in.get("kidId"));
                    allow.add("kidDeviceId", in.get("deviceId"));
                    allow.addProperty("status", 0);
                    if (app) {
                        JsonObject rule = Objects.requireNonNullElse(byId(parentAppRules(family, account), text(asked.json, "appId")), new JsonObject());
                        allow.add("appId", asked.json.get("appId"));
                        allow.addProperty("appName", text(rule, "app_name"));
                        allow.addProperty("packageName", text(rule, "AppPackageName"));
                    } else {
                        // the block screen asks with the full address that it was on: the parent's blocked sites that it falls
                        // under (that it contains, as the kid's engine matches them) are allowed, else the address itself
                        String address = text(asked.json, "websiteName").toLowerCase(Locale.ROOT);
                        JsonArray sites = new JsonArray();
                        parentWebsiteRules(family, text(in, "kidId")).values().stream().filter(site -> text(site, "Status").equals("1")
                                && !text(site, "WebsiteName").isBlank() && address.contains(text(site, "WebsiteName").toLowerCase(Locale.ROOT)))
                                .forEach(site -> { JsonObject link = new JsonObject(); link.add("name", site.get("WebsiteName")); link.addProperty("status", 0); sites.add(link); });
                        if (sites.isEmpty()) allow.add("browser_link", asked.json.get("websiteName"));
                        else allow.add("browser_link_array", sites);
                    }
                    save(app ? "v1/parent/block-unblock-app" : "v1/parent/block-unblock-website", family, allow);
                }
                tellKid(family, in.get("kidId"), in.get("deviceId"), app ? (accepted ? 94 : 93) : (accepted ? 95 : 96), app ? "$APP_NAME$" : "$WEBSITE_NAME$", text(in, "name"));
                return envelope(200, "OK", JsonNull.INSTANCE);
            }
            case "v1/kid/notification-list": {
                // the kid's inbox (tellKid): what the parent's actions told this child and device, a page of the ones deleted
                // (isDeleted 1) or not
                int size = Integer.parseInt(query.getOrDefault("itemsPerPage", "10")), skip = (Integer.parseInt(query.getOrDefault("pageNo", "1")) - 1) * size;
                JsonArray notices = new JsonArray();
                inbox(family, account).filter(i -> text(i.json, "is_deleted").equals(query.getOrDefault("isDeleted", "0")))
                        .skip(skip).limit(size).forEach(i -> notices.add(i.json));
                return envelope(200, "OK", notices);
            }
            case "v1/kid/delete-notifications": {
                // the inbox's notices named (their notificationId), or all of them, go to its deleted list
                List<String> gone = new ArrayList<>();
                if (in.has("notification")) in.getAsJsonArray("notification").forEach(n -> gone.add(text(n.getAsJsonObject(), "id")));
                inbox(family, account).filter(i -> text(in, "all").equals("1") || gone.contains(text(i.json, "ID"))).forEach(i -> i.json.addProperty("is_deleted", 1));
                return envelope(200, "Notifications deleted", empty(path));
            }
            case "v1/kid/websites":
                // the websites the parent blocked or allowed for this kid, the last word on each
                return envelope(200, "OK", gson.toJsonTree(account == null ? List.of() : parentWebsiteRules(family, String.valueOf(account.kidId)).values()));
            case "v1/kid/language": return envelope(200, "OK", languages());
            case "v1/parent/country-list": return envelope(200, "OK", countries());
            case "v1/parent/time-zone": return envelope(200, "OK", timeZones());
            case "v1/kid/change-language": return envelope(200, "OK", translations());
            case "v1/kid/add-child": {
                JsonObject child = save("v1/kid/add-child", family, in);
                child.add("image", in.get("childPic"));
                child.addProperty("parentID", account == null ? 0 : account.id);
                JsonObject id = new JsonObject();
                id.addProperty("ID", child.get("ID").getAsInt());
                return envelope(200, "OK", list(id));
            }
            case "v1/parent/copy-setting": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // the source device's rules kept here (apps, websites, keywords, settings, categories, app limits, time) are
                // applied to each destination device: each copied with the destination's child and device, as the last word, in the
                // order in which they came (by their ids), so that the last word on each app is the same as on the source
                JsonObject from = deviceOf(family, text(in, "deviceId"));
                for (JsonElement to : in.getAsJsonArray("destinationDeviceId")) {
                    JsonObject dest = deviceOf(family, to.getAsString());
                    List<Map.Entry<String, JsonObject>> copies = new ArrayList<>();
                    for (String rule : new String[] {"v1/parent/block-unblock-app", "v1/parent/block-unblock-website", "v1/parent/update-keystroke-app-status",
                            "v1/parent/block-setting", "v1/parent/update-web-app-category-status", "v1/parent/apps-time-limit", "v1/parent/update-time-supervision"}) {
                        String kidKey = rule.endsWith("category-status") ? "userId" : "kidId", deviceKey = rule.contains("block-unblock") ? "kidDeviceId" : "deviceId";
                        for (Item item : items(rule)) {
                            if (from == null || dest == null || item.family != family || !ofKid(item.json.get(kidKey), text(from, "kidId"))
                                    || item.json.has(deviceKey) && !text(item.json, deviceKey).equals(text(in, "deviceId"))) continue;
                            JsonObject copy = item.json.deepCopy();
                            copy.add(kidKey, dest.get("kidId"));
                            copy.add(deviceKey, dest.get("ID"));
                            copies.add(Map.entry(rule, copy));
                        }
                    }
                    copies.sort(Comparator.comparingInt(copy -> copy.getValue().get("ID").getAsInt()));
                    for (Map.Entry<String, JsonObject> copy : copies) {
                        copy.getValue().remove("ID");
                        save(copy.getKey(), family, copy.getValue());
                    }
                }
                JsonObject saved = save(path, family, in);
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? saved : empty(path));
            }
            case "v1/parent/update-child":
            case "v1/parent/delete-kid": {
                // the child that kidId names: an edit replaces its name, photo, gender and birth date; a removal
                // drops it with its devices
                String kid = text(in, "kidId");
                if (path.endsWith("delete-kid")) {
                    items("v1/kid/add-child").removeIf(i -> i.family == family && text(i.json, "ID").equals(kid));
                    items("devices").removeIf(i -> i.family == family && text(i.json, "kidId").equals(kid));
                    return envelope(200, "Child removed", JsonNull.INSTANCE);
                }
                for (Item child : items("v1/kid/add-child")) {
                    if (child.family != family || !text(child.json, "ID").equals(kid)) continue;
                    for (String key : new String[] {"childName", "gender", "dob"}) child.json.add(key, in.get(key));
                    child.json.add("image", in.get("childPic"));
                }
                return envelope(200, "Child updated", JsonNull.INSTANCE);
            }
            case "v1/parent/delete-kid-call-and-sms-activity": {
                // the device's call or SMS logs that the request names by id, or all of them
                String logs = text(in, "activityType").equals("SMS") ? "v1/parent/kid-activity-sms-logs" : "v1/parent/kid-activity-call-logs";
                List<String> ids = new ArrayList<>(List.of(text(in, "id")));
                if (in.has("activityIds")) in.getAsJsonArray("activityIds").forEach(id -> ids.add(id.getAsString()));
                items(logs).removeIf(i -> i.family == family && text(i.json, "deviceId").equals(text(in, "deviceId"))
                        && (text(in, "isDeleteAll").equals("1") || ids.contains(text(i.json, "ID"))));
                return envelope(200, "Deleted", JsonNull.INSTANCE);
            }
            case "v1/parent/default-setting": {
                // the default settings of the device that id names: the device itself, with no preset of its own
                // (no categories: the app then shows its own default ones)
                JsonArray settings = new JsonArray();
                for (Item device : items("devices")) {
                    if (device.family != family || !text(device.json, "ID").equals(query.get("id"))) continue;
                    JsonObject setting = new JsonObject();
                    setting.add("ID", device.json.get("ID"));
                    settings.add(setting);
                }
                return envelope(200, "OK", settings);
            }
            case "v1/parent/screen-time":
            case "v1/parent/screen-time-mobile-device": {
                // a usage summary per child (the one kidId names, if it names one) with its paired devices; the
                // kid devices send no usage time to this backend, so the times are nought and the charts empty
                JsonArray summaries = new JsonArray();
                for (Item child : items("v1/kid/add-child")) {
                    String kid = text(child.json, "ID");
                    if (child.family != family || query.containsKey("kidId") && !kid.equals(query.get("kidId"))) continue;
                    JsonObject summary = new JsonObject();
                    summary.add("kidId", child.json.get("ID"));
                    for (String key : new String[] {"childName", "image", "gender"}) summary.add(key, child.json.get(key));
                    JsonArray devices = new JsonArray();
                    for (Item device : items("devices")) {
                        if (device.family != family || !text(device.json, "kidId").equals(kid)) continue;
                        JsonObject shown = new JsonObject();
                        shown.add("deviceId", device.json.get("ID"));
                        shown.add("kidId", device.json.get("kidId"));
                        shown.add("model", device.json.get("model"));
                        devices.add(shown);
                    }
                    summary.add("devices", devices);
                    for (String key : new String[] {"totalUsedTime", "totalUsedTimeApp", "totalUsedTimeWeb", "todayUsedTimeApp", "todayUsedTimeWeb"}) summary.addProperty(key, 0);
                    summary.add("graphData", new JsonArray());
                    summary.add("topApps", new JsonArray());
                    summaries.add(summary);
                }
                return envelope(200, "OK", summaries);
            }
            case "v1/parent/update-rules-data": {
                // one rule record per child: a saved rule replaces the child's earlier one
                JsonElement kid = in.get("kidId");
                items("v1/parent/update-rules-data").removeIf(i -> i.family == family && Objects.equals(i.json.get("kidId"), kid));
                save("v1/parent/update-rules-data", family, in).add("id", kid);
                return envelope(200, "OK", JsonNull.INSTANCE);
            }
            case "v1/kid/push-notification-to-parent":
            case "v1/kid/alert-to-parent":
            case "v1/kid/pick-me-up":
            case "v1/kid/request-time-extension": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // what a kid device tells its parent: the feed (v1/parent/notifications) lists it with its type
                // (an alert's alertType), its time and the child and device that sent it (the device's session)
                JsonObject sent = save(path, family, in);
                query.forEach(sent::addProperty);
                if (sent.has("alertType")) sent.add("type", sent.get("alertType"));
                // a time request (148) tells its minutes and the request the parent's answer names (slotId)
                if (path.endsWith("time-extension")) {
                    sent.addProperty("type", 148);
                    sent.add("timeExtensionId", sent.get("ID"));
                    sent.addProperty("extraTime", String.valueOf(Integer.parseInt(text(in, "time")) / 60));
                }
                sent.add("notification_id", sent.get("ID"));
                sent.add("created_date", sent.get("activityDateTime"));
                fromDevice(sent, account);
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? sent : empty(path));
            }
            case "v1/kid/alerts": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // the block screen's alert (the parent's alert lists read it) names the child and device that sent it, and tells the
                // feed as its card: a search for one of the parent's bad words (isBadWordSearch 1) as a 155 notice whose text is the
                // word (searchKey); a website (type 2) or an app (3) opened, as a 137 or 127 notice, or 123 or 136 where it was only
                // warned (isBlockType 3), whose text is the site or app (appName); a device used out of its time (the device-lock
                // layouts, isBlockType 4 and 5) as a 162 notice
                JsonObject alert = save(path, family, in);
                fromDevice(alert, account);
                boolean warned = text(in, "isBlockType").equals("3"), web = text(in, "type").equals("2");
                int card = text(in, "isBadWordSearch").equals("1") ? 155 : List.of("4", "5").contains(text(in, "isBlockType")) ? 162
                        : web ? (warned ? 123 : 137) : text(in, "type").equals("3") ? (warned ? 136 : 127) : 0;
                if (card != 0) {
                    JsonObject notice = new JsonObject();
                    notice.addProperty("type", card);
                    notice.add("notification", in.get(card == 155 ? "searchKey" : "appName"));
                    notice.add("app_name", in.get("appName"));
                    notice.add("created_date", in.get("activityDateTime"));
                    fromDevice(notice, account);
                    JsonObject told = save("v1/kid/push-notification-to-parent", family, notice);
                    told.add("notification_id", told.get("ID"));
                }
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? alert : empty(path));
            }
            case "v1/parent/dashboard-alert": {
                // the kid devices' SOS alerts that the parent has not read: one row a device (its newest), as sent, under the
                // names the alert list reads
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                for (Item item : items("v1/kid/alert-to-parent")) {
                    if (item.family != family || item.json.has("isRead")) continue;
                    JsonObject row = item.json.deepCopy();
                    row.addProperty("receiveSosAlert", 1);
                    row.addProperty("parentId", family);
                    row.add("deviceName", item.json.get("device_name"));
                    row.add("address", item.json.get("kidLocation"));
                    row.add("sosTime", item.json.get("activityDateTime"));
                    rows.put(text(item.json, "deviceId"), row);
                }
                return envelope(200, "OK", gson.toJsonTree(rows.values()));
            }
            case "v1/parent/read-dashboard-alert":
                // the parent read the device's SOS alerts: they leave the dashboard's alerts
                items("v1/kid/alert-to-parent").stream().filter(i -> i.family == family && text(i.json, "deviceId").equals(text(in, "deviceId")))
                        .forEach(i -> i.json.add("isRead", in.get("isRead")));
                save(path, family, in);
                return envelope(200, "OK", empty(path));
            case "v1/parent/accept-reject-extension": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // the parent's answer to a kid's time request shows on its notice (requestStatus 1 accepted, 2 rejected)
                items("v1/kid/request-time-extension").stream().filter(i -> i.family == family && text(i.json, "ID").equals(text(in, "slotId")))
                        .forEach(i -> i.json.add("requestStatus", in.get("isApprove")));
                tellKid(family, in.get("kidId"), in.get("deviceId"), text(in, "isApprove").equals("1") ? 143 : 144, "", "");
                JsonObject saved = save(path, family, in);
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? saved : empty(path));
            }
            case "v1/parent/save-app-installs": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // a kid device that reports all its permissions granted is listed with them set up, its wizard still to do
                if (account != null && account.role == 3 && text(in, "screenName").equals("ALL_PERMISSIONS_SET")) {
                    items("devices").stream().filter(i -> i.family == family && i.json.get("ID").equals(account.data.get("deviceId"))).forEach(i -> {
                        i.json.addProperty("IsPermissionSetup", 1);
                        if (!i.json.has("isSetupWizardComplete")) i.json.addProperty("isSetupWizardComplete", 0);
                    });
                }
                JsonObject saved = save(path, family, in);
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? saved : empty(path));
            }
            case "v1/parent/setup-wizard":
            case "v1/parent/device-data": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // the wizard comes after all of the device's permissions are granted (ParentPermissionsFragment):
                // the device is then listed as set up; device-data's case 6 deletes it (5 wipe and 7 find leave it)
                JsonElement device = in.get("deviceId");
                // the wizard's default settings (type 2) block the device's settings, as block-setting does; its other choices don't
                if (path.endsWith("setup-wizard")) {
                    JsonObject block = new JsonObject();
                    block.add("deviceId", device);
                    block.addProperty("IsBlock", text(in, "type").equals("2") ? 1 : 0);
                    save("v1/parent/block-setting", family, block);
                }
                if (path.endsWith("setup-wizard")) items("devices").stream().filter(i -> i.family == family && i.json.get("ID").equals(device))
                        .forEach(i -> { i.json.addProperty("IsPermissionSetup", 1); i.json.addProperty("isSetupWizardComplete", 1); });
                else if (text(in, "case").equals("6")) items("devices").removeIf(i -> i.family == family && i.json.get("ID").equals(device));
                JsonObject saved = save(path, family, in);
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? saved : empty(path));
            }
            case "v1/parent/delete-notifications": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // the notifications named (their notification_id) leave the parent's feed
                List<String> gone = new ArrayList<>();
                if (in.has("notification")) in.getAsJsonArray("notification").forEach(n -> gone.add(text(n.getAsJsonObject(), "id")));
                for (String source : READS.get("v1/parent/notifications")) items(source).removeIf(i -> i.family == family && gone.contains(text(i.json, "ID")));
                return envelope(200, "OK", empty(path));
            }
            case "v1/kid/task-file-upload": {
                // a read of what was posted here, as for any other path
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // the kid's proof finishes the task it names: listed with status 1 and its files (fileUpload)
                String task = text(in, "taskId");
                List<String> files = new ArrayList<>();
                if (in.has("file")) in.getAsJsonArray("file").forEach(f -> files.add(f.getAsString()));
                items("v1/parent/create-task").stream().filter(i -> i.family == family && text(i.json, "ID").equals(task))
                        .forEach(i -> { i.json.addProperty("fileUpload", String.join(",", files)); i.json.addProperty("status", 1); });
                JsonObject saved = save(path, family, in);
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? saved : empty(path));
            }
            case "v1/parent/create-task":
            case "v1/parent/update-task-status": {
                if (!method.equals("POST")) return envelope(200, "OK", read(path, query, family));
                // an edit (isTaskEditMode 1) replaces the task that taskId names, under its ID;
                // a task the parent confirms is listed with status 2 (0 pending, 1 finished)
                List<Item> tasks = items("v1/parent/create-task");
                String task = text(in, "taskId");
                if (path.endsWith("update-task-status")) {
                    tasks.stream().filter(i -> i.family == family && text(i.json, "ID").equals(task)).forEach(i -> i.json.addProperty("status", 2));
                    return envelope(200, "OK", empty(path));
                }
                if (text(in, "isTaskEditMode").equals("1")) {
                    tasks.removeIf(i -> i.family == family && text(i.json, "ID").equals(task));
                    in.add("ID", in.get("taskId"));
                }
                JsonObject saved = save(path, family, in);
                // a new task is told to each of its children's inboxes (145)
                if (!text(in, "isTaskEditMode").equals("1") && in.has("kidId")) {
                    in.getAsJsonArray("kidId").forEach(kid -> tellKid(family, kid, null, 145, "$TASK_NAME$", text(in, "taskName")).add("taskId", saved.get("ID")));
                }
                return envelope(200, "OK", shapes.get(path) == Shape.ANY ? saved : empty(path));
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
        String email = plain(in, "email");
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
        account.data.addProperty("password", plain(in, "password"));
        // each parent's referral code, and the code this parent signed up with
        account.data.addProperty("ReferralCode", "REF" + account.id);
        account.data.addProperty("referredBy", text(in, "referralCode"));
        account.data.addProperty("DateCreated", java.time.Instant.now().toString());
        accounts.add(account);
        return envelope(200, "OK", session(account));
    }

    // The app sends the e-mail and password encrypted; they are compared decrypted.
    private JsonObject login(JsonObject in, boolean encrypted) {
        for (Account a : accounts) {
            if (a.role == 2 && a.data.get("Email").getAsString().equalsIgnoreCase(plain(in, "email"))
                    && a.data.get("password").getAsString().equals(plain(in, "password"))) {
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
            // the child that the code was registered for, as the pairing's reply names it
            JsonObject child = new JsonObject();
            child.addProperty("id", kid.kidId);
            items("v1/kid/add-child").stream().filter(i -> i.family == parent.family && i.json.get("ID").getAsInt() == kid.kidId)
                    .findFirst().ifPresent(i -> child.add("childName", i.json.get("childName")));
            kid.data.add("childData", child);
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
        // a kid device's session carries its family's parent PIN as it is now (the kid's PIN screens compare with it)
        accounts.stream().filter(a -> a.role == 2 && a.family == account.family && a.data.has("loginPin")).findFirst()
                .ifPresent(parent -> result.add("loginPin", parent.data.get("loginPin")));
        return result;
    }

    /** The family of a parent account, and of a kid device (0: none), by which the socket peer routes positions. */
    synchronized int familyOfAccount(int account) {
        return accounts.stream().filter(a -> a.id == account && a.role == 2).mapToInt(a -> a.family).findFirst().orElse(0);
    }

    synchronized int familyOfDevice(int device) {
        return items("devices").stream().filter(i -> i.json.get("ID").getAsInt() == device).mapToInt(i -> i.family).findFirst().orElse(0);
    }

    /** Keeps what the socket.io peer relays (the chat messages), each under its message id (its record's ID). */
    synchronized JsonObject keep(String path, int family, JsonObject json) {
        JsonObject kept = save(path, family, json);
        kept.add("messageId", kept.get("ID"));
        return kept;
    }

    private JsonObject save(String path, int family, JsonObject json) {
        JsonObject copy = json.deepCopy();
        if (!copy.has("ID")) copy.addProperty("ID", nextId++);
        items(path).add(new Item(family, copy));
        return copy;
    }

    // A kid device's notice to its parent names the child and the device that sent it (the device's session).
    private void fromDevice(JsonObject sent, Account account) {
        if (account == null || account.role != 3) return;
        sent.addProperty("user_id", account.kidId);
        sent.addProperty("kidId", account.kidId);
        sent.add("deviceId", account.data.get("deviceId"));
        items("v1/kid/add-child").stream().filter(i -> i.json.get("ID").getAsInt() == account.kidId).findFirst()
                .ifPresent(kid -> sent.add("childName", kid.json.get("childName")));
        items("devices").stream().filter(i -> i.json.get("ID").equals(account.data.get("deviceId"))).findFirst()
                .ifPresent(device -> sent.add("device_name", device.json.get("name")));
    }

    // What a parent's action tells a child's inbox (v1/kid/notification-list): a notice of this type for the child (and
    // the device, if one is named), with the name of what it is about under its key, as the inbox reads it.
    private JsonObject tellKid(int family, JsonElement kid, JsonElement device, int type, String key, String value) {
        JsonObject notice = new JsonObject(), name = new JsonObject();
        notice.add("kidId", kid);
        if (device != null) notice.add("deviceId", device);
        notice.addProperty("type", type);
        name.addProperty("key", key);
        name.addProperty("value", value);
        notice.add("data_value", list(name));
        notice.addProperty("created_date", java.time.Instant.now().toString());
        notice.addProperty("is_deleted", 0);
        items("v1/kid/add-child").stream().filter(i -> i.family == family && text(i.json, "ID").equals(kid.getAsString())).findFirst()
                .ifPresent(child -> notice.add("childName", child.json.get("childName")));
        items("devices").stream().filter(i -> i.family == family && device != null && text(i.json, "ID").equals(device.getAsString())).findFirst()
                .ifPresent(named -> notice.add("deviceName", named.json.get("name")));
        JsonObject kept = save("v1/kid/notification-list", family, notice);
        kept.add("notificationId", kept.get("ID"));
        return kept;
    }

    // The notices of the signed-in kid device's inbox.
    private java.util.stream.Stream<Item> inbox(int family, Account account) {
        return items("v1/kid/notification-list").stream().filter(i -> i.family == family && account != null && ofKid(i.json.get("kidId"), String.valueOf(account.kidId))
                && (!i.json.has("deviceId") || text(i.json, "deviceId").equals(text(account.data, "deviceId"))));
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
        String kid = query.getOrDefault("kidId", query.get("childId")), device = query.get("deviceId");
        for (String source : READS.getOrDefault(path, new String[] {path})) {
            for (Item item : items(source)) {
                // and of the device that the query names, if it names one (a thing that names no device is every device's)
                if (device != null && item.json.has("deviceId") && !text(item.json, "deviceId").equals(device)) continue;
                if (item.family == family && (kid == null || ofKid(item.json.get("kidId"), kid))) found.add(item.json);
            }
        }
        Shape shape = shapes.getOrDefault(path, Shape.LIST);
        if (shape == Shape.LIST) return found;
        if (shape == Shape.ANY) return found.isEmpty() ? JsonNull.INSTANCE : found.get(found.size() - 1);
        return empty(path);
    }

    // The parent's app rules for the signed-in kid's child (v1/parent/block-unblock-app), by package name, the last one on each
    // app winning; a request for several apps (a category's, comma-joined) is a rule for each of them.
    private Map<String, JsonObject> parentAppRules(int family, Account account) {
        Map<String, JsonObject> apps = new LinkedHashMap<>();
        for (Item item : items("v1/parent/block-unblock-app")) {
            if (item.family != family || account != null && account.role == 3 && !ofKid(item.json.get("kidId"), String.valueOf(account.kidId))) continue;
            String[] packages = text(item.json, "packageName").split(",", -1), names = text(item.json, "appName").split(",", -1);
            for (int i = 0; i < packages.length; i++) {
                // no package (a category without apps): no rule
                if (packages[i].isEmpty()) continue;
                JsonObject app = new JsonObject();
                app.add("ID", item.json.get("appId"));
                app.add("KidId", item.json.get("kidId"));
                app.add("Status", item.json.get("status"));
                app.addProperty("app_name", packages.length == names.length ? names[i] : text(item.json, "appName"));
                app.addProperty("AppPackageName", packages[i]);
                apps.put(packages[i], app);
            }
        }
        return apps;
    }

    // The app's rule among the kid's, or a new one that allows it (its name from the device's app list).
    private JsonObject appOf(Map<String, JsonObject> apps, Account account, String packageName) {
        return apps.computeIfAbsent(packageName, named -> {
            JsonObject app = new JsonObject();
            app.addProperty("KidId", account.kidId);
            app.addProperty("Status", 0);
            app.addProperty("AppPackageName", named);
            deviceApps(account).filter(sent -> text(sent, "package_name").equals(named)).forEach(sent -> app.add("app_name", sent.get("app_name")));
            return app;
        });
    }

    // The time slots of each app in the signed-in kid device's rules document (timesupervison's allowedApps, by package
    // name), the apps with any, in the form that the kid's rules read (day, Start, End).
    private Map<String, JsonArray> rulesSlots(Account account) {
        Map<String, JsonArray> slots = new LinkedHashMap<>();
        Map<String, Object> rules = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection(text(account.data, "deviceId"))
                .document("SetRuleDataModel").get().getResult().getData();
        JsonObject time = rules == null || rules.get("timesupervison") == null ? new JsonObject() : gson.toJsonTree(rules.get("timesupervison")).getAsJsonObject();
        if (time.has("allowedApps")) for (JsonElement kept : time.getAsJsonArray("allowedApps")) {
            JsonObject app = kept.getAsJsonObject(), days = app.has("allowedTimeSlot") && app.get("allowedTimeSlot").isJsonObject() ? app.getAsJsonObject("allowedTimeSlot") : new JsonObject();
            JsonArray allowed = new JsonArray();
            days.entrySet().stream().filter(day -> day.getValue().isJsonArray()).forEach(day -> day.getValue().getAsJsonArray().forEach(interval -> {
                JsonObject slot = new JsonObject();
                slot.addProperty("day", day.getKey());
                slot.add("Start", interval.getAsJsonObject().get("start"));
                slot.add("End", interval.getAsJsonObject().get("end"));
                allowed.add(slot);
            }));
            if (!allowed.isEmpty()) slots.put(text(app, "appPackageName"), allowed);
        }
        return slots;
    }

    // The apps that the signed-in kid device listed (v1/kid/kid-apps), each with the id that it got here.
    private java.util.stream.Stream<JsonObject> deviceApps(Account account) {
        return items("v1/kid/kid-apps").stream().filter(i -> forDevice(i, account, "kidId"))
                .flatMap(i -> i.json.getAsJsonArray("app").asList().stream()).map(JsonElement::getAsJsonObject);
    }

    // The family's paired device with this id.
    private JsonObject deviceOf(int family, String id) {
        return items("devices").stream().filter(i -> i.family == family && text(i.json, "ID").equals(id)).map(i -> i.json).findFirst().orElse(null);
    }

    // The rule of the app that a kid's request names by its id.
    private static JsonObject byId(Map<String, JsonObject> apps, String id) {
        return apps.values().stream().filter(app -> text(app, "ID").equals(id)).reduce((first, last) -> last).orElse(null);
    }

    // The parent's website rules for a child (v1/parent/block-unblock-website: one link, or a list), by site, the last word on
    // each winning; each site with its own id (its place in the list), by which the kid's list keeps its rows.
    private Map<String, JsonObject> parentWebsiteRules(int family, String kid) {
        Map<String, JsonObject> sites = new LinkedHashMap<>();
        for (Item item : items("v1/parent/block-unblock-website")) {
            if (item.family != family || !ofKid(item.json.get("kidId"), kid)) continue;
            JsonArray links = item.json.has("browser_link_array") ? item.json.getAsJsonArray("browser_link_array").deepCopy() : new JsonArray();
            if (!text(item.json, "browser_link").isEmpty()) {
                JsonObject link = new JsonObject();
                link.add("name", item.json.get("browser_link"));
                link.add("status", item.json.get("status"));
                links.add(link);
            }
            for (JsonElement link : links) {
                JsonObject site = new JsonObject();
                site.add("KidId", item.json.get("kidId"));
                site.add("WebsiteName", link.getAsJsonObject().get("name"));
                site.add("Status", link.getAsJsonObject().get("status"));
                JsonObject before = sites.get(text(site, "WebsiteName"));
                site.addProperty("ID", before != null ? before.get("ID").getAsInt() : sites.size() + 1);
                sites.put(text(site, "WebsiteName"), site);
            }
        }
        return sites;
    }

    // Whether a kept thing is for the signed-in kid device: of its family and its child (named under kidKey) and, if it names
    // a device, of that device.
    private static boolean forDevice(Item item, Account account, String kidKey) {
        return item.family == account.family && ofKid(item.json.get(kidKey), String.valueOf(account.kidId))
                && (!item.json.has("deviceId") || text(item.json, "deviceId").equals(text(account.data, "deviceId")));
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

    // The countries that sign-up and the account screens list: the ISO countries that the JDK knows,
    // each with its code, English name and dialling code.
    private static JsonArray countries() {
        JsonArray countries = new JsonArray();
        int id = 1;
        for (String code : Locale.getISOCountries()) {
            JsonObject country = new JsonObject();
            country.addProperty("id", id++);
            country.addProperty("country_code", code);
            country.addProperty("country_name", new Locale("", code).getDisplayCountry(Locale.ENGLISH));
            country.addProperty("CountryName", new Locale("", code).getDisplayCountry(Locale.ENGLISH));
            country.addProperty("phone_code", diallingCode(code));
            countries.add(country);
        }
        return countries;
    }

    // A country's dialling code, as libphonenumber knows it; a country that it doesn't dial gets 0 (no code, as the
    // app reads it).
    private static int diallingCode(String country) {
        com.google.i18n.phonenumbers.PhoneNumberUtil numbers = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        return numbers.getSupportedRegions().contains(country) ? numbers.getCountryCodeForRegion(country) : 0;
    }

    // The time zones that sign-up and the account screens list: the zone ids that the JDK knows, in order, each
    // with its offset from GMT now.
    private static JsonArray timeZones() {
        JsonArray zones = new JsonArray();
        int id = 1;
        for (String name : new java.util.TreeSet<>(java.time.ZoneId.getAvailableZoneIds())) {
            JsonObject zone = new JsonObject();
            zone.addProperty("ID", id++);
            zone.addProperty("Name", name);
            zone.addProperty("translatedName", name);
            zone.addProperty("GmtOffset", "GMT" + java.time.ZoneId.of(name).getRules().getOffset(java.time.Instant.now()).getId().replace("Z", "+00:00"));
            zones.add(zone);
        }
        return zones;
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
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(gson.toJson(result).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // What the app encrypted before sending (AesAlgo: e-mail, password, the verification request),
    // decrypted; a value that is not encrypted is taken as sent.
    private String plain(JsonObject json, String key) {
        String value = text(json, key);
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
            return value;
        }
    }

    private Cipher cipher(int mode) throws java.security.GeneralSecurityException {
        try {
            Properties settings = new Properties();
            String file = System.getProperty("remoteconfig.file");
            URL url = file != null ? new File(file).toURI().toURL() : Backend.class.getClassLoader().getResource("remote_config.properties");
            if (url == null) throw new IllegalStateException("no Remote Config settings for the security key");
            try (InputStream in = url.openStream()) {
                settings.load(in);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode,
                    new SecretKeySpec(settings.getProperty("security_key").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(settings.getProperty("security_iv").getBytes(StandardCharsets.UTF_8)));
            return cipher;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
