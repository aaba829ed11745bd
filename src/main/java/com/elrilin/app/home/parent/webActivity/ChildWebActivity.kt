package com.elrilin.app.home.parent.webActivity

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.home.kid.pickmeup.CallbackSuccessListener
import com.elrilin.app.home.kid.pickmeup.DocumentSetFailureListener
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.DocumentSaveFailureListener
import listeners.SuccessFunctionListener

suspend fun CoroutineScope.updateWebsiteCategory(activity: ChildWebActivity, categoryId: Int?) {
    // A null categoryId is sent as category 0, and a missing kidId or device ID throws here before
    // anything is written.
    val category = UpdateWebAppCategoryStatus(activity.kidId!!, activity.selectedDevice?.ID!!, "WEB", 0, arrayListOf(categoryId ?: 0))
    activity.updateCategoryStatus(categoryId, activity.categoryStatus)
    activity.viewModel.updateWebAppCategoryStatus(category)
    val arrayList = arrayListOf<WebsiteStatusModel.Websites>()
    // With no visited websites, only the category rule is saved and blockUnblockWebsite is
    // skipped.
    if (activity.websiteVisitedList.isEmpty()) {
        activity.allowBlockCategoryFirestore(activity.categoryStatus, category, arrayList)
        return
    }
    // Each visited website is handled in its own coroutine, awaited before the next one starts
    for ((i, mostUsedWebsiteVisited) in activity.websiteVisitedList.withIndex()) {
        // websiteStatus and websitePosition are overwritten on every pass, so after the loop they
        // hold 0 and the last index.
        launch {
            activity.websiteStatus = 0
            activity.websitePosition = i
            if ((mostUsedWebsiteVisited.webCategoryId == categoryId)) {
                arrayList.add(WebsiteStatusModel.Websites(mostUsedWebsiteVisited.url ?: "", 0))
            }
        }.join()
    }
    val websiteStatusModel = WebsiteStatusModel(arrayList, activity.kidId!!, "", 0, activity.selectedDevice?.ID ?: 0)
    activity.viewModel.blockUnblockWebsite(websiteStatusModel)
    activity.allowBlockCategoryFirestore(activity.categoryStatus, category, arrayList)
}

/**
 * Moves one link between the restricted and allowed lists of a rule document: type 0 allows it,
 * any other type restricts it.
 */
class WebsiteRuleSaveCallback(val type: Int,
        val model: WebsiteStatusModel,
        val activity: ChildWebActivity,
        val categoryDoc: DocumentReference) : (DocumentSnapshot) -> Unit {
    override fun invoke(it: DocumentSnapshot) {
        if (it.exists()) {
            // Round-trips the snapshot map through JSON so Gson can build a typed
            // SetRuleDataModel.
            val setRuleDataModel: SetRuleDataModel = Gson().fromJson(Gson().toJson(it.data).toString(), SetRuleDataModel::class.java)
            val restrictedWebsites = setRuleDataModel.webmonitoring?.restrictedWebsite
            val restrictedBlockWebsites = setRuleDataModel.webmonitoring?.allowedWebsite
            if (type == 0) {
                if (!restrictedWebsites.isNullOrEmpty()) {
                    // Allowed entries carry flag false and status 0. Restricted entries carry flag
                    // true and status 1.
                    val websites = RestrictedAndAllowedWebsites(false, model.browser_link, model.browser_link, System.currentTimeMillis().toString(), model.browser_link, 0)
                    restrictedWebsites.removeIf { it.url == model.browser_link }
                    // New entries go in at index 0, so the latest change is first. If the list is
                    // null, nothing is added.
                    restrictedBlockWebsites?.add(0, websites)
                } else {
                    val websites = RestrictedAndAllowedWebsites(false, model.browser_link, model.browser_link, System.currentTimeMillis().toString(), model.browser_link, 0)
                    restrictedBlockWebsites?.add(0, websites)
                }
                // Also drops restricted entries whose browserLinkName matches, not just their url.
                restrictedWebsites?.removeIf { it.browserLinkName == model.browser_link }
            } else {
                if (!restrictedWebsites.isNullOrEmpty()) {
                    restrictedWebsites.removeIf { it.url == model.browser_link }
                    restrictedWebsites.add(0, RestrictedAndAllowedWebsites(true, model.browser_link, model.browser_link, System.currentTimeMillis().toString(), model.browser_link, 1))
                } else {
                    val websites = RestrictedAndAllowedWebsites(true, model.browser_link, model.browser_link, System.currentTimeMillis().toString(), model.browser_link, 1)
                    // Only reached when the list is null or empty. A null list stays null and the
                    // link is not stored.
                    restrictedWebsites?.add(0, websites)
                }
                restrictedBlockWebsites?.removeIf { it.url == model.browser_link }
            }
            if (restrictedBlockWebsites != null) {
                setRuleDataModel.webmonitoring?.allowedWebsite = restrictedBlockWebsites
            }
            if (restrictedWebsites != null) {
                setRuleDataModel.webmonitoring?.restrictedWebsite = restrictedWebsites
            }
            activity.addAllowedAndBlockedWebsiteUrl(restrictedWebsites, restrictedBlockWebsites)
            // set() replaces the whole document with the edited model.
            categoryDoc.set(setRuleDataModel)
                    .addOnSuccessListener(CallbackSuccessListener(1, VoidResultIgnorer.INSTANCE))
                    .addOnFailureListener(DocumentSetFailureListener(categoryDoc, setRuleDataModel, 1))
        }
    }
}

