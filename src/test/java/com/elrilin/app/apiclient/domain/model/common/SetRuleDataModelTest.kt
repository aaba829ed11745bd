package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class SetRuleDataModelTest {
    // The app reads a kid's rules document as Gson().fromJson(Gson().toJson(snapshot.data),
    // SetRuleDataModel::class.java) and writes the model back; the rules must come through both ways.
    @Test
    fun rulesSurviveTheStoredForm() {
        val document = mapOf(
            "timesupervison" to mapOf(
                "dailyLimit" to mapOf("monday" to 90),
                "allowedApps" to listOf(mapOf("appPackageName" to "com.game", "status" to 2))
            ),
            "managenotification" to mapOf("_push_notification" to 0, "kidId" to listOf(7)),
            "kidLoginPin" to "4321"
        )
        val model = Gson().fromJson(Gson().toJson(document), SetRuleDataModel::class.java)

        assertEquals(90, model.timesupervison?.dailyLimit?.monday)
        assertEquals("com.game", model.timesupervison?.allowedApps?.single()?.appPackageName)
        assertEquals(0, model.managenotification?.is_push_notification)
        // Keys the document leaves out keep the model's defaults: other alerts stay switched on.
        assertEquals(1, model.managenotification?.kid_requested_extra_time_on_device)

        val stored = Gson().fromJson(Gson().toJson(model), SetRuleDataModel::class.java)
        assertEquals(model, stored)
        assertEquals("4321", stored.kidLoginPin)
    }
}
