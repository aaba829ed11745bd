/*
 * Parses the server's handshake JSON into a final session id, upgrade list and two ping values.
 */
package app.net.socket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeData {
    public final String sid;
    public final String[] upgrades;
    public final long pingInterval;
    public final long pingTimeout;

    /**
     * Any missing key or wrong type throws JSONException before construction finishes, e.g. a
     * payload lacking "pingTimeout" yields no object even though the earlier keys parsed.
     */
    public HandshakeData(String data) throws JSONException {
        JSONObject obj = new JSONObject(data);
        JSONArray upgradesArr = obj.getJSONArray("upgrades");
        int len = upgradesArr.length();
        String[] upgrades = new String[len];
        for (int i = 0; i < len; i++) {
            upgrades[i] = upgradesArr.getString(i);
        }
        this.sid = obj.getString("sid");
        this.upgrades = upgrades;
        this.pingInterval = obj.getLong("pingInterval");
        this.pingTimeout = obj.getLong("pingTimeout");
    }
}
