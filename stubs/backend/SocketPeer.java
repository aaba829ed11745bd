// A plain stand-in for the socket.io server beside the app's backend (it relays between the parent's
// and the kid's devices): a minimal engine.io 4 / socket.io 5 peer over HTTP long-polling only (no
// upgrade to WebSocket), served by the backend stand-in at /socket.io/. It relays the chat
// (create-room, add-message, read_message_from_push) and the pick-up navigation (create-room,
// location-navigate, also between the two ends that name the same kid device, and from a kid device to
// its family's parent) between the devices in a room, and keeps the chat messages in the backend
// stand-in's store, where the chat history call reads them. The app reaches it when the system
// property socket.url is the backend stand-in's http://localhost:PORT/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class SocketPeer {
    private static final long PING_MILLIS = 5000;
    private static final char SEPARATOR = '\u001e';

    private static final class Client {
        final List<String> outgoing = new ArrayList<>();
        int room;
        int device;
        int family;
    }

    private final Map<String, Client> clients = new HashMap<>();
    private final Map<String, Integer> rooms = new HashMap<>();
    private final Backend backend;

    SocketPeer(Backend backend) {
        this.backend = backend;
    }

    void handle(HttpExchange exchange) throws IOException {
        String sid = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("sid=")) sid = pair.substring(4);
        }
        String reply;
        if (sid == null) {
            sid = UUID.randomUUID().toString();
            synchronized (this) {
                clients.put(sid, new Client());
            }
            reply = "0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":" + PING_MILLIS + ",\"pingTimeout\":" + PING_MILLIS + ",\"maxPayload\":1000000}";
        } else if (exchange.getRequestMethod().equals("POST")) {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String packet : body.split(String.valueOf(SEPARATOR))) receive(sid, packet);
            reply = "ok";
        } else {
            reply = poll(sid);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(reply.isEmpty() ? 400 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A GET waits for packets to send, and sends a ping when none came within the ping interval.
    private synchronized String poll(String sid) {
        Client client = clients.get(sid);
        if (client == null) return "";
        long until = System.currentTimeMillis() + PING_MILLIS;
        while (client.outgoing.isEmpty() && System.currentTimeMillis() < until) {
            try {
                wait(until - System.currentTimeMillis());
            } catch (InterruptedException e) {
                return "";
            }
        }
        if (client.outgoing.isEmpty()) return "2";
        String packets = String.join(String.valueOf(SEPARATOR), client.outgoing);
        client.outgoing.clear();
        return packets;
    }

    private synchronized void receive(String sid, String packet) {
        Client client = clients.get(sid);
        if (client == null) return;
        if (packet.equals("1")) clients.remove(sid);
        else if (packet.startsWith("40")) send(client, "40{\"sid\":\"" + UUID.randomUUID() + "\"}");
        else if (packet.startsWith("42")) {
            JsonArray event = JsonParser.parseString(packet.substring(2)).getAsJsonArray();
            JsonObject data = event.size() > 1 && event.get(1).isJsonObject() ? event.get(1).getAsJsonObject() : new JsonObject();
            on(client, event.get(0).getAsString(), data);
        }
        notifyAll();
    }

    private void on(Client client, String name, JsonObject data) {
        switch (name) {
            case "create-room": {
                // one room for a parent and a child (or a parent and a kid device)
                String key = number(data, "parentId") + "/" + (data.has("kidId") ? number(data, "kidId") : number(data, "deviceId"));
                client.room = rooms.computeIfAbsent(key, k -> rooms.size() + 1);
                // a parent's end (userType 2) belongs to the parent's family, whose devices' positions reach it
                if (number(data, "userType") == 2) client.family = backend.familyOfAccount(number(data, "userId"));
                JsonObject room = new JsonObject();
                room.addProperty("roomId", client.room);
                emit(client, "room-id-response", room);
                break;
            }
            case "add-message": {
                int room = data.has("roomId") && number(data, "roomId") != 0 ? number(data, "roomId") : client.room;
                JsonObject message = new JsonObject();
                // a message row (ChatAdapter draws myType 2 as a date header); the side is the senderId's
                message.addProperty("myType", 1);
                message.addProperty("type", number(data, "type"));
                message.addProperty("Message", data.has("message") ? data.get("message").getAsString() : "");
                message.addProperty("roomId", room);
                message.addProperty("senderId", number(data, "userId"));
                // an ISO-8601 instant, as the chat's date helpers parse it
                message.addProperty("dateCreated", Instant.now().toString());
                // kept with the room's child (the kid part of its key), whom the conversations list names
                JsonObject kept = message.deepCopy();
                kept.addProperty("kidId", ofRoom(room, 1));
                message.add("messageId", backend.keep("chat", ofRoom(room, 0), kept).get("messageId"));
                for (Client other : clients.values()) if (other.room == room) emit(other, "add-message-response", message);
                break;
            }
            case "read_message_from_push":
            case "location-navigate": {
                String reply = name.equals("location-navigate") ? "location-navigate-response" : name;
                // the kid's pick-up screen and the parent's direction screen name the same device
                // (deviceId), whether or not they joined a room
                if (name.equals("location-navigate")) client.device = number(data, "deviceId");
                int family = number(data, "isKid") == 1 ? backend.familyOfDevice(client.device) : 0;
                for (Client other : clients.values()) {
                    if (other != client && (other.room == client.room || client.device != 0 && other.device == client.device
                            || family != 0 && other.family == family)) emit(other, reply, data);
                }
                break;
            }
            default:
                // message-read, socket-id-update: nothing to relay
        }
    }

    // A part of a room's key "parentId/child": 0 its family (the parent account), 1 its child.
    private int ofRoom(int room, int part) {
        for (Map.Entry<String, Integer> entry : rooms.entrySet()) {
            if (entry.getValue() == room) return Integer.parseInt(entry.getKey().split("/")[part]);
        }
        return 0;
    }

    private static int number(JsonObject data, String key) {
        JsonElement value = data.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private void emit(Client client, String name, JsonObject data) {
        JsonArray event = new JsonArray();
        event.add(name);
        event.add(data);
        send(client, "42" + event);
    }

    private void send(Client client, String packet) {
        client.outgoing.add(packet);
        notifyAll();
    }
}
