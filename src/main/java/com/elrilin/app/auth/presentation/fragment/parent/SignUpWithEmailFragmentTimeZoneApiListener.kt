/*
 * Handles the time-zone request's reply: a JSON response is parsed with Gson into
 * TimeZoneApiResponse and saved under the "time_zone_api" key, while errors are only logged.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.elrilin.app.home.parent.settings.model.TimeZoneApiResponse
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import org.json.JSONObject

class SignUpWithEmailFragmentTimeZoneApiListener : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        TALogDebug("who is xml api ", "" + response)
        try {

            // Any exception from parsing or saving is caught and printed rather than thrown back
            // to the networking callback.
            val who=Gson().fromJson(response.toString(),TimeZoneApiResponse::class.java)
            Utility.saveTimeZoneApiData(who!!, "time_zone_api")
            Log.e("Time Zone","Time Zone Id235--->${who.timeZoneId}")

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    override fun onError(anError: ANError) {
        Log.e("error time zone api ", "" + anError.errorBody)
    }
}
