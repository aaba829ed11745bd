/*
 * Fetches Stripe plans and then products with two chained GET requests, parses both with Gson and
 * hands them to one callback. The plans response is held in the outer listener's closure until the
 * nested products request finishes. The callback therefore fires once per call, with both models
 * or with two nulls if either request fails. Each request sends a bearer header built from the
 * session's stored Stripe key. Each request also takes its base URL from the stripe.url system
 * property, falling back to the public API host.
 */
package com.elrilin.app.home.parent.settings.utility

import android.content.Context
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.home.parent.settings.model.StripePlansModel
import com.elrilin.app.home.parent.settings.model.StripeProductsModel
import com.elrilin.app.utils.SessionManager
import org.json.JSONObject

class StripeHelper(
    var mContext: Context,

    ) {
    fun getStripePlans(listener: OnStripeSuccess) {
        var url = System.getProperty("stripe.url", "https://api.stripe.com/") + "v1/plans"

        AndroidNetworking.get(url)
            .addHeaders(
                "Authorization",
                String.format(
                    "Bearer %s",
                    SessionManager.getInstance(Application.applicationContext())?.stripeSecretKey
                )
            )
            .setPriority(Priority.LOW)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(plansResponse: JSONObject) {
                    var url = System.getProperty("stripe.url", "https://api.stripe.com/") + "v1/products"

                    // The plans are only reported once the products have been fetched as well
                    AndroidNetworking.get(url)
                        .addHeaders(
                            "Authorization",
                            String.format(
                                "Bearer %s",
                                SessionManager.getInstance(Application.applicationContext())?.stripeSecretKey.toString()
                            )
                        )
                        .setPriority(Priority.LOW)
                        .build()
                        .getAsJSONObject(object : JSONObjectRequestListener {
                            override fun onResponse(planProductsResponse: JSONObject) {

                                // Parsing of both bodies waits until here, so neither model exists
                                // unless both requests succeeded.
                                val planProductsModel: StripeProductsModel =
                                    Gson().fromJson(
                                        planProductsResponse.toString(),
                                        StripeProductsModel::class.java
                                    )

                                val plansModel: StripePlansModel =
                                    Gson().fromJson(
                                        plansResponse.toString(),
                                        StripePlansModel::class.java
                                    )

                                listener.OnSuccess(plansModel, planProductsModel)

                            }

                            // A products failure discards the plans already received, so the
                            // caller gets null for both.
                            override fun onError(anError: ANError) {
                                listener.OnSuccess(null, null)
                            }
                        })

                }

                // A plans failure ends the chain before the products request is ever sent.
                override fun onError(anError: ANError) {
                    listener.OnSuccess(null, null)
                }
            })
    }


    /**
     * Called on failure too, with both arguments null, so implementations must null-check each
     * one.
     */
    interface OnStripeSuccess {
        fun OnSuccess(stripePlans: StripePlansModel?, stripeProducts: StripeProductsModel?)
    }
}
