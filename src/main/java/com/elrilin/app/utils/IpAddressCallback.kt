/*
 * OkHttp callback that reads a JSON body and stores its "ip" field into the given SessionManager's
 * ipAddress. A network error, a null body, JSON that cannot be parsed, and a missing or empty "ip"
 * each produce a debug log and leave ipAddress unchanged.
 */
package com.elrilin.app.utils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class IpAddressCallback(private val instance: SessionManager) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        TALogDebug("Network Error", e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        // string() consumes the body, so it can be read only once here.
        response.body?.string()?.let { body ->
            try {
                val ip = JSONObject(body).optString("ip", "")
                if (ip.isNotEmpty()) {
                    instance.ipAddress = ip
                    TALogDebug("ipaddress", ip)
                } else {
                    TALogDebug(
                        "Parsing Error",
                        "IP address not found in response"
                    )
                }
            } catch (e: Exception) {
                TALogDebug(
                    "JSON Error",
                    e.localizedMessage ?: "Error parsing JSON"
                )
            }
        } ?: TALogDebug(
            "Response Error",
            "Empty response body"
        )
    }
}
