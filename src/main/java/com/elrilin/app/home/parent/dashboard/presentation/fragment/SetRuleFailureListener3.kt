/*
 * Handles a failed write by kind. Kind 0 writes the fragment's setRuleDataModel to the given
 * Firestore document again and logs that model as JSON. Any other kind hands the view model, the
 * rule model and the exception to SetRulesSharedViewModel's failure handler.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.utils.TALogError

/**
 * OnFailureListener shared by ManageNotificationFragment (kind 0) and SetRulesSharedViewModel (other kinds)
 */
class SetRuleFailureListener3(
    val kind: Int,
    val first: Any,
    val second: Any,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                val docRef = first as DocumentReference
                val outerFragment = second as ManageNotificationFragment
                        // The model is read from the fragment when the failure arrives, so any
                        // changes made since the first attempt go into this write. The task that
                        // set returns is not observed.
                        docRef.set(outerFragment.setRuleDataModel)
                        TALogError(
                            "RULE FRAGMENT",
                            "Manage Notification2 --->" + Gson().toJson(outerFragment.setRuleDataModel)
                        )
            }
            else -> {
                SetRulesSharedViewModel.handleSaveFailure(first as SetRulesSharedViewModel, second as SetRuleDataModel, exception)
            }
        }
    }
}
