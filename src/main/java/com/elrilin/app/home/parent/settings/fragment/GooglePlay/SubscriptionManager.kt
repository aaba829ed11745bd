package com.elrilin.app.home.parent.settings.fragment.GooglePlay

import android.app.Activity
import app.billing.SkuDetailsHandler
import com.android.billingclient.api.a_2
import com.android.billingclient.api.l_2

class SubscriptionManager(
    @JvmField val billingClient: a_2
) {

    /**
     * isFlowStart goes, with this manager and the possibly null activity, to the SkuDetailsHandler
     * that receives the result.
     */
    fun startSubscriptionFlow(activity: Activity?, planType: String, isFlowStart: Boolean = false) {
        val skuList = ArrayList<String>()
        skuList.add(planType)
        val params = l_2()
        // product type: subscription
        params.a = "subs"
        // A fresh copy is passed, so the request carries only the one planType.
        params.b = ArrayList(skuList)
        billingClient.c(params, SkuDetailsHandler(isFlowStart, this, activity))
    }

    companion object
}