/**
 * Returns true for every entry whose type is not "WEBSITE_VISITED", including a null type.
 */
object WebsiteVisitedTypeFilter : (MostUsedWebsiteVisited) -> Boolean {
    override fun invoke(visited: MostUsedWebsiteVisited): Boolean =
            when (visited.type == "WEBSITE_VISITED") {
                true -> false
                else -> true
            }
}

class CategoryRuleSaveCallback(val websites: ArrayList<WebsiteStatusModel.Websites>,
        val categoryDoc: DocumentReference,
        val category: UpdateWebAppCategoryStatus,
        val categoryStatus: Int) : (DocumentSnapshot) -> Unit {
    override fun invoke(it: DocumentSnapshot) {
        if (it.exists()) {
            val setRuleDataModel: SetRuleDataModel = Gson().fromJson(Gson().toJson(it.data).toString(), SetRuleDataModel::class.java)
            if (setRuleDataModel.webmonitoring?.webCategory.isNullOrEmpty().not()) {
                setRuleDataModel.webmonitoring?.webCategory?.forEach {
                    // Only the first category id is matched. An empty categoryIds list throws
                    // here.
                    if (it.id == category.categoryIds[0]) {
                        // Clearing considerAdminChanges marks this status as the parent's own
                        // choice.
                        it.considerAdminChanges = false
                        it.categoryStatus = categoryStatus
                    }
                }
            }
            if (websites.isNullOrEmpty().not()) {
                websites.forEach { weburls ->
                    if (categoryStatus == 0) {
                        setRuleDataModel.webmonitoring?.restrictedWebsite?.removeIf { it.url == weburls.name }
                        setRuleDataModel.webmonitoring?.restrictedWebsite?.removeIf { it.browserLinkName == weburls.name }
                        if (!setRuleDataModel.webmonitoring?.allowedWebsite.isNullOrEmpty()) {
                            val model = RestrictedAndAllowedWebsites(false, weburls.name, weburls.name, System.currentTimeMillis().toString(), weburls.name, 0)
                            // Each site is inserted at index 0, so [a, b] ends up as [b, a, ...].
                            setRuleDataModel.webmonitoring?.allowedWebsite?.add(0, model)
                        } else {
                            val model = RestrictedAndAllowedWebsites(false, weburls.name, weburls.name, System.currentTimeMillis().toString(), weburls.name, 0)
                            setRuleDataModel.webmonitoring?.allowedWebsite?.add(0, model)
                        }
                        // Acts as continue, so allowed sites skip the restricting steps below.
                        return@forEach
                    }
                    setRuleDataModel.webmonitoring?.allowedWebsite?.removeIf { it.url == weburls.name }
                    setRuleDataModel.webmonitoring?.allowedWebsite?.removeIf { it.browserLinkName == weburls.name }
                    if (!setRuleDataModel.webmonitoring?.restrictedWebsite.isNullOrEmpty()) {
                        val model = RestrictedAndAllowedWebsites(true, weburls.name, weburls.name, System.currentTimeMillis().toString(), weburls.name, 1)
                        setRuleDataModel.webmonitoring?.restrictedWebsite?.add(0, model)
                    } else {
                        val model = RestrictedAndAllowedWebsites(true, weburls.name, weburls.name, System.currentTimeMillis().toString(), weburls.name, 1)
                        setRuleDataModel.webmonitoring?.restrictedWebsite?.add(0, model)
                    }
                }
            }
            categoryDoc.set(setRuleDataModel)
                    .addOnSuccessListener(SuccessFunctionListener(0, VoidToUnitFunction.INSTANCE))
                    .addOnFailureListener(DocumentSaveFailureListener(categoryDoc, setRuleDataModel))
        }
    }
}
