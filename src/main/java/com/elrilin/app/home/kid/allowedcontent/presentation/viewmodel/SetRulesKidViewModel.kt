/*
 * Reads one Firestore document named "SetRuleDataModel" from the collection named after the
 * child's associated device id, turns its fields into a SetRuleDataModel and publishes it through
 * a LiveData. Callers observe the LiveData and then call registerSetRuleDataModel to start a
 * one-shot fetch. Nothing is posted when the document is absent or the read does not succeed.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import kotlinx.coroutines.launch

class SetRulesKidViewModel(context: Context) : ViewModel() {
    private val _setRulesSharedDataFireStore = MutableLiveData<SetRuleDataModel>()
    private val db: FirebaseFirestore = FirestoreSingleton.getInstance()
    /**
     * The device id ({deviceId}/SetRuleDataModel) is read once, when the view model is built, so a later change of the
     * associated device is not picked up by this instance.
     */
    private val docRef: DocumentReference = db.collection(
        SessionManager.getInstance(Application.applicationContext())?.deviceIDAssociatedWithChild.toString()
    ).document("SetRuleDataModel")

    fun observeSetRuleDataModelObserver(): MutableLiveData<SetRuleDataModel> {
        return _setRulesSharedDataFireStore
    }

    fun registerSetRuleDataModel() {
        // get() reads the document once rather than listening to it, so later edits reach
        // observers only if this method is called again.
        docRef.get().addOnSuccessListener { doc ->
            if (doc != null && doc.exists()) {
                    // The field map is written to JSON and parsed back, so Gson fills
                    // SetRuleDataModel by matching JSON keys to its fields.
                    val json = Gson().toJson(doc.data)
                    val setRuleModelDataModel = Gson().fromJson(
                        json.toString(),
                        SetRuleDataModel::class.java
                    )
                    viewModelScope.launch {
                        // postValue hands the value to the main thread. If several values are
                        // posted before that runs, only the last one is delivered.
                        _setRulesSharedDataFireStore.postValue(setRuleModelDataModel)
                    }

            }
        }
    }

}
