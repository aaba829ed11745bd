package com.elrilin.app.home.parent.notification

import android.os.Looper
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.home.parent.notification.presentation.WebCategoryStatusUpdater
import com.elrilin.app.home.parent.notification.presentation.WebsiteRuleUpdater
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A parent's answer to a child's request, given from a notification, goes into the device's
// rules document ({deviceId}/SetRuleDataModel) that the kid app enforces. The notifications screen
// waits on the core and the DI component; the updaters it runs on the document are tested here.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationRequestRulesTest {
    private val rules = FirebaseFirestore.getInstance().collection("31").document("SetRuleDataModel")

    private fun read(): SetRuleDataModel {
        shadowOf(Looper.getMainLooper()).idle()
        return rules.get().result.toObject(SetRuleDataModel::class.java)!!
    }

    @Test
    fun anAcceptedWebsiteMovesFromTheRestrictedToTheAllowedList() {
        val model = SetRuleDataModel()
        model.webmonitoring!!.restrictedWebsite = arrayListOf(
            RestrictedAndAllowedWebsites(true, "games.com", "games.com", null, null, 1),
            RestrictedAndAllowedWebsites(true, "m.games.com/play", "m.games.com/play", null, null, 1),
            RestrictedAndAllowedWebsites(true, "other.com", "other.com", null, null, 1)
        )
        rules.set(model)

        rules.get().addOnSuccessListener(WebsiteRuleUpdater(0, rules, "games.com")::invoke)

        val web = read().webmonitoring!!
        assertEquals(listOf("other.com"), web.restrictedWebsite.map { it.websiteUrl })
        assertEquals(listOf("games.com" to false), web.allowedWebsite.map { it.websiteUrl to it.blockedStatus })
    }

    @Test
    fun aCategoryAllowedFromAnAlertChangesOnlyThatCategoryAndOverridesTheAdmin() {
        val model = SetRuleDataModel()
        model.webmonitoring!!.webCategory = listOf(
            AppAndWebCategory.Categories(id = 5, categoryStatus = 1),
            AppAndWebCategory.Categories(id = 6, categoryStatus = 1)
        )
        rules.set(model)

        val request = UpdateWebAppCategoryStatus(9, 31, "WEB", 0, arrayListOf(5))
        rules.get().addOnSuccessListener(WebCategoryStatusUpdater(request, 0, rules)::invoke)

        val categories = read().webmonitoring!!.webCategory
        assertEquals(listOf(Triple(5, 0, false), Triple(6, 1, true)), categories.map { Triple(it.id, it.categoryStatus, it.considerAdminChanges) })
    }
}
