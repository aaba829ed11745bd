package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.FirestoreSingleton
import com.google.gson.Gson

/**
 * Missing from the first commit; written from its caller. Reads a device's rules from its
 * Firestore document {deviceId}/SetRuleDataModel, where the parent screens keep them, and hands on
 * the apps under time supervision as the rule's apps. The document is read with the app's Firebase
 * session, so the backend token and its type are not sent.
 */
class SetRuleViewModelImpl : SetRuleViewModel() {

    override fun getRules(token: String?, tokenType: String, deviceId: Int?) {
        isLoading.value = true
        getRulesResponse.value = RulesResult.Loading
        FirestoreSingleton.instance.collection(deviceId.toString()).document("SetRuleDataModel").get()
            .addOnSuccessListener { document ->
                isLoading.value = false
                val rules = Gson().fromJson(Gson().toJson(document.data), SetRuleDataModel::class.java)
                getRulesResponse.value =
                    RulesResult.Success(RuleData(RuleDetails(rules?.timesupervison?.allowedApps)))
            }
            .addOnFailureListener { exception ->
                isLoading.value = false
                isError.value = true
                getRulesResponse.value = RulesResult.Failure(exception)
            }
    }
}
