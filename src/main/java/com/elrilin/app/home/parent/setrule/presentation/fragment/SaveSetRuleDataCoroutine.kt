/*
 * Suspend block with the shape of a coroutine launch body that saves a rule model to Firestore
 * under the fragment's kidDeviceId.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.Utility
import kotlinx.coroutines.CoroutineScope

class SaveSetRuleDataCoroutine(private val model: SetRuleDataModel, private val fragment: SetRuleFragment) : suspend (CoroutineScope) -> Unit {

    //To save the data into Firestore Database
    override suspend fun invoke(scope: CoroutineScope) {
        // kidDeviceId is read when the coroutine runs, not when this object is built.
        Utility.saveSetRuleModelDataOnFirestore(model, fragment.kidDeviceId) }

}
